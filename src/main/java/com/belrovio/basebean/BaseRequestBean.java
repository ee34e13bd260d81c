/*
 * Builds the device description sent with requests: the constructor fills a nested DeviceInfoBean
 * from build constants, the default locale, values read through SPUtils and a location cached as
 * JSON, and callers reach it through getDeviceInfo or replace it with setDeviceInfo. The app
 * version, SDK level and device UUID are filled only when PRIVACYPOLICYFLAG is stored as true;
 * otherwise those fields stay null. The UUID lives under the "UUID" key, which DataBuriedPointBean
 * also reads and writes, so both classes report the same identifier.
 */
package com.belrovio.basebean;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.constant.SPConstant;
import com.belrovio.util.SPUtils;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.UUID;

public class BaseRequestBean {

    /**
     * Preferences and the cached location are read once per construction, so a bean made before
     * consent or before a location is cached keeps the values of that moment; build a new one to
     * pick up later changes.
     */
    public BaseRequestBean() {
        // The cast expects a Boolean stored under this key; when the key is absent the default
        // false skips the whole block.
        if((boolean)SPUtils.get(SPConstant.PRIVACYPOLICYFLAG,false)) {
            PackageManager packageManager = BaseApplication.getAppContext().getPackageManager();
            PackageInfo packInfo;
            try {
                packInfo = packageManager.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
                // Both versions are set only after getPackageInfo succeeds, so a
                // NameNotFoundException leaves sdkVersion and version null rather than half
                // filled.
                deviceInfo.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));//SDK版本
                deviceInfo.setVersion(String.valueOf(packInfo.versionCode));//APP版本
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String uuid = (String) SPUtils.get("UUID", "");
            // An empty or absent stored UUID is treated as first use: a random one is generated
            // and saved, so later requests and DataBuriedPointBean reuse it instead of minting a
            // new value each time.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                SPUtils.put("UUID", uuid);
                deviceInfo.setImeiCode(uuid);
            } else {
                deviceInfo.setImeiCode(uuid);//手机UUID
            }
        }
        deviceInfo.setBrand(Build.BRAND);//手机硬件品牌
        // Camera access is reported as true unconditionally, and locationAuthorized is never set
        // here, so it keeps its default of false.
        deviceInfo.setCameraAuthorized(true);
        //手机语言
        deviceInfo.setLanguage(Locale.getDefault().getLanguage());
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setPlatform(1);//平台：安卓
        deviceInfo.setPlatSource("LN");//平台来源

        // The cached location is JSON under "location"; when missing or empty, a fresh
        // LocationMessage supplies its default coordinates and region, while malformed JSON makes
        // Gson throw JsonSyntaxException out of this constructor.
        String mes = (String) SPUtils.get("location", "");
        LocationMessage locationMessage;
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
        deviceInfo.setLongitude(locationMessage.getLocationLng());
        deviceInfo.setLatitude(locationMessage.getLocationLat());
        deviceInfo.setProvince(locationMessage.getProvince());
        deviceInfo.setCity(locationMessage.getCity());
        deviceInfo.setDistrict(locationMessage.getDistrict());

    }

    /**
     * Initialized at declaration, so the object already exists when the constructor body uses it
     * even though it is written below the constructor; field initializers run before the body.
     */
    private DeviceInfoBean deviceInfo = new DeviceInfoBean();

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Replaces the whole object, discarding everything the constructor filled in.
     */
    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Plain holder of device fields; the enclosing constructor sets every one of them except
     * locationAuthorized.
     */
    public static class DeviceInfoBean {

        private String platSource;//平台来源

        public String getPlatSource() {
            return platSource;
        }

        public void setPlatSource(String platSource) {
            this.platSource = platSource;
        }

        /**
         * Latitude and longitude are boxed Doubles while their setters and getters use primitive
         * double, so values are boxed on set and unboxed on get.
         */
        private Double latitude;
        private Double longitude;
        private String province;
        private String city;
        private String district;
        private String sdkVersion;
        private String version;
        private String imeiCode;
        private String brand;
        private String model;
        private boolean cameraAuthorized;
        private String language;
        private boolean locationAuthorized;
        private int platform;

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public boolean isCameraAuthorized() {
            return cameraAuthorized;
        }

        public void setCameraAuthorized(boolean cameraAuthorized) {
            this.cameraAuthorized = cameraAuthorized;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getImeiCode() {
            return imeiCode;
        }

        public void setImeiCode(String imeiCode) {
            this.imeiCode = imeiCode;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public boolean isLocationAuthorized() {
            return locationAuthorized;
        }

        public void setLocationAuthorized(boolean locationAuthorized) {
            this.locationAuthorized = locationAuthorized;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

    }


}

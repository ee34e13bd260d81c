/*
 * Models a response about location reporting. Its data holds a boolean switch, a list of shipping
 * notes, a plugin configuration bean, the vehicle number and the driver name. Each shipping note
 * holds start and end coordinates, location texts and subdivision codes, plus serial and note
 * numbers. The configuration holds a security code, a deliver id, a flag, a remark and a sending
 * code. Only the driver name and the remark have setters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class IfUploadLocationResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        /**
         * This is a primitive boolean read through getIfUploadLocation(), so it reads false when
         * the value is absent.
         */
        private boolean ifUploadLocation;
        /**
         * The list may be null or empty, and callers iterating it must check for both.
         */
        private List<ShippingNoteInfosBean> shippingNoteInfos;
        private TrafficPluginConfigInfoBean trafficPluginConfigInfo;
        private String vehicleNumber;
        private String driverName;

        public boolean getIfUploadLocation() { return ifUploadLocation; }
        public List<ShippingNoteInfosBean> getShippingNoteInfos() { return shippingNoteInfos; }
        public TrafficPluginConfigInfoBean getTrafficPluginConfigInfo() { return trafficPluginConfigInfo; }
        public String getVehicleNumber() { return vehicleNumber; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }

        public static class ShippingNoteInfosBean implements Serializable {
            private String endCountrySubdivisionCode;
            /**
             * Latitude and longitude are strings, so callers must parse them and handle null or
             * non-numeric text before using them as coordinates.
             */
            private String endLatitude;
            private String endLocationText;
            private String endLongitude;
            private String serialNumber;
            private String shippingNoteNumber;
            private String startCountrySubdivisionCode;
            private String startLatitude;
            private String startLocationText;
            private String startLongitude;

            public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }
            public String getEndLatitude() { return endLatitude; }
            public String getEndLocationText() { return endLocationText; }
            public String getEndLongitude() { return endLongitude; }
            public String getSerialNumber() { return serialNumber; }
            public String getShippingNoteNumber() { return shippingNoteNumber; }
            public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }
            public String getStartLatitude() { return startLatitude; }
            public String getStartLocationText() { return startLocationText; }
            public String getStartLongitude() { return startLongitude; }
        }

        public static class TrafficPluginConfigInfoBean implements Serializable {
            private String androidSecurityCode;
            private String deliverId;
            /**
             * The flag is stored as a string rather than a boolean, so its accepted values are set
             * by whatever fills it, and it may be null.
             */
            private String haveFlag;
            private String remark;
            private String sendingCode;

            public String getAndroidSecurityCode() { return androidSecurityCode; }
            public String getDeliverId() { return deliverId; }
            public String getHaveFlag() { return haveFlag; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getSendingCode() { return sendingCode; }
        }
    }
}

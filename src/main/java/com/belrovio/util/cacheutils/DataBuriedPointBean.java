/*
 * Carries one analytics event record. The public constructor chains to a private one that stamps
 * the shared device UUID, user identity, cached location, system and app versions and fixed type
 * codes, then stores the page name and event type. Callers then fill the event-specific fields,
 * mostly time strings for clicks, calls and order steps, through setters. The "UUID" and
 * "location" keys are the same ones BaseRequestBean uses, but here the UUID is created whether or
 * not the privacy flag is set.
 */
package com.belrovio.util.cacheutils;

import android.os.Build;
import android.text.TextUtils;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.basebean.LocationMessage;
import com.belrovio.constant.SPConstant;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.google.gson.Gson;

import java.util.UUID;

public class DataBuriedPointBean {

    /**
     * eventType : 事件类型
     * eventSourcePageName : 事件来源页面
     * deviceNumber : 设备的唯一码
     * userType : 用户类型
     * loginId : 登录工号
     * userId : 用户ID
     * longitude : 经度
     * latitude : 纬度
     * province : 省
     * city : 市
     * country : 县
     * systemVersionNum : 系统版本号
     * appVersionNum : 应用版本号
     * appType : 应用类型
     * enterPageTime : 进入页面时间
     * exitPageTime : 退出页面时间
     * entryPageSource : 页面
     * clickSearchDate : 点击搜索
     * billSender : 发货方
     * billPlate : 起始板块
     * startPlate : 始发城市
     * endPlate : 目的城市
     * catalogDesc : 货运目录名称
     * goodTypeDesc : 货物目录名称
     * publishNum : 市场发布运单数
     * curPublishSortNum : 当前第几条
     * publishSurplusWeight : 当前轮次剩余车次数
     * clickSnatchOrdersDate : 点击抢单
     * callGuaranteePhoneDate : 担保方来电
     * callPhoneDate : 对货主打电话
     * seePublishDate : 依次浏览发布运单
     * clickCarrierDate : 点击货源
     * confirmPickingDate : 确认发提货
     * confirmLoadingDate : 确认装货
     * confirmReceiptDate : 确认签收回单
     * deliveryNum : 签约运单编号
     */
    private String callGuaranteePhoneDate;
    private String callPhoneDate;
    private String clickSnatchOrdersDate;
    private String publishNum;
    private String clickSearchDate;
    private String catalogDesc;
    /**
     * Package-private with no getter in this class, like eventType, enterPageTime,
     * eventSourcePageName and the identity, location and version fields below; only setters and
     * the constructors write them.
     */
    String exitPageTime;
    private String goodTypeDesc;
    private String publishSurplusWeight;
    String eventSourcePageName;
    private String clickCarrierDate;
    private String curPublishSortNum;
    private String confirmLoadingDate;//确认装货

    String eventType;
    String enterPageTime;
    private String seePublishDate;//依次浏览发布运单

    private String confirmPickingDate;//确认发提货

    private String confirmReceiptDate;//确认签收回单

    private String deliveryNum;//签约运单编号

    public String getConfirmLoadingDate() {
        return confirmLoadingDate;
    }

    public void setConfirmLoadingDate(String confirmLoadingDate) {
        this.confirmLoadingDate = confirmLoadingDate;
    }

    public String getConfirmReceiptDate() {
        return confirmReceiptDate;
    }

    public void setConfirmReceiptDate(String confirmReceiptDate) {
        this.confirmReceiptDate = confirmReceiptDate;
    }

    public String getSeePublishDate() {
        return seePublishDate;
    }

    public void setSeePublishDate(String seePublishDate) {
        this.seePublishDate = seePublishDate;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public String getConfirmPickingDate() {
        return confirmPickingDate;
    }

    public void setConfirmPickingDate(String confirmPickingDate) {
        this.confirmPickingDate = confirmPickingDate;
    }

    public String getCallPhoneDate() {
        return callPhoneDate;
    }

    public void setCallPhoneDate(String callPhoneDate) {
        this.callPhoneDate = callPhoneDate;
    }

    public String getCallGuaranteePhoneDate() {
        return callGuaranteePhoneDate;
    }

    public void setCallGuaranteePhoneDate(String callGuaranteePhoneDate) {
        this.callGuaranteePhoneDate = callGuaranteePhoneDate;
    }

    public String getClickSnatchOrdersDate() {
        return clickSnatchOrdersDate;
    }

    public void setClickSnatchOrdersDate(String clickSnatchOrdersDate) {
        this.clickSnatchOrdersDate = clickSnatchOrdersDate;
    }


    public String getClickCarrierDate() {
        return clickCarrierDate;
    }

    public void setClickCarrierDate(String clickCarrierDate) {
        this.clickCarrierDate = clickCarrierDate;
    }

    public String getPublishSurplusWeight() {
        return publishSurplusWeight;
    }

    public void setPublishSurplusWeight(String publishSurplusWeight) {
        this.publishSurplusWeight = publishSurplusWeight;
    }

    public String getCurPublishSortNum() {
        return curPublishSortNum;
    }

    public void setCurPublishSortNum(String curPublishSortNum) {
        this.curPublishSortNum = curPublishSortNum;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    public String getGoodTypeDesc() {
        return goodTypeDesc;
    }

    public void setGoodTypeDesc(String goodTypeDesc) {
        this.goodTypeDesc = goodTypeDesc;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public void setEventSourcePageName(String eventSourcePageName) {
        this.eventSourcePageName = eventSourcePageName;
    }

    public String getBillSender() {
        return billSender;
    }

    public void setBillSender(String billSender) {
        this.billSender = billSender;
    }

    public String getBillPlate() {
        return billPlate;
    }

    public void setBillPlate(String billPlate) {
        this.billPlate = billPlate;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    /**
     * Declared after their accessors; placement has no effect because Java resolves fields
     * anywhere in the class.
     */
    private String billSender;//发货方
    private String billPlate;//起始板块
    private String startPlate;//始发城市
    private String endPlate;//目的城市


    public String getClickSearchDate() {
        return clickSearchDate;
    }

    public void setClickSearchDate(String clickSearchDate) {
        this.clickSearchDate = clickSearchDate;
    }

    public String getEntryPageSource() {
        return entryPageSource;
    }

    public void setEntryPageSource(String entryPageSource) {
        this.entryPageSource = entryPageSource;
    }

    private String entryPageSource;

    /**
     * Enter and exit times are set separately, so a record can hold only one of them.
     */
    public void setEnterPageTime(String enterPageTime) {
        this.enterPageTime = enterPageTime;
    }

    public void setExitPageTime(String exitPageTime) {
        this.exitPageTime = exitPageTime;
    }

    String deviceNumber;
    String userType;
    String loginId;
    String userId;
    /**
     * Primitive doubles, unlike BaseRequestBean's boxed ones, so they read 0.0 until the
     * constructor assigns them.
     */
    double longitude;
    double latitude;
    String province;
    String city;
    /**
     * Receives the district from the cached location, not a country name.
     */
    String country;

    public void setPlatSource(String platSource) {
        this.platSource = platSource;
    }

    /**
     * The constructor sets this to "WBKJ", whereas BaseRequestBean reports "LN" in its own
     * platSource.
     */
    String platSource;//平台来源
    String systemVersionNum;
    String appVersionNum;
    String appType;

    /**
     * Overwrites the event type given to the constructor.
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * The only public way to build a record: this() must run first to fill the common fields, then
     * the page name and event type are stored; neither is checked for null or empty.
     */
    public DataBuriedPointBean(String eventSourcePageName, String eventType){
        this();
        this.eventSourcePageName = eventSourcePageName;
        this.eventType = eventType;
    }

    /**
     * Private so every record is created with a page name and event type.
     */
    private DataBuriedPointBean() {
        String uuid = (String) SPUtils.get("UUID", "");
        // An empty stored value counts as absent, so a new random UUID is saved and used; unlike
        // BaseRequestBean, this happens even before the privacy flag is set.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.put( "UUID", uuid);
            setDeviceNumber(uuid);
        } else {
            setDeviceNumber(uuid);
        }
        // User type and app type are fixed at "1" for every record.
        setUserType("1");//用户类型
        // Missing login or user ids become empty strings rather than null, because "" is the read
        // default.
        setLoginId((String) SPUtils.get(SPConstant.LOGIN_ID, ""));//登录工号
        setUserId((String) SPUtils.get(SPConstant.USER_ID, ""));//用户ID
        // Same cached-location handling as BaseRequestBean: an empty value yields a default
        // LocationMessage, and malformed JSON makes Gson throw, aborting construction.
        String mes = (String) SPUtils.get( "location", "");
        LocationMessage locationMessage;
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
        setLongitude(locationMessage.getLocationLng());
        setLatitude(locationMessage.getLocationLat());
        setProvince(locationMessage.getProvince());
        setCity(locationMessage.getCity());
        setCountry(locationMessage.getDistrict());
        setSystemVersionNum(String.valueOf(Build.VERSION.SDK_INT));//SDK版本
        // Concatenating with "" turns whatever getVersionCode returns into a string; the version
        // is read through CommonUtil rather than through PackageManager as BaseRequestBean does.
        setAppVersionNum(CommonUtil.getVersionCode(BaseApplication.getAppContext())+"");
        setAppType("1"); //应用类型

        setPlatSource("WBKJ");
    }

    /**
     * The constructor passes the stored or newly made UUID here; a later call changes the
     * identifier for this record only, not the saved preference.
     */
    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setSystemVersionNum(String systemVersionNum) {
        this.systemVersionNum = systemVersionNum;
    }

    public void setAppVersionNum(String appVersionNum) {
        this.appVersionNum = appVersionNum;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}

/*
 * Extends DisPatchContent with a much larger set of fields for one dispatch record, plus two
 * nested detail types for an appointment block and a lead seal block. DDisPatchDetailResponse
 * holds one instance as its data and DispatchListResponse holds a list of them, so a field change
 * here reaches both replies. None of its field names repeats a DisPatchContent field, so no field
 * hides a parent field and each getter reads only its own field. It is Serializable through its
 * parent, and both nested types implement Serializable too, which default Java serialization needs
 * to write these reference fields.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.io.Serializable;
import java.util.List;

public class DDisPatchContent extends DisPatchContent {
    /**
     * Most fields are Strings, including flags, times, weights and amounts. Comparisons should use
     * equals, and numeric use needs parsing with a null check.
     */
    private String firstRejectReason;
    private String originalTime;
    private String addWatermarkFlag;
    private String mineJoinFlag;
    private String truckLoadingOrderFlag;
    private String gpsUploadStatus;
    private String extPlatCode;
    private String loadUnloadRoutePic;
    private String jnxsTruckInfoShowFlag;
    private String sgRemark;
    private String warehouse;
    private String stockpileName;
    private String ifHidePrice;
    private String leadSealStatus;
    /**
     * This is a nested object rather than flat fields, and it stays null unless filled, so
     * getDeliveryLeadSealInfoVo() must be checked before use.
     */
    private DeliveryLeadSealInfoVoBean deliveryLeadSealInfoVo;
    /**
     * This is stored separately from leadSealStatus, and neither getter derives its value from the
     * other.
     */
    private String leadSealState;
    private String damageRemark;
    private String esPaymentTime;
    private String ifTaxTransport;
    private String truckPicUpdateFlag;
    private String agreementShowFlag;
    private String expectTime;
    private String oneselfAndFiveFlag;
    private String oneselfAndFiveContent;
    private String settleErrorFlag;
    private String carrierType;
    private String goodPrice;
    /**
     * ifHidePrice and ifHiddenGoodsPrice are two distinct fields. Only ifHidePrice has a setter,
     * so setting it leaves ifHiddenGoodsPrice unchanged.
     */
    private String ifHiddenGoodsPrice;
    private String lossType;
    private String lossWeight;
    /**
     * This is a primitive double, so an absent value reads as 0.0 and can't be told apart from a
     * real zero ratio.
     */
    private double lossRatio;
    private String takeFenceName;
    private String autoGrabRouteType;
    /**
     * This is held as a long, unlike the String time fields around it, and an absent value reads
     * 0.
     */
    private long createdTime;
    private String businessMode;
    private String loadingBillId;
    private String goodsOwnerPs;
    private String stevedoreName;
    private String stevedoreMobile;
    private String preloadingWeight;
    /**
     * bankNum and cardHolderName share their names with fields of DDDBankCardListResponse.DataBean
     * but are separate fields here, with getters only.
     */
    private String bankNum;
    private String cardHolderName;
    private String defaultFlag;
    private String activeQueue;
    private String insurancePromptContent;
    private String collFlag;
    private String collBrokerName;
    private String collBrokerPhone;
    private String feeStatus;
    private String registerFlag;
    private String disPlayFlag;
    private String bfjkFlag;
    private String appointmentFlag;
    private String signInFlag;
    private String applyCancelFlag;
    private String feeAmount;
    /**
     * This is a long like createdTime, so an unset deadline reads 0. The parent's infoFeeDeadline
     * is a different field and is not affected by this one.
     */
    private long feeDeadline;
    private String grabCancelFlag;
    private String orderCancelMinTime;
    private String terminationReason;
    private String ownerId;
    private String jnxsTruckInfoShowUrl;
    /**
     * This is another nested object that stays null until filled. Its own fields all have setters,
     * so callers can edit it in place.
     */
    private AppointmentInfoBean appointmentInfo;
    private String collBrokerId;
    private String recognizePoundFlag;
    private String antiCrossingGoodsFlag;
    private String endPlateCountry;
    /**
     * The six Lng/Lat fields are primitive doubles, and unset ones read 0.0, so a 0.0 pair can't
     * be told from a missing position. Only the end pair has setters.
     */
    private double startPlateLng;
    private double startPlateLat;
    private double endPlateLng;
    private double endPlateLat;
    private double billPlateLng;
    private double billPlateLat;
    private String remark;
    /**
     * This is an int, so it reads 0 until filled or changed through setTabIndex.
     */
    private int tabIndex;
    private String preAuditStatus;
    private String billCancelFlag;
    private String truckFlag;

    /**
     * Eight fields here have setters: ifHidePrice, businessMode, loadingBillId, ownerId,
     * endPlateLng, endPlateLat, remark and tabIndex. All others can be filled only by reflection
     * or by code inside this class.
     */
    public String getFirstRejectReason() { return firstRejectReason; }
    public String getOriginalTime() { return originalTime; }
    public String getAddWatermarkFlag() { return addWatermarkFlag; }
    public String getMineJoinFlag() { return mineJoinFlag; }
    public String getTruckLoadingOrderFlag() { return truckLoadingOrderFlag; }
    public String getGpsUploadStatus() { return gpsUploadStatus; }
    public String getExtPlatCode() { return extPlatCode; }
    public String getLoadUnloadRoutePic() { return loadUnloadRoutePic; }
    public String getJnxsTruckInfoShowFlag() { return jnxsTruckInfoShowFlag; }
    public String getSgRemark() { return sgRemark; }
    public String getWarehouse() { return warehouse; }
    public String getStockpileName() { return stockpileName; }
    public String getIfHidePrice() { return ifHidePrice; }
    /**
     * Items are shared by reference, so calling this on an item taken from DispatchListResponse's
     * list changes that list's item too.
     */
    public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
    public String getLeadSealStatus() { return leadSealStatus; }
    /**
     * Returns the nested object itself, so edits through its setClosePics, setClosePlace or
     * setLeadSealNo change this record.
     */
    public DeliveryLeadSealInfoVoBean getDeliveryLeadSealInfoVo() { return deliveryLeadSealInfoVo; }
    public String getLeadSealState() { return leadSealState; }
    public String getDamageRemark() { return damageRemark; }
    public String getEsPaymentTime() { return esPaymentTime; }
    public String getIfTaxTransport() { return ifTaxTransport; }
    public String getTruckPicUpdateFlag() { return truckPicUpdateFlag; }
    public String getAgreementShowFlag() { return agreementShowFlag; }
    public String getExpectTime() { return expectTime; }
    public String getOneselfAndFiveFlag() { return oneselfAndFiveFlag; }
    public String getOneselfAndFiveContent() { return oneselfAndFiveContent; }
    public String getSettleErrorFlag() { return settleErrorFlag; }
    public String getCarrierType() { return carrierType; }
    public String getGoodPrice() { return goodPrice; }
    public String getIfHiddenGoodsPrice() { return ifHiddenGoodsPrice; }
    public String getLossType() { return lossType; }
    public String getLossWeight() { return lossWeight; }
    public double getLossRatio() { return lossRatio; }
    public String getTakeFenceName() { return takeFenceName; }
    public String getAutoGrabRouteType() { return autoGrabRouteType; }
    public long getCreatedTime() { return createdTime; }
    public String getBusinessMode() { return businessMode; }
    public void setBusinessMode(String businessMode) { this.businessMode = businessMode; }
    public String getLoadingBillId() { return loadingBillId; }
    public void setLoadingBillId(String loadingBillId) { this.loadingBillId = loadingBillId; }
    public String getGoodsOwnerPs() { return goodsOwnerPs; }
    public String getStevedoreName() { return stevedoreName; }
    public String getStevedoreMobile() { return stevedoreMobile; }
    public String getPreloadingWeight() { return preloadingWeight; }
    public String getBankNum() { return bankNum; }
    public String getCardHolderName() { return cardHolderName; }
    public String getDefaultFlag() { return defaultFlag; }
    public String getActiveQueue() { return activeQueue; }
    public String getInsurancePromptContent() { return insurancePromptContent; }
    public String getCollFlag() { return collFlag; }
    public String getCollBrokerName() { return collBrokerName; }
    public String getCollBrokerPhone() { return collBrokerPhone; }
    public String getFeeStatus() { return feeStatus; }
    public String getRegisterFlag() { return registerFlag; }
    public String getDisPlayFlag() { return disPlayFlag; }
    public String getBfjkFlag() { return bfjkFlag; }
    public String getAppointmentFlag() { return appointmentFlag; }
    public String getSignInFlag() { return signInFlag; }
    public String getApplyCancelFlag() { return applyCancelFlag; }
    public String getFeeAmount() { return feeAmount; }
    public long getFeeDeadline() { return feeDeadline; }
    public String getGrabCancelFlag() { return grabCancelFlag; }
    public String getOrderCancelMinTime() { return orderCancelMinTime; }
    public String getTerminationReason() { return terminationReason; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getJnxsTruckInfoShowUrl() { return jnxsTruckInfoShowUrl; }
    /**
     * Returns the stored object, not a copy, and null when no appointment block was filled.
     */
    public AppointmentInfoBean getAppointmentInfo() { return appointmentInfo; }
    public String getCollBrokerId() { return collBrokerId; }
    public String getRecognizePoundFlag() { return recognizePoundFlag; }
    public String getAntiCrossingGoodsFlag() { return antiCrossingGoodsFlag; }
    public String getEndPlateCountry() { return endPlateCountry; }
    public double getStartPlateLng() { return startPlateLng; }
    public double getStartPlateLat() { return startPlateLat; }
    public double getEndPlateLng() { return endPlateLng; }
    /**
     * Setting only one of endPlateLng and endPlateLat leaves the other at its old value, for
     * example 0.0 if never filled, so callers set both together.
     */
    public void setEndPlateLng(double endPlateLng) { this.endPlateLng = endPlateLng; }
    public double getEndPlateLat() { return endPlateLat; }
    public void setEndPlateLat(double endPlateLat) { this.endPlateLat = endPlateLat; }
    public double getBillPlateLng() { return billPlateLng; }
    public double getBillPlateLat() { return billPlateLat; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    /**
     * Returns 0 when never set, since int fields default to zero.
     */
    public int getTabIndex() { return tabIndex; }
    public void setTabIndex(int tabIndex) { this.tabIndex = tabIndex; }
    public String getPreAuditStatus() { return preAuditStatus; }
    public String getBillCancelFlag() { return billCancelFlag; }
    public String getTruckFlag() { return truckFlag; }

    /**
     * This is static nested, so it can be built without a DDisPatchContent instance. All five
     * fields are Strings with both a getter and a setter.
     */
    public static class AppointmentInfoBean implements Serializable {
        /**
         * Weights are Strings here, so comparing gross and net weight needs parsing first. As
         * text, "9" sorts after "10.5", because '9' is greater than '1'.
         */
        private String grossWeight;
        private String netWeight;
        private String poundPicPath;
        private String vehicleChangeType;
        private String vehicleType;

        public String getGrossWeight() { return grossWeight; }
        public void setGrossWeight(String grossWeight) { this.grossWeight = grossWeight; }
        public String getNetWeight() { return netWeight; }
        public void setNetWeight(String netWeight) { this.netWeight = netWeight; }
        public String getPoundPicPath() { return poundPicPath; }
        public void setPoundPicPath(String poundPicPath) { this.poundPicPath = poundPicPath; }
        public String getVehicleChangeType() { return vehicleChangeType; }
        public void setVehicleChangeType(String vehicleChangeType) { this.vehicleChangeType = vehicleChangeType; }
        public String getVehicleType() { return vehicleType; }
        public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
    }

    /**
     * Holds two parallel sets of close and open fields. Only closePics, closePlace and leadSealNo
     * have setters.
     */
    public static class DeliveryLeadSealInfoVoBean implements Serializable {
        private String closePersonName;
        /**
         * The picture lists are returned as stored, so a null list stays null and callers must
         * check it before iterating.
         */
        private List<String> closePics;
        private String closePlace;
        private String closeTime;
        private String leadSealNo;
        private String openPersonName;
        private List<String> openPics;
        private String openPlace;
        private String openTime;

        public String getClosePersonName() { return closePersonName; }
        public List<String> getClosePics() { return closePics; }
        public void setClosePics(List<String> closePics) { this.closePics = closePics; }
        public String getClosePlace() { return closePlace; }
        public void setClosePlace(String closePlace) { this.closePlace = closePlace; }
        public String getCloseTime() { return closeTime; }
        public String getLeadSealNo() { return leadSealNo; }
        public void setLeadSealNo(String leadSealNo) { this.leadSealNo = leadSealNo; }
        public String getOpenPersonName() { return openPersonName; }
        public List<String> getOpenPics() { return openPics; }
        public String getOpenPlace() { return openPlace; }
        public String getOpenTime() { return openTime; }
    }
}

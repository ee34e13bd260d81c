/*
 * Mutable request bean that gathers many independent options: vehicle, contact mobile, publish and
 * share ids, take type, assign id, source, bank card, a signature picture and a preloading weight,
 * plus text flags such as operateType and recType. Every field starts at its default and is set
 * one by one; several of them can only be written, and nothing here checks that they fit together.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class GrabBillRequest extends BaseRequestBean {
    private String specialVersion;
    /**
     * This flag is kept as a String, and its values are not checked in this class.
     */
    private String ifZntsFlag;
    private String operateType;
    /**
     * The price is kept as text, unlike preloadingWeight, so no float rounding touches it here.
     */
    private String quotePrice;
    private String publishShareId;
    private String feeChannel;
    private String recType;
    private String vehicleId;
    private String driverContactMobile;
    /**
     * publishId is an int here but a String in GrabConfirmInfoRequest, so moving an id between the
     * two needs a conversion, and an unset value is sent as 0.
     */
    private int publishId;
    private String takeType;
    private String assignId;
    private String grabBillSource;
    private String driverBankCardId;
    private String driverGrabSignPic;
    /**
     * As a float, this defaults to 0.0 when unset, so it cannot tell "no value" apart from zero,
     * and values such as 0.1 are stored only approximately.
     */
    private float preloadingWeight;

    /**
     * specialVersion, ifZntsFlag, operateType and quotePrice can only be written, and so can
     * feeChannel and recType below.
     */
    public void setSpecialVersion(String specialVersion) { this.specialVersion = specialVersion; }
    public void setIfZntsFlag(String ifZntsFlag) { this.ifZntsFlag = ifZntsFlag; }
    public void setOperateType(String operateType) { this.operateType = operateType; }
    public void setQuotePrice(String quotePrice) { this.quotePrice = quotePrice; }
    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
    public void setFeeChannel(String feeChannel) { this.feeChannel = feeChannel; }
    public void setRecType(String recType) { this.recType = recType; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public String getDriverContactMobile() { return driverContactMobile; }
    public void setDriverContactMobile(String driverContactMobile) { this.driverContactMobile = driverContactMobile; }
    public int getPublishId() { return publishId; }
    public void setPublishId(int publishId) { this.publishId = publishId; }
    public String getTakeType() { return takeType; }
    public void setTakeType(String takeType) { this.takeType = takeType; }
    public void setAssignId(String assignId) { this.assignId = assignId; }
    public void setGrabBillSource(String grabBillSource) { this.grabBillSource = grabBillSource; }
    public void setDriverBankCardId(String driverBankCardId) { this.driverBankCardId = driverBankCardId; }
    public String getDriverGrabSignPic() { return driverGrabSignPic; }
    public void setDriverGrabSignPic(String driverGrabSignPic) { this.driverGrabSignPic = driverGrabSignPic; }
    public float getPreloadingWeight() { return preloadingWeight; }
    public void setPreloadingWeight(float preloadingWeight) { this.preloadingWeight = preloadingWeight; }
}

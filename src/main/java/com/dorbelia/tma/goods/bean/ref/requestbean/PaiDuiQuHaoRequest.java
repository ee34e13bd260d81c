/*
 * Mutable request body for a delivery: its id, two notice flag strings, and the latitude and
 * longitude of the end plate as doubles.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class PaiDuiQuHaoRequest extends BaseRequestBean {
    private String deliveryId;
    /**
     * The two flag fields have setters but no getters.
     */
    private String callPhoneNoticeCallFlag;
    private String callSmsNoticeCallFlag;
    /**
     * As primitives these default to 0.0 when never set, so a missing coordinate reads as 0.0
     * rather than null.
     */
    private double endPlateLat;
    private double endPlateLng;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public void setCallPhoneNoticeCallFlag(String callPhoneNoticeCallFlag) { this.callPhoneNoticeCallFlag = callPhoneNoticeCallFlag; }
    public void setCallSmsNoticeCallFlag(String callSmsNoticeCallFlag) { this.callSmsNoticeCallFlag = callSmsNoticeCallFlag; }
    public double getEndPlateLat() { return endPlateLat; }
    public void setEndPlateLat(double endPlateLat) { this.endPlateLat = endPlateLat; }
    public double getEndPlateLng() { return endPlateLng; }
    public void setEndPlateLng(double endPlateLng) { this.endPlateLng = endPlateLng; }
}

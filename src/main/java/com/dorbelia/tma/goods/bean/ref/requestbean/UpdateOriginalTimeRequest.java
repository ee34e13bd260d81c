/*
 * Mutable request body pairing a delivery id with an original time; the time is a plain String, so
 * its format is not checked here.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class UpdateOriginalTimeRequest extends BaseRequestBean {
    private String deliveryId;
    private String originalTime;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getOriginalTime() { return originalTime; }
    public void setOriginalTime(String originalTime) { this.originalTime = originalTime; }
}

/*
 * Wraps a single deliveryId, which the only constructor takes, so every instance starts with
 * whatever value the caller passed in.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CancleDispatchRequest extends BaseRequestBean {
    private String deliveryId;
    public CancleDispatchRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
}

/*
 * Identifies one delivery by its deliveryId, which the only constructor takes, so callers cannot
 * build an instance without passing a value.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DispatchListDetailRequest extends BaseRequestBean {
    private String deliveryId;
    public DispatchListDetailRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
}

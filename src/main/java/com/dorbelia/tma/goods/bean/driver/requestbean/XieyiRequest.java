/*
 * Pairs a deliveryId with a type string. The constructor takes both and the setters can replace
 * either. There is no default constructor, so every instance is built with the two values.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class XieyiRequest extends BaseRequestBean {
    private String deliveryId;
    private String type;
    public XieyiRequest(String deliveryId, String type) {
        this.deliveryId = deliveryId;
        this.type = type;
    }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}

/*
 * Request bean carrying one deliveryId, which starts null and is filled through its setter.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class GetDriverPhoneRequest extends BaseRequestBean {
    private String deliveryId;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
}

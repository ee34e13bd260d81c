package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DeliveryRequest extends BaseRequestBean {
    private String deliveryId;

    public DeliveryRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}

/*
 * Request body carrying one delivery id supplied to the constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ScaleContentRequest extends BaseRequestBean {
    private String deliveryId;

    public ScaleContentRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}

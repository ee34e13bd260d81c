/*
 * Request body holding a delivery id and a reason string, both fixed by the constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class PausePayRequest extends BaseRequestBean {
    private String deliveryId;
    private String reason;

    public PausePayRequest(String deliveryId, String reason) {
        this.deliveryId = deliveryId;
        this.reason = reason;
    }
}

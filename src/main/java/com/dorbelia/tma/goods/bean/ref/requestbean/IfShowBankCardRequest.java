/*
 * Request body holding one delivery id, set once through the constructor and never exposed by a
 * getter.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class IfShowBankCardRequest extends BaseRequestBean {
    private String deliveryId;

    public IfShowBankCardRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}

/*
 * Request bean carrying one deliveryId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DeliveryRuleShowRequest extends BaseRequestBean {
    private String deliveryId;

    public DeliveryRuleShowRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}

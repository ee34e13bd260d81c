/*
 * Request bean carrying one deliveryId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CrimeMaterialsRequest extends BaseRequestBean {
    private String deliveryId;

    public CrimeMaterialsRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}

/*
 * Request body carrying one layer value, set only by the constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class LayerRequest extends BaseRequestBean {
    private String layer;

    public LayerRequest(String layer) {
        this.layer = layer;
    }
}

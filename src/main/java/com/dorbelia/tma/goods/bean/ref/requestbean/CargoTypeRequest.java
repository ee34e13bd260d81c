/*
 * Request bean carrying one layer value, set only at construction.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CargoTypeRequest extends BaseRequestBean {
    private String layer;

    public CargoTypeRequest(String layer) {
        this.layer = layer;
    }
}

/*
 * Request body that carries a single delivery id, fixed at construction with no accessor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class IfUploadLocationRequest extends BaseRequestBean {
    private String deliveryId;

    public IfUploadLocationRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }
}

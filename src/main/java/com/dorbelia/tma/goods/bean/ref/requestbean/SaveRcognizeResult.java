/*
 * Request body pairing a delivery id with a recognize result string, both fixed by the
 * constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveRcognizeResult extends BaseRequestBean {
    private String deliveryId;
    private String recognizeResult;

    public SaveRcognizeResult(String deliveryId, String recognizeResult) {
        this.deliveryId = deliveryId;
        this.recognizeResult = recognizeResult;
    }
}

/*
 * Request body holding one publish id, given to the constructor and not exposed afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class PublishTransAgreementRequest extends BaseRequestBean {
    private String publishId;

    public PublishTransAgreementRequest(String publishId) {
        this.publishId = publishId;
    }
}

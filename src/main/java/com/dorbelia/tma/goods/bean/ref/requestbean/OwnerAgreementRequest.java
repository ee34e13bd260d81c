/*
 * Request body pairing an owner id with a publish id, both set by the constructor and not exposed
 * afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class OwnerAgreementRequest extends BaseRequestBean {
    private String ownerId;
    private String publishId;

    public OwnerAgreementRequest(String ownerId, String publishId) {
        this.ownerId = ownerId;
        this.publishId = publishId;
    }
}

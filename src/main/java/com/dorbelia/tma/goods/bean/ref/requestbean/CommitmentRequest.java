/*
 * Request bean carrying one ownerId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CommitmentRequest extends BaseRequestBean {
    private String ownerId;

    public CommitmentRequest(String ownerId) {
        this.ownerId = ownerId;
    }
}

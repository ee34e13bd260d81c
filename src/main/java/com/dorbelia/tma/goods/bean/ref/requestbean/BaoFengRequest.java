/*
 * Request bean bundling ownerId, publishId and grabBillSource, all set by its single constructor;
 * it has no accessors, so nothing changes them after creation.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class BaoFengRequest extends BaseRequestBean {
    private String ownerId;
    private String publishId;
    private String grabBillSource;

    public BaoFengRequest(String ownerId, String publishId, String grabBillSource) {
        this.ownerId = ownerId;
        this.publishId = publishId;
        this.grabBillSource = grabBillSource;
    }
}

/*
 * Request bean carrying one publishId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AllowReportVcRequest extends BaseRequestBean {
    private String publishId;

    public AllowReportVcRequest(String publishId) {
        this.publishId = publishId;
    }
}

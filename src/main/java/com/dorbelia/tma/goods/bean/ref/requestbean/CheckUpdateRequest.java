/*
 * Request bean carrying one appCode, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CheckUpdateRequest extends BaseRequestBean {
    private String appCode;

    public CheckUpdateRequest(String appCode) {
        this.appCode = appCode;
    }
}

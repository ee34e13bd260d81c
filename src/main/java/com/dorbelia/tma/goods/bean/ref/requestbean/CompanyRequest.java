/*
 * Request bean carrying one type value, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CompanyRequest extends BaseRequestBean {
    private String type;

    public CompanyRequest(String type) {
        this.type = type;
    }
}

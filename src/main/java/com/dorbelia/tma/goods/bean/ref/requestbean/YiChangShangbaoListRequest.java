/*
 * Request body with a single write-only warnFrom string.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class YiChangShangbaoListRequest extends BaseRequestBean {
    private String warnFrom;

    public void setWarnFrom(String warnFrom) { this.warnFrom = warnFrom; }
}

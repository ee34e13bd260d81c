/*
 * Request bean carrying one transId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CancleYunShuDanRequest extends BaseRequestBean {
    private String transId;

    public CancleYunShuDanRequest(String transId) {
        this.transId = transId;
    }
}

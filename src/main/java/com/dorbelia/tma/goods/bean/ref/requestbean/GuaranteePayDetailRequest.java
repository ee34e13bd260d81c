/*
 * Request bean carrying one settleBillId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class GuaranteePayDetailRequest extends BaseRequestBean {
    private String settleBillId;

    public GuaranteePayDetailRequest(String settleBillId) {
        this.settleBillId = settleBillId;
    }
}

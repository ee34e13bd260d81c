/*
 * Request bean carrying one goodsInsuranceId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ApplyCrimeRequest extends BaseRequestBean {
    private String goodsInsuranceId;

    public ApplyCrimeRequest(String goodsInsuranceId) {
        this.goodsInsuranceId = goodsInsuranceId;
    }
}

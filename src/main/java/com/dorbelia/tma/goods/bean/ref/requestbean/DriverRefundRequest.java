/*
 * Request bean pairing a reason text with a socialBillDId, both set by the constructor and with no
 * accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DriverRefundRequest extends BaseRequestBean {
    private String reason;
    private String socialBillDId;

    public DriverRefundRequest(String reason, String socialBillDId) {
        this.reason = reason;
        this.socialBillDId = socialBillDId;
    }
}

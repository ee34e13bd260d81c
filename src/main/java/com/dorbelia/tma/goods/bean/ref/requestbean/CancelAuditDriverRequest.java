/*
 * Request bean pairing a driverAuditId with a cardType; both come from the constructor and cannot
 * be changed afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CancelAuditDriverRequest extends BaseRequestBean {
    private String driverAuditId;
    private String cardType;

    public CancelAuditDriverRequest(String driverAuditId, String cardType) {
        this.driverAuditId = driverAuditId;
        this.cardType = cardType;
    }
}

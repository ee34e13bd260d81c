/*
 * Names one agreement version by agreementVersionId, which stays null until the setter runs.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgreementRequest extends BaseRequestBean {
    private String agreementVersionId;
    public void setAgreementVersionId(String agreementVersionId) { this.agreementVersionId = agreementVersionId; }
}

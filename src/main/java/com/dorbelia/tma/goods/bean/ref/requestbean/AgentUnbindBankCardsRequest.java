/*
 * Request to unbind a bank card, holding the record id and SMS code given at construction, with no
 * accessors to change them.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentUnbindBankCardsRequest extends BaseRequestBean {

    private String tblId;
    private String smsCode;

    public AgentUnbindBankCardsRequest(String tblId, String smsCode) {
        this.tblId = tblId;
        this.smsCode = smsCode;
    }
}

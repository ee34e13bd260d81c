/*
 * Request pairing a tblId with an smsCode; both are set only by the constructor, and no accessor
 * exposes or changes them.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentSetBankDefultWithCodeRequest extends BaseRequestBean {
    private String tblId;
    private String smsCode;

    public AgentSetBankDefultWithCodeRequest(String tblId, String smsCode) {
        this.tblId = tblId;
        this.smsCode = smsCode;
    }
}

/*
 * Request bean carrying a single tblId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentSetBankDefultRequest extends BaseRequestBean {
    private String tblId;

    public AgentSetBankDefultRequest(String tblId) {
        this.tblId = tblId;
    }
}

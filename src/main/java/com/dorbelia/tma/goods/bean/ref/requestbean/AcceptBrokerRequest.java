/*
 * Request body naming a broker to accept and the scope the agreement applies to, built empty and
 * then filled through its setters.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AcceptBrokerRequest extends BaseRequestBean {

    private String brokerId;
    private String itmAgmApplyScope;

    /**
     * Leaves both fields null until their setters run.
     */
    public AcceptBrokerRequest() {
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getItmAgmApplyScope() {
        return itmAgmApplyScope;
    }

    public void setItmAgmApplyScope(String itmAgmApplyScope) {
        this.itmAgmApplyScope = itmAgmApplyScope;
    }
}

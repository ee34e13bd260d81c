/*
 * Carries one driverId for an AgentInsertMyDriver call, given at construction and replaceable
 * through its setter.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentInsertMyDriverRequest extends BaseRequestBean {
    private String driverId;
    public AgentInsertMyDriverRequest(String driverId) {
        this.driverId = driverId;
    }
    public String getDriverId() { return driverId; }
    public void setDriverId(String driverId) { this.driverId = driverId; }
}

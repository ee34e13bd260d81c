/*
 * Looks up one driver by phone, given in the constructor; the setter can replace it for a repeat
 * query.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentMyDriverQueryRequest extends BaseRequestBean {
    private String phone;
    public AgentMyDriverQueryRequest(String phone) {
        this.phone = phone;
    }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}

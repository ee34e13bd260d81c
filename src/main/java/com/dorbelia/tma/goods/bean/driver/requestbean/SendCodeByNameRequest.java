/*
 * Takes a loginName and an operation in its constructor. Only loginName can be read back, and
 * neither value has a setter.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SendCodeByNameRequest extends BaseRequestBean {
    private String loginName;
    private String operation;
    public SendCodeByNameRequest(String loginName, String operation) {
        this.loginName = loginName;
        this.operation = operation;
    }
    public String getLoginName() { return loginName; }
}

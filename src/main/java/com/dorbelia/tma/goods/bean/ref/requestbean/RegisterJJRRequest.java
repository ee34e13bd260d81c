/*
 * Registration request whose six String fields (name, login name, mobile, password, SMS code and
 * business range) all come from one constructor; because every parameter shares the String type,
 * call sites must keep that exact order.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class RegisterJJRRequest extends BaseRequestBean {
    private String name;
    private String loginName;
    private String mobile;
    private String password;
    private String smsCode;
    private String businessRange;

    public RegisterJJRRequest(String name, String loginName, String mobile, String password, String smsCode, String businessRange) {
        this.name = name;
        this.loginName = loginName;
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.businessRange = businessRange;
    }
}

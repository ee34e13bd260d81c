/*
 * Registration request built from mobile, password, SMS code and referee; all four are Strings, so
 * swapped arguments still compile.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class RegisterUserRequest extends BaseRequestBean {
    private String mobile;
    private String password;
    private String smsCode;
    private String referee;

    public RegisterUserRequest(String mobile, String password, String smsCode, String referee) {
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.referee = referee;
    }
}

package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

/**
 * Login request built through one of two static factories: passwordlogin fills the login name and
 * password, and smslogin fills the login name and SMS code.
 */
public class LoginRequest extends BaseRequestBean {
    private String loginName;
    private String password;
    private String smsCode;

    /**
     * smsCode stays null here, while the SMS factory below leaves password null instead.
     */
    public static LoginRequest passwordlogin(String loginName, String password) {
        LoginRequest r = new LoginRequest();
        r.loginName = loginName;
        r.password = password;
        return r;
    }

    public static LoginRequest smslogin(String loginName, String smsCode) {
        LoginRequest r = new LoginRequest();
        r.loginName = loginName;
        r.smsCode = smsCode;
        return r;
    }
}

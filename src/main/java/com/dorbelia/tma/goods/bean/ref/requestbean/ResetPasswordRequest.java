/*
 * Request to reset the password for a login name, carrying the new password and the SMS code that
 * goes with it.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ResetPasswordRequest extends BaseRequestBean {


    String loginName;
    String newPassword;
    String smsCode;

    /**
     * The verifyCode argument is stored in smsCode, which getSmsCode and setSmsCode then read and
     * write.
     */
    public ResetPasswordRequest(String loginName, String newPassword, String verifyCode) {

        this.loginName = loginName;
        this.newPassword = newPassword;
        this.smsCode = verifyCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getSmsCode() {
        return smsCode;
    }
}

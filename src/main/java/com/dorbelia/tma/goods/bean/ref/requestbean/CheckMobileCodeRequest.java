/*
 * Request to check an SMS code sent to a mobile number, holding the number and the code.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CheckMobileCodeRequest extends BaseRequestBean {


    String mobilePhone;
    String verifyCode;


    /**
     * Whatever login name is passed here becomes the mobilePhone value.
     */
    public CheckMobileCodeRequest(String loginName, String verifyCode) {
        this.mobilePhone = loginName;
        this.verifyCode = verifyCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}

/*
 * Request for a password reset code, keyed by login name, with the operation fixed at "3" by the
 * constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class GetRestPassowrdCodeRequest extends BaseRequestBean {


    String loginName;
    String operation;


    public GetRestPassowrdCodeRequest(String mobile) {
        this.loginName=mobile;
        this.operation="3";
    }

    /**
     * Despite the mobile name, this setter and getMobile read and write loginName.
     */
    public void setMobile(String mobile) {
        this.loginName = mobile;
    }

    public String getMobile() {
        return loginName;
    }
}

/*
 * Request asking for a code to be sent to a mobile number for a given operation.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class GetCodeRequest extends BaseRequestBean {


    String mobile;
    String loginName;
    String operation;


    public GetCodeRequest(String mobile,String operation) {
        this.mobile = mobile;
        this.loginName=mobile;
        this.operation=operation;
    }

    /**
     * Changes only mobile, while loginName keeps the constructor's value, so the two can differ
     * afterwards.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}

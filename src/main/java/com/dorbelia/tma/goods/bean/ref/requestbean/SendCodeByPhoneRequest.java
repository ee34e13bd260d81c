/*
 * Request to send a code to a mobile number for an operation, with both values fixed at
 * construction and no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SendCodeByPhoneRequest extends BaseRequestBean {

    private String mobile;
    private String operation;

    public SendCodeByPhoneRequest(String mobile, String operation) {
        this.mobile = mobile;
        this.operation = operation;
    }
}

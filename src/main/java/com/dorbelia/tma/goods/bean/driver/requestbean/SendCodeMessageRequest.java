/*
 * Takes a mobile number and an operation in its constructor. The setter can later replace mobile,
 * but operation can be neither changed nor read.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SendCodeMessageRequest extends BaseRequestBean {
    private String mobile;
    private String operation;
    public SendCodeMessageRequest(String mobile, String operation) {
        this.mobile = mobile;
        this.operation = operation;
    }
    public void setMobile(String mobile) { this.mobile = mobile; }
}

package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SendCodeMessageRequest extends BaseRequestBean {
    private String mobile;
    private String operation;
    public SendCodeMessageRequest(String mobile, String operation) {
        this.mobile = mobile;
        this.operation = operation;
    }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getOperation() { return operation; }
    public void setOperation(String operation) { this.operation = operation; }
}

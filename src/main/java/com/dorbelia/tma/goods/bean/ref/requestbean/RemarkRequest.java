/*
 * Mutable request body linking a QR remark to a transport id, both exposed through getters and
 * setters and null until set.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class RemarkRequest extends BaseRequestBean {
    private String qrRemark;
    private String transId;

    public String getQrRemark() { return qrRemark; }
    public void setQrRemark(String qrRemark) { this.qrRemark = qrRemark; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
}

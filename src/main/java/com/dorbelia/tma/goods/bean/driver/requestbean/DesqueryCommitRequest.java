/*
 * Pairs modId with auditedRemark. Only modId has a getter, so the remark can be written but the
 * class gives no way to read it back.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DesqueryCommitRequest extends BaseRequestBean {
    private String modId;
    private String auditedRemark;
    public String getModId() { return modId; }
    public void setModId(String modId) { this.modId = modId; }
    public void setAuditedRemark(String auditedRemark) { this.auditedRemark = auditedRemark; }
}

/*
 * Carries one response whose data extends IdCardInfo with audit, broker, signature picture and
 * status strings; getData returns null until setData is called.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class AgentInfoResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * auditStatus and brokerName have only getters, while signaturePic and valStatus can also be
     * set through this class.
     */
    public static class DataBean extends IdCardInfo {
        private String auditStatus;
        private String brokerName;
        private String signaturePic;
        private String valStatus;

        public String getAuditStatus() { return auditStatus; }
        public String getBrokerName() { return brokerName; }
        public String getSignaturePic() { return signaturePic; }
        public void setSignaturePic(String signaturePic) { this.signaturePic = signaturePic; }
        public String getValStatus() { return valStatus; }
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    }
}

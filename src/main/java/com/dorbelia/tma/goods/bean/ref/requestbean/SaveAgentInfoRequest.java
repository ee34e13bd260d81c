/*
 * Extends IdCardRequest with a broker name and a signature picture, both held as Strings behind
 * ordinary getters and setters.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

public class SaveAgentInfoRequest extends IdCardRequest {
    private String brokerName;
    private String signaturePic;

    public String getBrokerName() { return brokerName; }
    public void setBrokerName(String brokerName) { this.brokerName = brokerName; }
    public String getSignaturePic() { return signaturePic; }
    public void setSignaturePic(String signaturePic) { this.signaturePic = signaturePic; }
}

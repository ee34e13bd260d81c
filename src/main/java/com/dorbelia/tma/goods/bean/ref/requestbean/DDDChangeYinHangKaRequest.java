/*
 * Request bean identifying a delivery and a row by deliveryId and tblId, together with a
 * verifyMode and a verifyCode. The two ids can be read back, while the verify fields can only be
 * written.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DDDChangeYinHangKaRequest extends BaseRequestBean {
    private String deliveryId;
    private String tblId;
    private String verifyMode;
    private String verifyCode;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getTblId() { return tblId; }
    public void setTblId(String tblId) { this.tblId = tblId; }
    public void setVerifyMode(String verifyMode) { this.verifyMode = verifyMode; }
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
}

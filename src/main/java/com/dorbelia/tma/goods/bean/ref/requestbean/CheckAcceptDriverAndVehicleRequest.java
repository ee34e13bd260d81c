/*
 * Request bean naming a carrier by id and type, together with a transId; every field starts null
 * and is filled only through setters.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CheckAcceptDriverAndVehicleRequest extends BaseRequestBean {
    private String carrierId;
    private String carrierType;
    private String transId;

    /**
     * carrierId can only be written, while carrierType and transId can also be read back.
     */
    public void setCarrierId(String carrierId) { this.carrierId = carrierId; }
    public String getCarrierType() { return carrierType; }
    public void setCarrierType(String carrierType) { this.carrierType = carrierType; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
}

/*
 * Mutable request body with a transport id plus a dispatch weight and quantity, both as Strings;
 * only transId has a getter, and the other two are write-only.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QTransportRequest extends BaseRequestBean {
    private String dispatchWeight;
    private String transId;
    private String dispatchQty;

    public void setDispatchWeight(String dispatchWeight) { this.dispatchWeight = dispatchWeight; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
    public void setDispatchQty(String dispatchQty) { this.dispatchQty = dispatchQty; }
}

/*
 * Carries deliveryId and settleBillId, both strings that stay null unless set. Nothing here
 * requires either one or checks that the two agree.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QueryPayBillRequest extends BaseRequestBean {
    private String deliveryId;
    private String settleBillId;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getSettleBillId() { return settleBillId; }
    public void setSettleBillId(String settleBillId) { this.settleBillId = settleBillId; }
}

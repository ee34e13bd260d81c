/*
 * Carries one deliveryId for a CeXiaoDiaoDu call; it stays null until the setter runs.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CeXiaoDiaoDuRequest extends BaseRequestBean {
    private String deliveryId;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
}

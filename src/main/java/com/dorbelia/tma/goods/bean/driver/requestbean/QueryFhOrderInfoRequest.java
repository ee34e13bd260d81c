/*
 * Pairs a deliveryId, which can be read and written, with a page int that has only a setter and
 * starts at 0.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QueryFhOrderInfoRequest extends BaseRequestBean {
    private String deliveryId;
    private int page;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public void setPage(int page) { this.page = page; }
}

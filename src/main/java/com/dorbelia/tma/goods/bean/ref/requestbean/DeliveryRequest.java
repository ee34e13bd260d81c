/*
 * Request bean keyed by deliveryId, with an optional page number.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DeliveryRequest extends BaseRequestBean {
    private String deliveryId;
    private Integer page;//页码，只有预约时段分页时发送

    public DeliveryRequest(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * The int argument is boxed into the Integer field, so page stays null until this method is
     * called.
     */
    public void setPage(int page) {
        this.page = page;
    }
}

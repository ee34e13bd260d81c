/*
 * Holds one response whose data carries a single order number string, read through getData then
 * getOrderNumber, with no setter on the nested bean.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class ApplyOrderResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String orderNumber;

        public String getOrderNumber() { return orderNumber; }
    }
}

/*
 * Response carrying one DataBean with a delivery number, which callers may reset, and a read-only
 * trans number.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class GrabillResponse extends BaseResposeBean {
    /**
     * Null until set, so callers must check it before reading either number.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String deliveryNum;
        private String transNum;

        public String getDeliveryNum() { return deliveryNum; }
        public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
        public String getTransNum() { return transNum; }
    }
}

/*
 * Response carrying one DataBean with a delivery flag, a delivery id and an owner id. The two ids
 * have setters, and the flag does not.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class IsExistDeliveryResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * This is a primitive boolean, so it reads false when absent, and the ids may still be
         * null either way.
         */
        private boolean deliveryFlag;
        private String deliveryId;
        private String ownerId;

        public boolean isDeliveryFlag() { return deliveryFlag; }
        public String getDeliveryId() { return deliveryId; }
        public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
        public String getOwnerId() { return ownerId; }
        public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    }
}

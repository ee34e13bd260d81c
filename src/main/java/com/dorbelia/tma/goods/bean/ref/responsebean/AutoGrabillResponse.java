/*
 * Wraps one response whose data holds a list of Content records plus a last flag, each record
 * giving delivery id, delivery number, vehicle number, weight and weight unit as strings.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AutoGrabillResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;
        private boolean last;

        public List<Content> getContent() { return content; }
        /**
         * Named getLast, not isLast; returns false when the field was never set.
         */
        public boolean getLast() { return last; }

        public static class Content implements Serializable {
            private String deliveryId;
            private String deliveryNum;
            private String vehicleNum;
            private String weight;
            /**
             * weight and weightUnit are stored apart, so reading a weight correctly needs both.
             */
            private String weightUnit;

            public String getDeliveryId() { return deliveryId; }
            /**
             * deliveryId is the only field of Content with a setter.
             */
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
            public String getDeliveryNum() { return deliveryNum; }
            public String getVehicleNum() { return vehicleNum; }
            public String getWeight() { return weight; }
            public String getWeightUnit() { return weightUnit; }
        }
    }
}

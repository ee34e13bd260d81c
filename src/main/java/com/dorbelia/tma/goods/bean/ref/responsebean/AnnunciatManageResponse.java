/*
 * Wraps one response whose data holds a list of Content records and a last flag, read as getData,
 * then getContent, then each record's fields. Every record value, including price and createdTime,
 * is a String, so any arithmetic or date handling needs parsing first.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AnnunciatManageResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;
        private boolean last;

        public List<Content> getContent() { return content; }
        /**
         * The boolean getter is named getLast rather than isLast, so code expecting the is-prefix
         * convention will not find it; it returns false unless the field was set.
         */
        public boolean getLast() { return last; }

        public static class Content implements Serializable {
            private String publishNum;
            private String valStatus;
            private String endPlate;
            private String price;
            private String deliveryNum;
            private String transNum;
            private String vehicleNum;
            private String createdTime;
            /**
             * price, transNum and createdTime have getters only, while the others here also have
             * setters, so only those can be changed through this class.
             */
            private String publishId;

            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getValStatus() { return valStatus; }
            public void setValStatus(String valStatus) { this.valStatus = valStatus; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getPrice() { return price; }
            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getTransNum() { return transNum; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            public String getCreatedTime() { return createdTime; }
            public String getPublishId() { return publishId; }
            public void setPublishId(String publishId) { this.publishId = publishId; }
        }
    }
}

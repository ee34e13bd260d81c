/*
 * Models a paged list of delivery rows. DataBean holds a total page count and a list of
 * ContentBean rows carrying start and end plates, finish time, pay amount, comment score,
 * delivery, owner and delivery number identifiers. All row values stay strings, so amounts and
 * scores need parsing before arithmetic. Only the plates and the three identifiers have setters.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class EvaluateNewResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Primitive int, so it is 0 when absent, and a loop bounded by it then runs zero times.
         */
        private int totalPages;
        private List<ContentBean> content;
        public int getTotalPages() { return totalPages; }
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String startPlate;
            private String endPlate;
            private String finishTime;
            /**
             * Kept as text, so callers summing amounts must parse each one and handle null or
             * malformed values.
             */
            private String payAmount;
            private String commentScore;
            private String deliveryId;
            private String ownerId;
            private String deliveryNum;
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getFinishTime() { return finishTime; }
            public String getPayAmount() { return payAmount; }
            public String getCommentScore() { return commentScore; }
            public String getDeliveryId() { return deliveryId; }
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
            public String getOwnerId() { return ownerId; }
            public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
        }
    }
}

/*
 * Holds one paged result of records. Each record has an old and new end plate, creation and audit
 * times and an audit status, all kept as strings. The response carries a single Data object, which
 * pairs a last flag with a list of Content entries. Nothing here parses or checks these values.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class DesqueryResponse extends BaseResposeBean {
    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        /**
         * A primitive, so it reads false when never set, and callers cannot tell that apart from
         * an explicit false.
         */
        private boolean last;
        /**
         * Null until filled, so callers iterating content should check for null first.
         */
        private List<Content> content;
        public boolean getLast() { return last; }
        public List<Content> getContent() { return content; }
        public static class Content {
            private String modId;
            private String deliveryId;
            private String deliveryNum;
            private String oldEndPlate;
            private String newEndPlate;
            private String createdTime;
            private String auditedTime;
            private String auditedStatus;
            public String getModId() { return modId; }
            public void setModId(String modId) { this.modId = modId; }
            public String getDeliveryId() { return deliveryId; }
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getOldEndPlate() { return oldEndPlate; }
            public String getNewEndPlate() { return newEndPlate; }
            public String getCreatedTime() { return createdTime; }
            public String getAuditedTime() { return auditedTime; }
            public String getAuditedStatus() { return auditedStatus; }
        }
    }
}

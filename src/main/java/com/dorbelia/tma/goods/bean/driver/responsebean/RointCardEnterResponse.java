/*
 * Returns a list of entries. Each entry has a delivery id, points and a directional flag as
 * strings, plus a long creation time.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class RointCardEnterResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String deliveryId;
            /**
             * Points arrive as text, so totals need each entry parsed and null handled.
             */
            private String points;
            private String directionalFlag;
            /**
             * Primitive long, so it reads 0 when absent rather than null.
             */
            private long createTime;
            public String getDeliveryId() { return deliveryId; }
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
            public String getPoints() { return points; }
            public String getDirectionalFlag() { return directionalFlag; }
            public long getCreateTime() { return createTime; }
        }
    }
}

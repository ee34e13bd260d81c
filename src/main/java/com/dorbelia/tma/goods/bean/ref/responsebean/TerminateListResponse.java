/*
 * Reply whose data holds a list of rows, each with a delivery number, remark, creation time and
 * stop type. Unlike the paged replies in this package, it has no last-page flag.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class TerminateListResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;

        public List<Content> getContent() { return content; }

        public static class Content implements Serializable {
            private String deliveryNum;
            private String remark;
            /**
             * Kept as a string, not a number or date, so the caller shows or parses it as needed;
             * it has no setter.
             */
            private String createdTime;
            private String deliveryStopType;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getCreatedTime() { return createdTime; }
            public String getDeliveryStopType() { return deliveryStopType; }
        }
    }
}

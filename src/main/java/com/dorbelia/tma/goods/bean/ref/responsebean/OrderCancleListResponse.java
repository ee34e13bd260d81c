/*
 * Response whose data holds a list of entries, each with a delivery number, apply type, creator
 * name, remark and audit time. Only the delivery number and the remark can be changed through
 * setters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class OrderCancleListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean implements Serializable {
            private String deliveryNum;
            private String applyType;
            private String createdName;
            private String remark;
            /**
             * Primitive long, so it reads 0 when never set; 0 then stands both for a missing value
             * and for a real zero.
             */
            private long auditTime;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getApplyType() { return applyType; }
            public String getCreatedName() { return createdName; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public long getAuditTime() { return auditTime; }
        }
    }
}

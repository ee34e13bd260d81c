package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class TerminateListResponse extends BaseResposeBean {
    public static class Data implements Serializable {
        public static class Content implements Serializable {
            private String deliveryNum;
            private String remark;
            private String createdTime;
            private String deliveryStopType;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getCreatedTime() { return createdTime; }
            public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
            public String getDeliveryStopType() { return deliveryStopType; }
            public void setDeliveryStopType(String deliveryStopType) { this.deliveryStopType = deliveryStopType; }
        }
    }
}

/*
 * Wraps one response whose data holds a list of vehicle check records plus a last flag; each
 * record offers audit id, vehicle number, audit status and create time as read-only strings.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CarsCheckResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public boolean isLast() { return last; }

        public static class ContentBean implements Serializable {
            private String vehicleAuditId;
            private String vehicleNum;
            private String auditStatus;
            /**
             * createTime is a String, so ordering or comparing records by time needs parsing
             * first.
             */
            private String createTime;

            public String getVehicleAuditId() { return vehicleAuditId; }
            public String getVehicleNum() { return vehicleNum; }
            public String getAuditStatus() { return auditStatus; }
            public String getCreateTime() { return createTime; }
        }
    }
}

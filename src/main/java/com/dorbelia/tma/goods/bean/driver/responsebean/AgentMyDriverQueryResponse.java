/*
 * Returns one DataBean describing a single driver: driverId, driverName, phone, idNum, onRoadFlag
 * and createdTime. The first four have setters and can be adjusted after the object is filled,
 * while onRoadFlag and createdTime are read-only.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class AgentMyDriverQueryResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String driverId;
        private String driverName;
        private String phone;
        private String idNum;
        private String onRoadFlag;
        /**
         * createdTime is a primitive long, so an absent value reads as 0 rather than null. The
         * class does not define its unit or epoch.
         */
        private long createdTime;
        public String getDriverId() { return driverId; }
        public void setDriverId(String driverId) { this.driverId = driverId; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getIdNum() { return idNum; }
        public void setIdNum(String idNum) { this.idNum = idNum; }
        public String getOnRoadFlag() { return onRoadFlag; }
        public long getCreatedTime() { return createdTime; }
    }
}

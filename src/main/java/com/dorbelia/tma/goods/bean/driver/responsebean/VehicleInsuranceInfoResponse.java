/*
 * Returns one Data object with a vehicle number, an insurance path, valid and invalid times, an
 * audit status and an audit message, all strings. Only vehicleNum can be set.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class VehicleInsuranceInfoResponse extends BaseResposeBean {
    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        private String vehicleNum;
        private String insurancePath;
        /**
         * Both times are text, so comparing them with the current time needs parsing first, and
         * either may be null.
         */
        private String validTime;
        private String invalidTime;
        private String auditStatus;
        private String auditMsg;
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getInsurancePath() { return insurancePath; }
        public String getValidTime() { return validTime; }
        public String getInvalidTime() { return invalidTime; }
        public String getAuditStatus() { return auditStatus; }
        public String getAuditMsg() { return auditMsg; }
    }
}

/*
 * Returns one vehicle record. vehicleId and vehicleNum have setters, while vehicleStyleCode,
 * tonnage, contactPerson and contactMobile are read-only.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class AngentVehicleAdmissionResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String vehicleId;
        private String vehicleNum;
        private String vehicleStyleCode;
        /**
         * tonnage is a string, so it is returned exactly as stored with no unit or numeric check.
         * A caller doing arithmetic has to parse it and handle text that is not a number.
         */
        private String tonnage;
        private String contactPerson;
        private String contactMobile;
        public String getVehicleId() { return vehicleId; }
        public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getVehicleStyleCode() { return vehicleStyleCode; }
        public String getTonnage() { return tonnage; }
        public String getContactPerson() { return contactPerson; }
        public String getContactMobile() { return contactMobile; }
    }
}

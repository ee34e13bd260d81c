/*
 * Returns one page of vehicle rows inside DataBean. Each row carries an id, two vehicle
 * identifiers (vehicleNum and vehicleNo), a type, tonnage, a contact person and mobile, a
 * valStatus and an onRoadFlag, all as strings. The id, both identifiers, the type and valStatus
 * have setters. Tonnage, the contact fields and onRoadFlag are read-only.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class VehicleFormResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String vehicleId;
            /**
             * vehicleNum and vehicleNo are separate fields with separate setters, and nothing here
             * keeps them in step.
             */
            private String vehicleNum;
            private String vehicleNo;
            private String vehicleType;
            /**
             * Tonnage is text, so comparing values needs parsing: as strings, "10" sorts before
             * "9".
             */
            private String tonnage;
            private String contactPerson;
            private String contactMobile;
            private String valStatus;
            /**
             * A string flag, so compare its text; null means it was never set.
             */
            private String onRoadFlag;
            public String getVehicleId() { return vehicleId; }
            public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            public String getVehicleNo() { return vehicleNo; }
            public void setVehicleNo(String vehicleNo) { this.vehicleNo = vehicleNo; }
            public String getVehicleType() { return vehicleType; }
            public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
            public String getTonnage() { return tonnage; }
            public String getContactPerson() { return contactPerson; }
            public String getContactMobile() { return contactMobile; }
            public String getValStatus() { return valStatus; }
            public void setValStatus(String valStatus) { this.valStatus = valStatus; }
            public String getOnRoadFlag() { return onRoadFlag; }
        }
    }
}

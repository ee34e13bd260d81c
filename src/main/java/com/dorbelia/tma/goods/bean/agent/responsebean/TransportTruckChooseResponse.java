/*
 * Response to a vehicle choice request, with rows of vehicleId, vehicleNum, vehicleType and
 * tonnage.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class TransportTruckChooseResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Unlike TransportDriverResponse, this data has no totalPages field. The list is null when
         * the JSON lacks content.
         */
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String vehicleId;
            private String vehicleNum;
            private String vehicleType;
            /**
             * tonnage is a String with no setter, held as the backend wrote it, with no unit or
             * number parsing here.
             */
            private String tonnage;
            public String getVehicleId() { return vehicleId; }
            public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            public String getVehicleType() { return vehicleType; }
            public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
            public String getTonnage() { return tonnage; }
        }
    }
}

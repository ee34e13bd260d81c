/*
 * Response whose data is a list of vehicles, each with a vehicle id and a vehicle number. Both
 * have setters, so entries can be built or edited in place.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class GrabChageCarResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * The id and the number are separate strings that nothing ties together, so editing one
         * leaves the other unchanged.
         */
        private String vehicleId;
        private String vehicleNum;

        public String getVehicleId() { return vehicleId; }
        public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    }
}

/*
 * Holds one response whose data is a plain list of Data records, each with vehicle number, device
 * number, status, power rate, locate time and expiry fields.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class BindConfigListResponse extends BaseResposeBean {
    private List<Data> data;

    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }

    public static class Data implements Serializable {
        /**
         * showWarningFlag and expireFlag are real booleans defaulting to false, while expireDay
         * stays a String, so no code here links the flag to the day.
         */
        private boolean showWarningFlag;
        private boolean expireFlag;
        private String expireDay;
        private String vehicleNum;
        private String deviceNum;
        private String status;
        private String powerRate;
        private String locateTime;

        public boolean getShowWarningFlag() { return showWarningFlag; }
        public boolean getExpireFlag() { return expireFlag; }
        public String getExpireDay() { return expireDay; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getDeviceNum() { return deviceNum; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getPowerRate() { return powerRate; }
        public String getLocateTime() { return locateTime; }
    }
}

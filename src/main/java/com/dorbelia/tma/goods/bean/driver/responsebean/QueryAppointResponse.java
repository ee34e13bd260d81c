/*
 * Returns a list of time slots. Each slot has an id, a date, start and end times, a vehicle
 * number, a separate appointment vehicle number and a flag. Dates and times stay strings, so
 * ordering slots needs parsing unless their format happens to sort as text.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class QueryAppointResponse extends BaseResposeBean {
    private List<Data> data;
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }
    public static class Data {
        private String id;
        private String apptDate;
        private String startTime;
        private String endTime;
        private String vehicleNum;
        private String apptVehicleNum;
        /**
         * Defaults to false when absent. It has a setter, so callers can change it locally without
         * touching the other fields.
         */
        private boolean flag;
        public String getId() { return id; }
        public String getApptDate() { return apptDate; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getApptVehicleNum() { return apptVehicleNum; }
        public boolean isFlag() { return flag; }
        public void setFlag(boolean flag) { this.flag = flag; }
    }
}

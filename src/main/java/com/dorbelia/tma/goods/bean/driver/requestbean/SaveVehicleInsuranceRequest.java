/*
 * Carries a vehicle number, an insurance path, and validTime and invalidTime for one insurance
 * record. The two times are plain strings, so the class neither parses them nor checks that
 * validTime comes before invalidTime.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveVehicleInsuranceRequest extends BaseRequestBean {
    private String vehicleNum;
    private String insurancePath;
    private String validTime;
    private String invalidTime;
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public String getInsurancePath() { return insurancePath; }
    public void setInsurancePath(String insurancePath) { this.insurancePath = insurancePath; }
    public String getValidTime() { return validTime; }
    public void setValidTime(String validTime) { this.validTime = validTime; }
    public String getInvalidTime() { return invalidTime; }
    public void setInvalidTime(String invalidTime) { this.invalidTime = invalidTime; }
}

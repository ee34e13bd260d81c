/*
 * Carries a vehicle identifier and a valStatus string. The constructor sets both, the setters can
 * replace either later, and neither value is checked for null or format.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AngentVehicleStatusRequest extends BaseRequestBean {
    private String valStatus;
    private String vehicleId;
    public AngentVehicleStatusRequest(String valStatus, String vehicleId) {
        this.valStatus = valStatus;
        this.vehicleId = vehicleId;
    }
    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
}

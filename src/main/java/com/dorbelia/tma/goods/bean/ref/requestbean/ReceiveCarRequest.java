/*
 * Mutable request body pairing a vehicle number with a vehicle id, each read and written through
 * plain accessors and null until set.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ReceiveCarRequest extends BaseRequestBean {
    private String vehicleNo;
    private String vehicleId;

    public String getVehicleNo() { return vehicleNo; }
    public void setVehicleNo(String vehicleNo) { this.vehicleNo = vehicleNo; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
}

/*
 * Request bean that takes one vehicleAxle string at construction. It has no getter or setter, so
 * the value is fixed once the object is built.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseRequestBean;

public class GetVehicleAxleRequest extends BaseRequestBean {
    private String vehicleAxle;

    public GetVehicleAxleRequest(String vehicleAxle) {
        this.vehicleAxle = vehicleAxle;
    }
}

package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class GetVehicleAxleRequest extends BaseResposeBean {
    private String vehicleAxle;

    public GetVehicleAxleRequest(String vehicleAxle) {
        this.vehicleAxle = vehicleAxle;
    }
}

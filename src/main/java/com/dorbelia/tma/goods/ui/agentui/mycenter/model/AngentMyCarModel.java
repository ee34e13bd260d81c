/*
 * Turns vehicle-screen requests into network calls. Each request bean becomes a body through
 * CommonUtil.getRequestBody and goes to its ApiRef endpoint. The returned Observable is composed
 * with RxSchedulers.io_main() and handed back for the presenter to subscribe.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.model;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.dorbelia.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;

import rx.Observable;

/**
 * 我的车辆Model
 */
public class AngentMyCarModel implements AngentMyCarContract.Model {

    @Override
    public Observable<VehicleFormResponse> getVehicleForm(AgentMyCarQueryRequset request) {
        // Loads the vehicle list through the vehicleForm endpoint.
        return ApiRef.getDefault().vehicleForm(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<VehicleFormResponse>io_main());
    }

    @Override
    public Observable<BaseResposeBean> getUpdateCarstatus(AngentVehicleStatusRequest request) {
        // Changes a vehicle's status and yields only the base response, with no list data.
        return ApiRef.getDefault().updateCarstatus(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}

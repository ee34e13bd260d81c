/*
 * Links the vehicle screen's view to its model. Each method subscribes to the model's Observable
 * with an RxSubscriber built on mContext and passes a successful body to the matching view
 * callback. mModel, mView and mContext are inherited, so they must be assigned before these
 * methods are called. Nothing reaches the view from _onError.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.presenter;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.dorbelia.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;

/**
 * 我的车辆Presenter
 */
public class AngentMyCarPresenter extends AngentMyCarContract.Presenter {

    @Override
    public void getVehicleForm(AgentMyCarQueryRequset request) {
        mModel.getVehicleForm(request).subscribe(new RxSubscriber<VehicleFormResponse>(mContext) {
            @Override
            protected void _onNext(VehicleFormResponse body) {
                // The full list response goes to the view unchanged.
                mView.completeVehicleForm(body);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void getUpdateCarstatus(AngentVehicleStatusRequest request) {
        mModel.getUpdateCarstatus(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                // The view gets the status-change result and must reload or update the list
                // itself.
                mView.completeUpdateCarstatus(body);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}

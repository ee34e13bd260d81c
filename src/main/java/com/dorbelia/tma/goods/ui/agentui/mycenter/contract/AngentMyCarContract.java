/*
 * Groups the Model, View and Presenter types of the vehicle page: a list query and a per-vehicle
 * status change. Each is an rx Observable in the Model, with a matching abstract presenter method
 * and a View callback that receives the emitted type.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyCarQueryRequset;
import com.dorbelia.tma.goods.bean.driver.requestbean.AngentVehicleStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleFormResponse;

import rx.Observable;

/**
 * 我的车辆: the page of vehicles and the switch of one vehicle's status.
 */
public class AngentMyCarContract {
    public interface Model extends BaseModel {
        Observable<VehicleFormResponse> getVehicleForm(AgentMyCarQueryRequset request);

        /**
         * This returns the shared base response type rather than a vehicle-specific one.
         */
        Observable<BaseResposeBean> getUpdateCarstatus(AngentVehicleStatusRequest request);
    }

    public interface View extends BaseView {
        void completeVehicleForm(VehicleFormResponse bean);

        void completeUpdateCarstatus(BaseResposeBean bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVehicleForm(AgentMyCarQueryRequset request);

        public abstract void getUpdateCarstatus(AngentVehicleStatusRequest request);
    }
}

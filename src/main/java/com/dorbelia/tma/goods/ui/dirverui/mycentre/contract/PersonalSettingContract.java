/*
 * Declares the three roles of the personal-settings screen. The Model returns rx Observables for
 * five server calls: cargo type list, regular route list, saving the chosen cargo, deleting a
 * route, and the types already chosen. The Presenter has one request method for each call, and the
 * View gets each result through a matching return method. For example, getDeleteLineRequest pairs
 * with deleteLine(routeId) and then returnDeleteLine.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;

import rx.Observable;

/**
 * 个性设置: the driver's regular routes and preferred cargo types.
 */
public class PersonalSettingContract {

    /**
     * Source of the five calls. Update and delete give back only the base response bean, so the
     * screen learns success or failure but gets no new data from them.
     */
    public interface Model extends BaseModel {
        Observable<CargoTypeResponse> getResourceTypeList();

        Observable<DriverRunRouteQueryResponse> getNormalLineList();

        Observable<BaseResposeBean> updateResource(DriverCargoSaveRequest request);

        Observable<BaseResposeBean> deleteLine(String routeId);

        Observable<DriverSelectCargoResponse> getSelectType();
    }

    /**
     * Callbacks through which each result reaches the screen, one for each Model call, with the
     * same response type.
     */
    public interface View extends BaseView {
        void returnResourceTypeList(CargoTypeResponse bean);

        void returnNormalLineList(DriverRunRouteQueryResponse bean);

        void returnUpdateResource(BaseResposeBean bean);

        void returnDeleteLine(BaseResposeBean bean);

        void returnSelectType(DriverSelectCargoResponse bean);
    }

    /**
     * Holds a View and a Model through BasePresenter. Each abstract request pairs with the Model
     * method and the View callback of the same name.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getResourceTypeListRequest();

        public abstract void getNormalLineListRequest();

        public abstract void getUpdateResourceRequest(DriverCargoSaveRequest request);

        public abstract void getDeleteLineRequest(String routeId);

        public abstract void getSelectTypeRequest();
    }
}

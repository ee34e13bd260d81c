/*
 * Builds each personal-settings request as a bean, turns it into a request body with
 * CommonUtil.getRequestBody, and sends it through the matching ApiRef.getDefault() endpoint. Each
 * returned Observable is composed with RxSchedulers.io_main, and the presenter subscribes to it.
 * The model holds no state, so its methods can be called in any order.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.model;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverRouteRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;

import rx.Observable;

public class PersonalSettingModel implements PersonalSettingContract.Model {
    @Override
    public Observable<CargoTypeResponse> getResourceTypeList() {
        // "1" asks for the top-level cargo catalog, as the main screens do.
        return ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main());
    }

    @Override
    public Observable<DriverRunRouteQueryResponse> getNormalLineList() {
        return ApiRef.getDefault().getMyRoute(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<DriverRunRouteQueryResponse>io_main());
    }

    @Override
    public Observable<BaseResposeBean> updateResource(DriverCargoSaveRequest request) {
        return ApiRef.getDefault().updateGoods(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<BaseResposeBean> deleteLine(String routeId) {
        return ApiRef.getDefault().driverRouteUpdate(CommonUtil.getRequestBody(new DriverRouteRequest(routeId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<DriverSelectCargoResponse> getSelectType() {
        return ApiRef.getDefault().varietyList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<DriverSelectCargoResponse>io_main());
    }
}

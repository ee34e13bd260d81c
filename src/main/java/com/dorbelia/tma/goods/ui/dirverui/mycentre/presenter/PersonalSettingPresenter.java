/*
 * Links the personal-settings view to its model. Each request method subscribes an RxSubscriber
 * built on mContext to the matching model Observable and passes each emitted response, unchanged,
 * to the matching return method on mView. mModel, mView and mContext come from the
 * PersonalSettingContract.Presenter base and must be set before a request is made, or the call
 * throws a NullPointerException. No _onError is overridden here, so failures are handled only by
 * RxSubscriber itself.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.presenter;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;

public class PersonalSettingPresenter extends PersonalSettingContract.Presenter {
    @Override
    public void getResourceTypeListRequest() {
        // A new subscriber is created on each call, so calling twice sends two requests and may
        // call returnResourceTypeList twice.
        mModel.getResourceTypeList().subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
            @Override
            protected void _onNext(CargoTypeResponse bean) {
                mView.returnResourceTypeList(bean);
            }
        });
    }

    @Override
    public void getNormalLineListRequest() {
        mModel.getNormalLineList().subscribe(new RxSubscriber<DriverRunRouteQueryResponse>(mContext) {
            @Override
            protected void _onNext(DriverRunRouteQueryResponse bean) {
                mView.returnNormalLineList(bean);
            }
        });
    }

    @Override
    public void getUpdateResourceRequest(DriverCargoSaveRequest request) {
        // The request bean is passed on as given; the view gets the raw BaseResposeBean and no
        // copy of the request.
        mModel.updateResource(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                mView.returnUpdateResource(bean);
            }
        });
    }

    @Override
    public void getDeleteLineRequest(String routeId) {
        // returnDeleteLine receives only the response and not routeId, so the view has to track
        // which line it asked to delete.
        mModel.deleteLine(routeId).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                mView.returnDeleteLine(bean);
            }
        });
    }

    @Override
    public void getSelectTypeRequest() {
        mModel.getSelectType().subscribe(new RxSubscriber<DriverSelectCargoResponse>(mContext) {
            @Override
            protected void _onNext(DriverSelectCargoResponse bean) {
                mView.returnSelectType(bean);
            }
        });
    }
}

/*
 * Turns driver-screen requests into network calls. Each method turns its bean into a request body
 * with CommonUtil.getRequestBody and calls the shared ApiRef client. It then composes the result
 * with RxSchedulers.io_main() before returning the Observable to the presenter.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.model;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;

import rx.Observable;

/**
 * 我的司机Model
 */
public class AgentMyDriverModel implements AgentMyDriverContract.Model {

    @Override
    public Observable<AgentMyDriverResponse> getSelectDriver(AgentMyDriverListRequest request) {
        // The driver list comes from the searhExtrecar endpoint, and the request bean is sent as
        // the whole body.
        return ApiRef.getDefault().searhExtrecar(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<AgentMyDriverResponse>io_main());
    }

    /** Sends the row as it is (driverId and its current acceptStatus); the server switches it. */
    @Override
    public Observable<BaseResposeBean> updatedriverStatus(AgentMyDriverResponse.DataBean.ContentBean bean) {
        // The list row itself becomes the body, so any field set on that row goes to the server
        // with it.
        return ApiRef.getDefault().updatedriverStatus(CommonUtil.getRequestBody(bean)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}

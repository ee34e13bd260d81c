/*
 * Gives the transport-list screen its two network calls, the list query and the broker
 * configuration. Each is returned as an Observable composed with io_main, so the work runs off the
 * main thread and results arrive on it.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.model;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.contract.AllTransportContract;

import rx.Observable;

/**
 * 运输单列表Model层
 */
public class AllTransportModel implements AllTransportContract.Model {
    @Override
    public Observable<TransportListResponse> allTransport(TransportListRequest request) {
        // CommonUtil turns the request bean into the request body before the call.
        return ApiRef.getDefault().allTransport(CommonUtil.getRequestBody(request)).compose(RxSchedulers.<TransportListResponse>io_main());
    }

    @Override
    public Observable<TransportGetBorkerConfigResponse> brokerConfig() {
        // The config query sends no parameters of its own, only a fresh BaseRequestBean.
        return ApiRef.getDefault().transportGetBrokerConfig(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<TransportGetBorkerConfigResponse>io_main());
    }
}

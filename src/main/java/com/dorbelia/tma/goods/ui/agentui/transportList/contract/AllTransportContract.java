/*
 * Groups the Model, View and Presenter contracts of the transport list screen. The model returns
 * Observables for the list query and the broker config. The presenter exposes the list call and
 * two dispatch entries, each taking one order. The view receives the list response and a bank card
 * status response.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentBankCardStatusResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;

import rx.Observable;

/**
 * 运输单列表：查询运输单，取经纪人分润配置后进入调度页面
 */
public class AllTransportContract {
    public interface Model extends BaseModel {
        Observable<TransportListResponse> allTransport(TransportListRequest request);

        Observable<TransportGetBorkerConfigResponse> brokerConfig();
    }

    public interface View extends BaseView {
        void CallblackAllTransport(TransportListResponse body);

        void CallbackBankCardStatus(AgentBankCardStatusResponse response);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void allTransportPresenter(TransportListRequest request);

        public abstract void getDiaoduData(JYunShuDanContent bean);

        public abstract void getDiaoduDataLiang(JYunShuDanContent bean);
    }
}

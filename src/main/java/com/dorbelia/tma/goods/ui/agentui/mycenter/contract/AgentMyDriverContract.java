/*
 * Declares the MVP pieces of the broker's driver page: the Model turns a list request or a single
 * driver row into an rx Observable, and the View has one callback per request that takes the same
 * type that Observable emits.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;

import rx.Observable;

/**
 * 我的司机: the page of drivers and the switch of one driver's status.
 */
public class AgentMyDriverContract {
    public interface Model extends BaseModel {
        Observable<AgentMyDriverResponse> getSelectDriver(AgentMyDriverListRequest request);

        Observable<BaseResposeBean> updatedriverStatus(AgentMyDriverResponse.DataBean.ContentBean bean);
    }

    public interface View extends BaseView {
        void completeSelectDriverForm(AgentMyDriverResponse body);

        void updataDrivrtCallback(BaseResposeBean bean);
    }

    /**
     * Concrete presenters implement both requests; the base class is typed on this contract's View
     * and Model.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectDriver(AgentMyDriverListRequest request);

        public abstract void updatedriverStatus(AgentMyDriverResponse.DataBean.ContentBean bean);
    }
}

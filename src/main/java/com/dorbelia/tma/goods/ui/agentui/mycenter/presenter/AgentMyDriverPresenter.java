/*
 * Links the driver screen's view to its model. Each method subscribes to the model's Observable
 * with an RxSubscriber built on mContext. Only a successful body is passed on, to the view
 * callback that matches the method. mModel, mView and mContext are inherited rather than set here,
 * so they must be assigned before either method is called.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.presenter;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentMyDriverListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;

/**
 * 我的司机Presenter
 */
public class AgentMyDriverPresenter extends AgentMyDriverContract.Presenter {

    @Override
    public void getSelectDriver(AgentMyDriverListRequest request) {
        mModel.getSelectDriver(request).subscribe(new RxSubscriber<AgentMyDriverResponse>(mContext) {
            @Override
            protected void _onNext(AgentMyDriverResponse body) {
                // The whole response, list and paging data alike, goes to the view to render.
                mView.completeSelectDriverForm(body);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void updatedriverStatus(AgentMyDriverResponse.DataBean.ContentBean bean) {
        mModel.updatedriverStatus(bean).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                // The view receives the raw base response and decides from it what to refresh.
                mView.updataDrivrtCallback(body);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}

/*
 * Loads the user's bank cards and sets a default card with a verification code. Each call
 * subscribes to the model Observable and reports success to the view; failures make no view call.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.presenter;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;

/**
 * 描   述: 我的银行卡Presenter层
 */
public class AgentMyBankCardsPresenter extends AgentMyBankCardsContract.Presenter {

    /**
     * 查询银行卡列表
     */
    @Override
    public void queryBankCard() {
        // The query sends a plain BaseRequestBean with no extra fields, and the whole response
        // goes to the view for it to unpack.
        mModel.queryBankCard(new BaseRequestBean()).subscribe(new RxSubscriber<MyBankCardListResponse>(mContext) {
            @Override
            protected void _onNext(MyBankCardListResponse base) {
                mView.CallbackQueryBankCard(base);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 设置默认的银行卡
     *
     * @param id
     */
    @Override
    public void setDefaultBankCard(String id, String code) {
        // The id and code travel in one request. Success toasts 设置成功 (set) and calls
        // CallbackSetDefaultBankCard, a callback separate from the one the list query uses.
        mModel.setDefaultBankCard(new AgentSetBankDefultWithCodeRequest(id, code)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("设置成功");
                mView.CallbackSetDefaultBankCard();
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

}

/*
 * Loads the user's bank cards and sets a default card with an SMS code through MyBankCardsModel,
 * passing results to the card-list view.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.presenter;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankCardsContract;

/**
 * 我的银行卡查询
 */

public class MyBankCardsPresenter extends MyBankCardsContract.Presenter {

    @Override
    public void queryBankCard() {
        // Sends a new BaseRequestBean with no fields set here, and the whole response goes to the
        // view.
        mModel.queryBankCard(new BaseRequestBean())
                .subscribe(new RxSubscriber<MyBankCardListResponse>(mContext) {
                    @Override
                    protected void _onNext(MyBankCardListResponse bean) {
                        mView.CallbackQueryBankCard(bean);
                    }

                    // A failed query leaves the view without a callback, so the list is not
                    // refreshed.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    @Override
    public void setDefaultBankCard(String id, String smsCode) {
        // The card id and the SMS code travel in one AgentSetBankDefultWithCodeRequest.
        mModel.setDefaultBankCard(new AgentSetBankDefultWithCodeRequest(id, smsCode))
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("设置成功");
                        // Fires after the toast, and only on success; a failure calls nothing on
                        // the view.
                        mView.CallbackSetDefaultBankCard();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}

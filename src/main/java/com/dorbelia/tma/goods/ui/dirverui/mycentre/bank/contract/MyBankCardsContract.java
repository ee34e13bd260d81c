/*
 * Declares the roles for the card-list screen: load the user's cards and set one as default, which
 * here needs an SMS code.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import rx.Observable;

/**
 *
 * 我的银行卡查询
 *
 */
public class MyBankCardsContract {

    public interface View extends BaseView {
        /**
         * Receives the whole list response, not just its rows.
         */
        void CallbackQueryBankCard(MyBankCardListResponse base);

        /**
         * Called only after the server accepts the new default.
         */
        void CallbackSetDefaultBankCard();
    }

    public static abstract class Presenter extends BasePresenter<MyBankCardsContract.View, MyBankCardsContract.Model> {
        public abstract void queryBankCard();

        /**
         * The card id and the SMS code go out together in one request.
         */
        public abstract void setDefaultBankCard(String id,String smsCode);
    }

    public interface Model extends BaseModel {
        Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean requestBean);

        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest request);
    }
}

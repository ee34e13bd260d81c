/*
 * Declares the view, presenter and model roles for adding, editing, unbinding and defaulting bank
 * cards and for fetching the bank list. The presenter subscribes to the model's observables and
 * reports results back through the view callbacks.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;

import rx.Observable;

public class AddMyBankCardsContract {

    public interface View extends BaseView {

        /**
         * Called once an add or edit finishes, either after the user declines defaulting or after
         * the default has been set.
         */
        void CallbackAddBankCards();

        /**
         * Called after a successful unbind.
         */
        void unbindBankCards();

        /**
         * Receives the bank list fetched by queryBankInfo.
         */
        void CallbackQueryBankInfo(BankNameResponse bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void addBankCards(BnakCardsRequest request);

        public abstract void updataBankCards(BnakCardsRequest request);

        public abstract void unbindBankCards(AgentUnbindBankCardsRequest request);

        public abstract void queryBankInfo();

        public abstract void setDefaultBankCard(String id);

    }

    public interface Model extends BaseModel {
        Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest request);

        Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest request);


        Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request);

        Observable<BankNameResponse> queryBankInfo();
        /**
         * Sets the default without an SMS code, unlike the card-list screen's contract.
         */
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request);
    }
}

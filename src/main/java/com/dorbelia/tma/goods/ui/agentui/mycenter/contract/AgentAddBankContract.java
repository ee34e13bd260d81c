/*
 * Declares the model-view-presenter contract for managing an agent's bank cards: adding, updating,
 * setting a default and unbinding. The Model turns each request bean into an rx Observable. A
 * Presenter bound to this View and Model through BasePresenter calls the Model and reports results
 * through the View's callbacks.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;

import rx.Observable;

public class AgentAddBankContract {

    //银行卡管理
    public interface Model extends BaseModel {
        /**
         * Add and update share one request bean type and both answer with
         * BankCardCallbackResponse, whereas setting a default and unbinding answer with the plain
         * BaseResposeBean.
         */
        Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest bean);
        Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest bean);
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request);
        Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request); //解绑银行卡
    }

    public interface View extends BaseView {
        /**
         * Carries no response data, so the view learns only that the call completed.
         */
        void CallbackAddBankCards();
        void CallbackSetDefaultBankCard();
    }

    public static abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * Add and update take the card id apart from the request bean (null for a new card).
         * setDefaultBankCard here takes only a card id and no code.
         */
        public abstract void addBankCards(BnakCardsRequest request, String cardId);
        public abstract void updataBankCards(BnakCardsRequest request, String cardId);
        public abstract void setDefaultBankCard(String cardId);
        public abstract void unbindBankCards(AgentUnbindBankCardsRequest request); //解绑
    }
}

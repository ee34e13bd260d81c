/*
 * Declares the contract for listing the agent's bank cards and switching the default card with a
 * verification code. The presenter's queryBankCard takes no arguments, so the presenter must build
 * the BaseRequestBean the Model needs itself. The full MyBankCardListResponse is handed back to
 * the View.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import rx.Observable;

public class AgentMyBankCardsContract {
    //个人银行卡
    public interface Model extends BaseModel {
        Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean bean);
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest request);
    }

    public interface View extends BaseView {
        void CallbackQueryBankCard(MyBankCardListResponse response);
        void CallbackSetDefaultBankCard();
    }

    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void queryBankCard();
        /**
         * Unlike the add-card contract, setting the default here needs the verification code,
         * which is sent through AgentSetBankDefultWithCodeRequest.
         */
        public abstract void setDefaultBankCard(String cardId, String verifyCode);
    }
}

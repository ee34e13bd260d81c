/*
 * Declares the roles for sending an SMS verification code to a phone number: the presenter asks
 * the model and tells the view once the code is sent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;

import rx.Observable;

/**
 * 提交银行卡
 */
public class MyBankContract {

    public interface Model extends BaseModel {
        Observable<BaseResposeBean> sendCodeByPhone(SendCodeByPhoneRequest codeByPhoneRequest);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCodeByPhone(SendCodeByPhoneRequest codeByPhoneRequest);
    }

    public interface View extends BaseView {
        /**
         * Called after the code has been sent successfully.
         */
        void returnBankVerifyCode();
        void returnSubmissionBankInfo();
    }
}

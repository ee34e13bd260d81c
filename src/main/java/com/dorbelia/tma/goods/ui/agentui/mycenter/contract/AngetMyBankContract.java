/*
 * Declares the contract for requesting an SMS verification code by phone: the Presenter's
 * getCodeByPhone takes the same request bean that the Model's sendCodeByPhone turns into an
 * Observable.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.contract;

import com.belrovio.base.BaseModel;
import com.belrovio.base.BasePresenter;
import com.belrovio.base.BaseView;
import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;

import rx.Observable;

public class AngetMyBankContract {
    public interface  Model extends BaseModel{
        Observable<BaseResposeBean> sendCodeByPhone(SendCodeByPhoneRequest bean);//获取短信验证码
    }
    public interface View extends BaseView {
        /**
         * Both View callbacks take no arguments and carry no response data.
         */
        void returnSubmissionBankInfo();
        void returnBankVerifyCode();
    }
    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getCodeByPhone(SendCodeByPhoneRequest bean);
    }
}

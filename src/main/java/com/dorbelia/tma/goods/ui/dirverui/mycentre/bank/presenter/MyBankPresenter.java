/*
 * Requests an SMS verification code for a phone number through MyBankMoedel and tells the view
 * once it is sent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.presenter;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankContract;

public class MyBankPresenter extends MyBankContract.Presenter {
    @Override
    public void getCodeByPhone(SendCodeByPhoneRequest codeByPhoneRequest) {
        mModel.sendCodeByPhone(codeByPhoneRequest)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("验证码已发送,请注意查收");
                        // Lets the view react once the code is out.
                        mView.returnBankVerifyCode();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Unlike the other bank presenters, a failure here is shown as a toast
                        // with the error message, and the view gets no callback.
                        CommonUtil.showSingleToast(message);
                    }
                });
    }

}

/*
 * Requests a verification code for a phone number. On success it toasts that the code was sent and
 * calls mView.returnBankVerifyCode. On failure it toasts the error message.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.presenter;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;

/**
 * 描   述: 银行卡验证Presenter层
 */
public class AngetMyBankPresenter extends AngetMyBankContract.Presenter {
    @Override
    public void getCodeByPhone(SendCodeByPhoneRequest codeByPhoneRequest) {
        mModel.sendCodeByPhone(codeByPhoneRequest)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("验证码已发送,请注意查收");
                        mView.returnBankVerifyCode();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Unlike the other bank card presenters here, this one shows the error
                        // text, so the user learns why no code arrived.
                        CommonUtil.showSingleToast(message);
                    }
                });
    }
}

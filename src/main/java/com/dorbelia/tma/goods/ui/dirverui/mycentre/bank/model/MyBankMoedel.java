/*
 * Implements the SMS-code model with a single call: it wraps the phone request as a body, sends it
 * through ApiRef and applies RxSchedulers.io_main, and MyBankPresenter subscribes to the result.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.model;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankContract;

import rx.Observable;

public class MyBankMoedel implements MyBankContract.Model {
    @Override
    public Observable<BaseResposeBean> sendCodeByPhone(SendCodeByPhoneRequest codeByPhoneRequest) {
        return ApiRef.getDefault()
                .sendCodeByPhone(CommonUtil.getRequestBody(codeByPhoneRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}

/*
 * Asks the server to send a verification code to a phone, returning the sendCodeByPhone call
 * composed with RxSchedulers.io_main for AngetMyBankPresenter to subscribe to.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.model;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;

import rx.Observable;

/**
 * 描   述: 银行卡验证Model层
 */
public class AngetMyBankMoedel implements AngetMyBankContract.Model {


    @Override
    public Observable<BaseResposeBean> sendCodeByPhone(SendCodeByPhoneRequest codeByPhoneRequest) {
        // The request bean is passed on unchanged apart from its conversion to a request body.
        return ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(codeByPhoneRequest)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

}

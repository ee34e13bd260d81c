/*
 * Implements the add-card model with one remote call per method. Each method wraps its request
 * bean with CommonUtil.getRequestBody, calls the matching ApiRef endpoint and applies
 * RxSchedulers.io_main. It returns the observable for AddMyBankCardsPresenter to subscribe to.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.model;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.AddMyBankCardsContract;

import rx.Observable;

public class AddMyBankCardsModel implements AddMyBankCardsContract.Model {
    @Override
    public Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest request) {
        // Add and update send the same BnakCardsRequest bean to different endpoints. Both answer
        // with a BankCardCallbackResponse whose data carries the card's tblId, which is used later
        // to set that card as default.
        return ApiRef.getDefault()
                .addBankCard(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BankCardCallbackResponse>io_main());
    }

    @Override
    public Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest request) {
        return ApiRef.getDefault()
                .updateBankCard(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BankCardCallbackResponse>io_main());
    }


    @Override
    public Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request) {
        // Unbinding needs only the plain success envelope, so the result is typed as
        // BaseResposeBean.
        return ApiRef.getDefault()
                .unbindBankCard(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<BankNameResponse> queryBankInfo() {
        // The bank list query has no request body.
        return ApiRef.getDefault()
                .queryBankInfo()
                .compose(RxSchedulers.<BankNameResponse>io_main());
    }

    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request) {
        // Uses the no-code endpoint, so setting a default from this flow needs no SMS code.
        return ApiRef.getDefault()
                .setDefaultBankCardNoCode(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}

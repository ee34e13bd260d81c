/*
 * Implements the add-bank-card model by wrapping each request bean with CommonUtil.getRequestBody,
 * calling the matching ApiRef.getDefault() endpoint and composing the result with
 * RxSchedulers.io_main. No state is kept between calls. Nothing is subscribed here: each method
 * only builds the Observable, and AgentAddBankPresenter subscribes and reacts to the result.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.model;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentSetBankDefultRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.AgentUnbindBankCardsRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BnakCardsRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;

import rx.Observable;

/**
 * 描   述: 添加银行卡Model层
 */
public class AgentAddBankModel implements AgentAddBankContract.Model {
    /**
     * 添加银行卡
     *
     * @param requestBean
     * @return
     */
    @Override
    public Observable<BankCardCallbackResponse> addBankCard(BnakCardsRequest requestBean) {
        // The BankCardCallbackResponse from addBankCardJ carries the new card's data, and the
        // presenter reads the card id from it for the optional default step.
        return ApiRef.getDefault().addBankCardJ(CommonUtil.getRequestBody(requestBean)).compose(RxSchedulers.<BankCardCallbackResponse>io_main());
    }

    /**
     * 修改银行卡
     *
     * @param requestBean
     * @return
     */
    @Override
    public Observable<BankCardCallbackResponse> updataBankCards(BnakCardsRequest requestBean) {
        // Update reuses BnakCardsRequest and the response type of add, but the presenter takes the
        // card id for the default step from its own argument, not from this response.
        return ApiRef.getDefault().updateBankCard(CommonUtil.getRequestBody(requestBean)).compose(RxSchedulers.<BankCardCallbackResponse>io_main());
    }

    /**
     * 解绑银行卡
     *
     * @param requestBean
     * @return
     */
    @Override
    public Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest requestBean) {
        return ApiRef.getDefault().unbindBankCardJ(CommonUtil.getRequestBody(requestBean)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    /**
     * 设置默认的银行卡
     *
     * @param requestBean
     * @return
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest requestBean) {
        // Calls the endpoint that takes no verification code, with a request built from the id
        // alone; AgentMyBankCardsModel sends an id and a code instead.
        return ApiRef.getDefault().setDefaultBankCardNoCodeJ(CommonUtil.getRequestBody(requestBean)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}

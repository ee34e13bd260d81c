/*
 * Backs the card list screen with two calls: querying the card list, and setting a default card
 * with a verification code. Each wraps its bean as a request body, calls ApiRef and composes with
 * RxSchedulers.io_main, and AgentMyBankCardsPresenter subscribes to the result.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.model;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;

import rx.Observable;

/**
 * 描   述: 我的银行卡Model
 */
public class AgentMyBankCardsModel implements AgentMyBankCardsContract.Model {

    /**
     * 查询银行卡列表
     *
     * @return
     */
    @Override
    public Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean bean) {
        // The bean is converted as given, and the whole MyBankCardListResponse is handed up
        // unchanged.
        return ApiRef.getDefault().bankCardListJ(CommonUtil.getRequestBody(bean)).compose(RxSchedulers.<MyBankCardListResponse>io_main());
    }

    /**
     * 设置默认的银行卡
     *
     * @param requestBean
     * @return
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest requestBean) {
        // The request carries both the card id and a code, as built in
        // AgentMyBankCardsPresenter.setDefaultBankCard.
        return ApiRef.getDefault().setDefaultBankCardCodeJ(CommonUtil.getRequestBody(requestBean)).compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}

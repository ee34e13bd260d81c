/*
 * Implements the card-list model. Both calls wrap the request as a body, hit the matching ApiRef
 * endpoint and apply RxSchedulers.io_main before MyBankCardsPresenter subscribes.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.model;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgentSetBankDefultWithCodeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankCardsContract;

import rx.Observable;

public class MyBankCardsModel implements MyBankCardsContract.Model {

    @Override
    public Observable<MyBankCardListResponse> queryBankCard(BaseRequestBean requestBean) {
        // Returns the whole card list in one response.
        return ApiRef.getDefault()
                .bankCardList(CommonUtil.getRequestBody(requestBean))
                .compose(RxSchedulers.<MyBankCardListResponse>io_main());
    }

    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest request) {
        // Uses the code-checked default endpoint, which carries the SMS code alongside the card
        // id, unlike the no-code call in AddMyBankCardsModel.
        return ApiRef.getDefault()
                .setDefaultBankCardCode(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }

}

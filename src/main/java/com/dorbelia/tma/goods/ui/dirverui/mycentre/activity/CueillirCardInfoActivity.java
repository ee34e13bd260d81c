/*
 * Lists the user's payee bank cards. On start it requests the card list with an empty base
 * request. When the reply arrives it either shows a toast because nothing came back or fills the
 * ListView through ZaFeiCardInfoAdapter. The list view is injected through the matching
 * view-binding class.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.ListView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.ZaFeiCardInfoAdapter;

import butterknife.BindView;

/**
 * 收款卡信息: the payee cards the freight is paid to, opened from the card notice of a grab or a
 * freight bill.
 */
public class CueillirCardInfoActivity extends BaseActivity {
    @BindView(R.id.lv_detail)
    ListView lvDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cueillir_card_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("收款卡信息");
        // Only _onNext is overridden, so any failure is left to RxSubscriber's default handling.
        ApiRef.getDefault().changeCardList(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<MyBankCardListResponse>io_main())
                .subscribe(new RxSubscriber<MyBankCardListResponse>(mContext, true) {
                    @Override
                    protected void _onNext(MyBankCardListResponse response) {
                        // A null list and an empty list are treated the same way: the toast shows,
                        // no adapter is set and the list stays as it was.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            CommonUtil.showSingleToast("暂无银行卡信息!");
                        } else {
                            lvDetail.setAdapter(new ZaFeiCardInfoAdapter(response.getData(), mContext));
                        }
                    }
                });
    }
}

/*
 * Shows the agent's cardholder income summary in a scrolling list. initView wires an empty list
 * into the adapter, attaches the pull-to-refresh listener and then fires the first query. Both the
 * first load and every pull-to-refresh run the same request with showDefault set to false. The
 * response is delivered on the main thread, where it replaces the adapter's rows and ends the
 * refresh indicator.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.IncomeSummaryRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.dorbelia.tma.goods.ui.agentui.homepage.adapter.CardholderRevenueStatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardholderRevenueStatisticsActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private CardholderRevenueStatisticsAdapter mAdapter;
    private List<AgentBankIncomeSummaryResponse.DataBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardholder_revenue_statistics;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("持卡人收入统计");

        // The list starts empty and goes to the adapter before any request, so the RecyclerView
        // has an adapter from the start; results arrive later through setNewData.
        mList = new ArrayList<>();
        mAdapter = new CardholderRevenueStatisticsAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The refresh listener is attached before the first query is sent.
        initListener();
        initCallback();
        queryIncomeSummary();
    }

    private void queryIncomeSummary() {
        IncomeSummaryRequest request = new IncomeSummaryRequest();
        request.setShowDefault(false);
        // io_main moves the call off the UI thread and brings the result back onto it, which the
        // adapter and refresh-layout calls in _onNext need.
        ApiRef.getDefault().incomeSummary(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgentBankIncomeSummaryResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentBankIncomeSummaryResponse body) {
                        mAdapter.setNewData(body.getData());
                        // The whole summary comes in one response, so each successful load also
                        // ends paging.
                        mSrl.finishRefreshWithNoMoreData();
                        // An empty result clears the rows, shows layout_empty inside mRv and
                        // switches load-more off.
                        if (body.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed request only stops the refresh indicator; rows from an earlier
                        // load stay on screen.
                        mSrl.finishRefresh();
                    }
                });
    }

    private void initCallback() {
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryIncomeSummary();
            }
        });

    }

}

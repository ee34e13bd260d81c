/*
 * Shows the deleted bank card records for the current user. initView sets up an adapter over an
 * empty list and loads once, and pull-to-refresh repeats the load. The inherited userType picks
 * the endpoint: "JJR" uses bankCardDeleteInfoJ, and any other value uses bankCardDeleteInfo. Both
 * loads end the refresh animation. They show an empty layout when no rows remain, or an invalid
 * layout when the request fails.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.BandDeleteInfoResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.adapter.BankCardDeleteAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankCardDeleteActivity extends BaseActivity {


    SmartRefreshLayout mSrl;
    RecyclerView mRv;
    TextView tvTitle;
    /**
     * The adapter owns the displayed rows; mList only seeds it in initView and is not refilled by
     * the queries.
     */
    private BankCardDeleteAdapter mAdapter = null;
    private List<BandDeleteInfoResponse.DataBean> mList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_delete;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("删除记录");
        mList = new ArrayList<>();
        mAdapter = new BankCardDeleteAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        // userType must be non-null here because equals is called on it. The refresh listener
        // repeats the same choice, so both paths hit the same endpoint.
        if (userType.equals("JJR")) {
            queryAgent();
        } else {
            queryDriver();
        }
    }


    /**
     * Loads records from the agent endpoint. A non-empty response replaces the rows, but an empty
     * one leaves the earlier rows in place, so the empty layout appears only when the adapter
     * already held no rows.
     */
    private void queryAgent() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().bankCardDeleteInfoJ()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BandDeleteInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BandDeleteInfoResponse body) {
                        if (body.getData().size() != 0) {
                            mAdapter.setNewData(body.getData());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        if (mAdapter.getData().size() == 0) {
                            // Clearing the data before setting the empty view leaves the adapter
                            // with no rows, so the placeholder shows. Load-more is turned off
                            // because there is nothing to page.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the rows are dropped and the invalid layout replaces the
                        // empty one, so a failed load looks different from an empty result.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                    }
                });
    }


    /**
     * Loads records from the driver endpoint and replaces the rows every time, so an empty
     * response clears the list and shows the empty layout.
     */
    private void queryDriver() {

        ApiRef.getDefault().bankCardDeleteInfo()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BandDeleteInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BandDeleteInfoResponse body) {
                        mAdapter.setNewData(body.getData());
                        // Marks that no further pages exist before ending the refresh.
                        mSrl.finishRefreshWithNoMoreData();
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.layout_invalid, mRv);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                    }
                });
    }


    private void initCallback() {


    }

    private void initListener() {
        // Refresh repeats the initial load with the same userType choice; neither query takes a
        // page argument, so each refresh reloads the full list.
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (userType.equals("JJR")) {
                    queryAgent();
                } else {
                    queryDriver();
                }
            }
        });
    }
}

/*
 * Lists the owner companies for the owner given by the ownerId intent extra and reloads them on
 * pull-to-refresh. Setup order matters: initList creates the adapter that getList's callback
 * writes into, and initListener routes both refresh and load-more to that same getList. Only
 * ownerId is sent, with no page, so each response replaces the rows rather than extending them. An
 * empty response leaves the empty layout shown with load-more turned off.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerCompanyRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.OwnerCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 选择货主公司
 */

public class OwnerCompanyListActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * The only value sent in the request, read once in initView.
     */
    private String ownerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("选择供货商");
        ownerId=getIntent().getStringExtra("ownerId");
        initList();
        initListener();
        getList();
    }

    private List<OwnerCompanyResponse.DataDTO> mList;
    private OwnerCompanyAdapter mAdapter;

    /**
     * The adapter and layout manager are set before the first request so the callback has
     * somewhere to put the rows.
     */
    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new OwnerCompanyAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public void getList() {
        OwnerCompanyRequest ownerRequest = new OwnerCompanyRequest();
        ownerRequest.setOwnerId(ownerId);
        ApiRef.getDefault().ownerCompany(CommonUtil.getRequestBody(ownerRequest)).compose(RxSchedulers.<OwnerCompanyResponse>io_main())
                .subscribe(new RxSubscriber<OwnerCompanyResponse>(mContext, false) {
                    @Override
                    protected void _onNext(OwnerCompanyResponse body) {
                        // Non-empty data replaces the adapter's rows wholesale; addData with an
                        // empty list changes nothing and only leads into the empty handling below.
                        if (body.getData().size() != 0) {
                            mAdapter.setNewData(body.getData());
                        } else {
                            mAdapter.addData(body.getData());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // On an empty result the rows are dropped, the empty layout is shown and
                        // load-more is turned off, and refresh does not turn it back on.
                        if(body.getData().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    // Errors close the indicators and show the message; the rows stay as they were.
                    @Override
                    protected void _onError(String message) {
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Short-result check by modulo 10: 23 rows stops with no more data, while 20 rows
                // sends another identical request that replaces the same rows.
                if (mAdapter.getData().size() % 10 != 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // resetNoMoreData clears only the no-more-data state set in onLoadMore; it does
                // not undo setEnableLoadMore(false).
                refreshLayout.resetNoMoreData();
                getList();
            }
        });
    }
}

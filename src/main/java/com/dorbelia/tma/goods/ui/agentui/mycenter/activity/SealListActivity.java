/*
 * Shows a paged list of lead seals fetched from the server in a pull-to-refresh list. Refresh
 * resets the page counter to 0 and replaces the list, and load-more advances the counter and
 * appends. The page number is kept in the `fromRow` field, which the refresh listener, the
 * load-more listener and both response callbacks all read and change. `initList` must run before
 * the first `getList`, because the callbacks write into the adapter it creates.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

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
import com.dorbelia.tma.goods.bean.driver.requestbean.SealListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryLeadSealListRespose;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.SealListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SealListActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private List<QueryLeadSealListRespose.DataBean.ContentBean> mList;
    private SealListAdapter mAdapter;
    /**
     * Zero-based page counter. 0 means the first page, and it decides whether a response replaces
     * the list or is appended to it.
     */
    private int fromRow = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seal_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("铅封列表");

        initList();
        initListener();
        getList(fromRow);
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new SealListAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

    }

    public void getList(int fromRow){
        SealListRequest sealListRequest = new SealListRequest();
        // The page sent is read from the `fromRow` field, not from the method parameter. Every
        // caller passes that same field, so the two values are equal.
        sealListRequest.setPage(this.fromRow);
        sealListRequest.setDriverId("");
        ApiRef.getDefault().queryLeadSealList(CommonUtil.getRequestBody(sealListRequest))
                .compose(RxSchedulers.<QueryLeadSealListRespose>io_main())
                .subscribe(new RxSubscriber<QueryLeadSealListRespose>(mContext,false) {
                    @Override
                    protected void _onNext(QueryLeadSealListRespose body) {
                        // A non-empty first page replaces whatever the adapter held. Any later
                        // page, or an empty first page, falls through to an append. For an empty
                        // first page that append adds nothing.
                        if (SealListActivity.this.fromRow == 0 && body.getData().getContent().size() != 0) {
                            mAdapter.setNewData(body.getData().getContent());
                        } else {
                            mAdapter.addData(body.getData().getContent());
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();

                        // An empty first page clears the adapter and shows the empty layout. It
                        // also disables load-more so the user cannot page past nothing, and
                        // `onRefresh` turns it back on.
                        if (SealListActivity.this.fromRow == 0 && body.getData().getContent().size() == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.layout_empty, mRv);
                            mSrl.setEnableLoadMore(false);

                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Steps the counter back after a failed load-more so the next attempt asks
                        // for the same page. Example: page 2 fails, `fromRow` drops to 1, and the
                        // next load-more increments it back to 2.
                        if (SealListActivity.this.fromRow > 0) {
                            SealListActivity.this.fromRow--;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void initListener() {
        mSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A list size that isn't a multiple of 10 is taken as the last page. Example: 23
                // items gives a remainder of 3, so loading stops. 20 items gives 0, so page
                // `fromRow + 1` is requested.
                if (mAdapter.getData().size() % 10 != 0) {

                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    SealListActivity.this.fromRow++;
                    getList(SealListActivity.this.fromRow);
                }
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state set by load-more and re-enables load-more that an
                // empty first page switched off. It then restarts paging from 0.
                refreshLayout.resetNoMoreData();
                mSrl.setEnableLoadMore(true);
                SealListActivity.this.fromRow = 0;
                getList(SealListActivity.this.fromRow);
            }
        });
    }


}

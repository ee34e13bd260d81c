/*
 * Shows evaluation records with status "1" in a paged pull-to-refresh list, and opens an
 * evaluation dialog from a row's evaluate button. initView binds the adapter to mList, registers
 * the refresh, load-more and row-click listeners and the "REFRESH_EVALUATE_WILL" event, then loads
 * page 0. Each success in query appends the page and stores the response, whose total page count
 * load-more compares with the counter. Refresh and the event reset the counter; a failed load-more
 * sets it from the page that was requested.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.EvaluateListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.EvaluateNewResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.EvaluateWillAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class EvaluateWillFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private EvaluateWillAdapter mEvaluateAdapter;
    /**
     * Latest successful response; null until the first arrives, and load-more reads its total page
     * count.
     */
    private EvaluateNewResponse mEvaluateNewResponse;
    /**
     * Shared with the adapter; pages are appended in the order their responses arrive.
     */
    private List<EvaluateNewResponse.DataBean.ContentBean> mList;
    private int page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_evaluate_will;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Must run before initListener, which attaches the row click listener to this adapter.
        mList = new ArrayList<>();
        mEvaluateAdapter = new EvaluateWillAdapter(mList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query(0);
    }

    private void initCallback() {
        mRxManager.on("REFRESH_EVALUATE_WILL", new Action1<String>() {
            @Override
            public void call(String s) {
                // The string is ignored; the event only forces a clean reload from page 0.
                page = 0;
                mList.clear();
                mEvaluateAdapter.notifyDataSetChanged();
                query(0);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                mList.clear();
                // Clears the shown rows at once instead of waiting for the response.
                mEvaluateAdapter.notifyDataSetChanged();
                query(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mEvaluateNewResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: with 2 total pages and page 0 shown, page becomes 1 and 2 <= 1 is
                // false, so page 1 is fetched; the next attempt makes page 2, and 2 <= 2 stops
                // without a request, leaving the counter at 2.
                page++;
                if (mEvaluateNewResponse.getData() != null) {
                    if (mEvaluateNewResponse.getData().getTotalPages() <= page) {
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    // No data block means no total to compare with, so the next page is requested.
                    query(page);
                }
            }
        });
        mEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the evaluate button is handled; other child clicks do nothing.
                switch (view.getId()) {
                    case R.id.tv_evaluate:
                        // The row at this position in the adapter's current data supplies the
                        // delivery id, owner id and delivery number.
                        NewEvaluateBottomDialog newEvaluateBottomDialog = new NewEvaluateBottomDialog(
                                mEvaluateAdapter.getData().get(position).getDeliveryId(),
                                mEvaluateAdapter.getData().get(position).getOwnerId(),
                                mEvaluateAdapter.getData().get(position).getDeliveryNum());
                        // Shown through the fragment manager with the tag "complain".
                        newEvaluateBottomDialog.show(getFragmentManager(), "complain");
                        break;
                }
            }
        });
    }

    /**
     * 查询
     */
    private void query(final int page) {
        // A fresh request each time: 20 rows per page with status "1". The parameter is final so
        // the subscriber can read it, and it shadows the field.
        EvaluateListRequest listRequest = new EvaluateListRequest();
        listRequest.setPage(page);
        listRequest.setSizePerPage(20);
        listRequest.setValStatus("1");
        ApiRef.getDefault().queryCommentForDriver(CommonUtil.getRequestBody(listRequest))
                .compose(RxSchedulers.<EvaluateNewResponse>io_main())
                .subscribe(new RxSubscriber<EvaluateNewResponse>(mContext) {
                    @Override
                    protected void _onNext(EvaluateNewResponse evaluateNewResponse) {
                        mEvaluateNewResponse = evaluateNewResponse;

                        if (mEvaluateNewResponse.getData() != null) {
                            mList.addAll(mEvaluateNewResponse.getData().getContent());
                        }
                        mEvaluateAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Re-enabled after every success; the check below disables it only when no
                        // rows are held.
                        mSrl.setEnableLoadMore(true);

                        // An empty later page keeps earlier rows; only an empty result with
                        // nothing loaded shows the empty layout.
                        if (mEvaluateNewResponse.getData() != null && mEvaluateNewResponse.getData().getContent().size() == 0
                                && mList.isEmpty()) {
                            mEvaluateAdapter.setNewData(null);
                            mEvaluateAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load-more rolls the counter back and keeps the rows; otherwise
                        // shows the invalid layout. Both indicators end so the refresh layout
                        // is not left busy.
                        if (page > 0) {
                            // Set from the requested page, not decremented: a failed request for
                            // page 3 leaves the counter at 2 whatever it held.
                            EvaluateWillFragment.this.page = page - 1;
                        } else {
                            mEvaluateAdapter.setNewData(null);
                            mEvaluateAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
}

/*
 * Shows evaluation records with status "2" in a paged pull-to-refresh list. initView binds the
 * adapter to mList, registers the refresh and load-more listeners and the "REFRESH_EVALUATE_DONE"
 * event, then loads page 0. Each reload goes through query, whose success appends the page to
 * mList and stores the response. Load-more compares the page counter with that response's total
 * page count to decide whether to fetch more. Refresh and the event reset the counter and clear
 * rows, and a failure steps the counter back.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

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
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.EvaluateDoneAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class EvaluateDoneFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    private EvaluateDoneAdapter mEvaluateAdapter;
    /**
     * Latest successful response; null until the first arrives, and load-more reads its total page
     * count.
     */
    private EvaluateNewResponse mEvaluateNewResponse;
    /**
     * Every loaded page is appended here and the whole list is handed to the adapter.
     */
    private List<EvaluateNewResponse.DataBean.ContentBean> mList;
    private int page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_evaluate_done;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The list and adapter must exist before initListener, initCallback and query, which all
        // use them.
        mList = new ArrayList<>();
        mEvaluateAdapter = new EvaluateDoneAdapter(mList);
        mRecyclerView.setAdapter(mEvaluateAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallback();
        query(0);
    }

    private void initCallback() {
        mRxManager.on("REFRESH_EVALUATE_DONE", new Action1<String>() {
            @Override
            public void call(String s) {
                // The event's string is not used; it only triggers a reload from page 0.
                page = 0;
                mList.clear();
                // Tells the adapter at once that the rows were cleared, so old rows are not shown
                // while the request runs.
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
                mEvaluateAdapter.notifyDataSetChanged();
                query(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing to page from before the first success, so only the indicator stops.
                if (mEvaluateNewResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                page++;
                if (mEvaluateNewResponse.getData() != null) {
                    // Example: with 3 total pages and pages 0 to 2 shown, page becomes 3 and 3 <=
                    // 3 stops without a request; page stays at 3, so later attempts also stop
                    // until a refresh resets it.
                    if (mEvaluateNewResponse.getData().getTotalPages() <= page) {
                        mSrl.finishLoadMore();
                    } else {
                        query(page);
                    }
                } else {
                    // Without a data block the total is unknown, so the next page is requested
                    // anyway.
                    query(page);
                }
            }
        });
    }

    /**
     * 查询
     */
    private void query(int page) {
        // A fresh request each time: 20 rows per page with status "2".
        EvaluateListRequest listRequest = new EvaluateListRequest();
        listRequest.setPage(page);
        listRequest.setSizePerPage(20);
        listRequest.setValStatus("2");
        ApiRef.getDefault().queryCommentForDriver(CommonUtil.getRequestBody(listRequest))
                .compose(RxSchedulers.<EvaluateNewResponse>io_main())
                .subscribe(new RxSubscriber<EvaluateNewResponse>(mContext) {
                    @Override
                    protected void _onNext(EvaluateNewResponse evaluateDoneResponse) {
                        mEvaluateNewResponse = evaluateDoneResponse;

                        if (mEvaluateNewResponse.getData() != null) {
                            mList.addAll(mEvaluateNewResponse.getData().getContent());
                        }
                        mEvaluateAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Re-enabled after every success and turned off below only when nothing at
                        // all is loaded.
                        mSrl.setEnableLoadMore(true);
                        // An empty page after earlier pages leaves the rows and load-more as they
                        // are; only an empty result with no rows held shows the empty layout.
                        if (mEvaluateNewResponse.getData() != null && mEvaluateNewResponse.getData().getContent().size() == 0
                                && mList.isEmpty()) {
                            mEvaluateAdapter.setNewData(null);
                            mEvaluateAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mEvaluateAdapter.setNewData(null);
                        mEvaluateAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        // Steps the counter back so the failed page is asked for again, never
                        // below 0; the rows are still replaced by the invalid layout.
                        if (EvaluateDoneFragment.this.page > 0) {
                            EvaluateDoneFragment.this.page--;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }
}

/*
 * Shows one month of trading records, with deposit type fixed to "1", in a paged pull-to-refresh
 * list. initView builds a reusable request stamped with the current month, binds the adapter to
 * the shared row list and loads page 0. Pull-to-refresh, load-more and the "REFRESH_TRAD_DETAIL"
 * event all go through queryList. Each success appends its page to mList and keeps the latest
 * response, which load-more reads to decide whether to fetch again. The page field is the shared
 * cursor: refresh and the event reset it, load-more advances it and a failed request steps it
 * back.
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
import com.dorbelia.tma.goods.bean.ref.requestbean.AppQueryTradingRecordRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.AppQueryTradingRecordResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.AppQueryTradingRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class EarnestDetailFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Built over mList in initView before clearUi, the listeners or the subscriber use it, since
     * all of them call into it.
     */
    private AppQueryTradingRecordAdapter mTradingRecordAdapter;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_earnest;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Year-and-month pattern; the current month formatted with it is the default query time.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM");
    /**
     * Reused by every query, so the query time set by initView or the event stays in place for
     * later refreshes and load-more pages.
     */
    private AppQueryTradingRecordRequest mTradingRecordRequest;
    /**
     * Latest successful response; null until the first one arrives, and load-more reads its isLast
     * flag.
     */
    private AppQueryTradingRecordResponse mTradingRecordResponse;
    /**
     * Holds every row loaded since the last reset; each page is appended and the whole list handed
     * to the adapter.
     */
    private List<AppQueryTradingRecordResponse.DataBean.ContentBean> mList = new ArrayList<>();
    /**
     * Zero-based page that the next load-more builds on.
     */
    private int page = 0;


    @Override
    protected void initView() {
        // Creates the request only when none exists; its query time is set to the current month
        // either way.
        if (mTradingRecordRequest == null) {
            mTradingRecordRequest = new AppQueryTradingRecordRequest();
        }
        mTradingRecordRequest.setQueryTime(mFormatter.format(new Date()));

        mTradingRecordAdapter = new AppQueryTradingRecordAdapter(mList);
        mRecyclerView.setAdapter(mTradingRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Clearing first and showing the empty layout keeps the list blank until page 0 arrives.
        mList.clear();
        clearUi();
        queryList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        // The event's string becomes the new query time; rows and the counter reset so only that
        // period is shown, from page 0.
        mRxManager.on("REFRESH_TRAD_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                clearUi();
                mList.clear();
                page = 0;
                mTradingRecordRequest.setQueryTime(s);
                queryList(0);
            }
        });
    }


    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 0 with the same query time, dropping the rows already shown.
                mList.clear();
                clearUi();
                page = 0;
                queryList(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any success there is nothing to page from, so only the indicator stops.
                if (mTradingRecordResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Example: with pages 0 and 1 shown, page becomes 2 and is requested unless the
                // last response was marked last; in that case page goes back to 0 and no request
                // is sent.
                page++;
                // With no data block the last page is unknown, so the next page is requested
                // anyway.
                if (mTradingRecordResponse.getData() != null) {
                    if (mTradingRecordResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                    } else {
                        queryList(page);
                    }
                } else {
                    queryList(page);
                }
            }
        });
    }

    /**
     * 查询
     */
    private void queryList(int page) {
        // Each request asks for 20 rows of deposit type "1" at the given page; the parameter
        // shadows the field, so the callbacks reach the field through EarnestDetailFragment.this.
        mTradingRecordRequest.setSizePerPage(20);
        mTradingRecordRequest.setPage(page);
        mTradingRecordRequest.setDepositType("1");
        ApiRef.getDefault()
                .appQueryTradingRecord(CommonUtil.getRequestBody(mTradingRecordRequest))
                .compose(RxSchedulers.<AppQueryTradingRecordResponse>io_main())
                .subscribe(new RxSubscriber<AppQueryTradingRecordResponse>(mContext) {
                    @Override
                    protected void _onNext(AppQueryTradingRecordResponse tradingRecordResponse) {
                        // Kept so the next load-more can read isLast from this page.
                        mTradingRecordResponse = tradingRecordResponse;
                        if (mTradingRecordResponse.getData() != null) {
                            mList.addAll(mTradingRecordResponse.getData().getContent());
                        }
                        // The whole accumulated list is passed, not only the new page.
                        mTradingRecordAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Re-enabled after every success; the check below may turn it off again.
                        mSrl.setEnableLoadMore(true);
                        // An empty content list turns off load-more until the next success. The
                        // adapter is cleared and the empty layout shown only when no rows are held.
                        if (mTradingRecordResponse.getData() != null && mTradingRecordResponse.getData().getContent().size() == 0) {
                            if (mList.isEmpty()) {
                                mTradingRecordAdapter.setNewData(null);
                                mTradingRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            }
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Any failure, a load-more included, replaces the shown rows with the
                        // invalid layout.
                        mTradingRecordAdapter.setNewData(null);
                        mTradingRecordAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        // The page that failed was not loaded, so the next load-more asks for it again.
                        if (EarnestDetailFragment.this.page > 0) {
                            EarnestDetailFragment.this.page--;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void clearUi() {
        // Empties the adapter, shows the empty layout and stops both indicators; callers clear
        // mList themselves.
        mTradingRecordAdapter.setNewData(null);
        mTradingRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

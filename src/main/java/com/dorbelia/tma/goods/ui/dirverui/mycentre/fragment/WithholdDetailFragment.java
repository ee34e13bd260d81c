/*
 * Shows a paged list of trading records of deposit type "3" for one month, fetched twenty rows at
 * a time and appended into mList, which the adapter displays. initView builds the request for the
 * current month and loads page 0. Pull-to-refresh, and an RxManager event "REFRESH_TRAD_DETAIL"
 * carrying a new query month, both empty the list, reset page to 0 and reload. Load-more advances
 * the page field, and queryList's callbacks stop both spinners and switch between the rows, an
 * empty view and an invalid-state view. One request object is reused for every call, so its query
 * month stays in place across refreshes until the event changes it.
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

public class WithholdDetailFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Latest successful response. Load-more reads its isLast flag to decide whether another page
     * exists, and the field stays null until the first request succeeds.
     */
    private AppQueryTradingRecordResponse mTradingRecordResponse;
    /**
     * Formats the query month as a four-digit year, a dash and a two-digit month. It is used only
     * for the initial query, since the refresh event supplies its own string.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM");
    private List<AppQueryTradingRecordResponse.DataBean.ContentBean> mList = new ArrayList<>();
    private AppQueryTradingRecordRequest mTradingRecordRequest;
    private AppQueryTradingRecordAdapter mTradingRecordAdapter;
    /**
     * Index of the last page asked for by load-more. Refresh and the event reset it to 0, and a
     * failed load-more steps it back.
     */
    private int page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_withhold;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        if (mTradingRecordRequest == null)
            mTradingRecordRequest = new AppQueryTradingRecordRequest();
        mTradingRecordRequest.setQueryTime(mFormatter.format(new Date()));
        // The adapter must exist before clearUi and queryList run, because both call into it.
        mTradingRecordAdapter = new AppQueryTradingRecordAdapter(mList);
        mRecyclerView.setAdapter(mTradingRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        clearUi();
        // Loads the first page right away. mList was emptied just above, so rows are not
        // duplicated when the view is built again.
        queryList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        // Lets another screen switch the month: the payload becomes the new query time and the
        // list restarts at page 0.
        mRxManager.on("REFRESH_TRAD_DETAIL", new Action1<String>() {
            @Override
            public void call(String queryTime) {
                clearUi();
                mList.clear();
                page = 0;
                mTradingRecordRequest.setQueryTime(queryTime);
                queryList(0);
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryList(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any successful response there is nothing to page through, so the spinner
                // is stopped and page is left unchanged.
                if (mTradingRecordResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page is advanced before the checks. For example, after page 0 has loaded it
                // becomes 1 and queryList(1) is sent; if the last response was marked last, page
                // goes back to 0 and no request is made.
                page++;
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

    private void queryList(int page) {
        // Captured so the error callback can tell whether the page field still points at this
        // request; the parameter shadows the field.
        final int requestedPage = page;
        // Paging parameters are written into the shared request on every call, and the deposit
        // type is always "3".
        mTradingRecordRequest.setSizePerPage(20);
        mTradingRecordRequest.setPage(page);
        mTradingRecordRequest.setDepositType("3");
        ApiRef.getDefault()
                .appQueryTradingRecord(CommonUtil.getRequestBody(mTradingRecordRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AppQueryTradingRecordResponse>(mContext) {
                    @Override
                    protected void _onNext(AppQueryTradingRecordResponse tradingRecordResponse) {
                        mTradingRecordResponse = tradingRecordResponse;
                        if (mTradingRecordResponse.getData() != null) {
                            // Rows are appended, so a caller that wants a fresh list must clear
                            // mList first, as refresh and the event do.
                            mList.addAll(mTradingRecordResponse.getData().getContent());
                        }
                        // Handing mList back to the adapter redraws every row collected so far.
                        // Load-more is re-enabled on each success and turned off again below only
                        // for an empty page.
                        mTradingRecordAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        mSrl.setEnableLoadMore(true);
                        if (mTradingRecordResponse.getData() != null) {
                            // An empty page shows the empty view only when no rows are held. It
                            // also turns off load-more until the next successful response
                            // re-enables it.
                            if (mTradingRecordResponse.getData().getContent().size() == 0) {
                                if (mList.isEmpty()) {
                                    mTradingRecordAdapter.setNewData(null);
                                    mTradingRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                }
                                mSrl.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the invalid-state view is shown and both spinners stop, but
                        // mList keeps its rows. A failed load-more page is requested again next time.
                        if (requestedPage > 0 && WithholdDetailFragment.this.page == requestedPage) {
                            WithholdDetailFragment.this.page--;
                        }
                        mTradingRecordAdapter.setNewData(null);
                        mTradingRecordAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Resets the display to an empty list with the empty view and stops both spinners. It does not
     * touch mList or page; callers reset those themselves.
     */
    private void clearUi() {
        mTradingRecordAdapter.setNewData(null);
        mTradingRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

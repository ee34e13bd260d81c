/*
 * Lists trading records of deposit type 2 for one month, 20 per page, with the month sent as a
 * yyyy-MM string that starts at the current month. A REFRESH_TRAD_DETAIL event supplies a new
 * month string and reloads from page 0, and pull-to-refresh reloads the same month. Load-more
 * fetches the next page unless the last response marked its page as the last. queryList appends
 * each page's content to mList and keeps the latest response in mTradingRecordResponse, which
 * load-more reads to decide whether to fetch.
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

/**
 * @desc 提现明细
 */

public class WithdrawDetailFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout                 mSrl;
    @BindView(R.id.rv)
    RecyclerView                       mRecyclerView;
    /**
     * Formats a date as year and month only, so each query covers a whole month.
     */
    private SimpleDateFormat           mFormatter     = new SimpleDateFormat("yyyy-MM");
    private int page = 0;
    private   List<AppQueryTradingRecordResponse.DataBean.ContentBean> mList            = new ArrayList<>();
    /**
     * Created once and kept when the view is rebuilt; queryList overwrites its paging fields and
     * deposit type on every call.
     */
    private AppQueryTradingRecordRequest mTradingRecordRequest;
    private AppQueryTradingRecordAdapter mTradingRecordAdapter;
    /**
     * Holds the latest successful response. It stays null until the first success, and while it is
     * null load-more only stops its animation.
     */
    private AppQueryTradingRecordResponse mTradingRecordResponse;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        if (mTradingRecordRequest == null) {
            mTradingRecordRequest = new AppQueryTradingRecordRequest();
        }
        // Each time the view is built, the month is reset to the current one, replacing any month
        // set by an earlier event.
        mTradingRecordRequest.setQueryTime(mFormatter.format(new Date()));//默认当前日期
        mTradingRecordAdapter = new AppQueryTradingRecordAdapter(mList);
        mRecyclerView.setAdapter(mTradingRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mList.clear();
        // clearUi needs the adapter created above.
        clearUi();
        queryList(0);
        initCallback();
        initListener();
    }

    private void initCallback() {
        mRxManager.on("REFRESH_TRAD_DETAIL", new Action1<String>() {
            @Override
            public void call(String queryTime) {
                clearUi();
                mList.clear();
                // The event's String is the new query month, kept on the request so later
                // refreshes and load-more calls use it too.
                mTradingRecordRequest.setQueryTime(queryTime);
                page = 0;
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
                if (mTradingRecordResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                } else {
                    // page is incremented before the isLast check. For example, after page 1 loads
                    // with isLast false, load-more requests page 2; with isLast true, page is
                    // reset to 0 and nothing is requested.
                    page++;
                    if (mTradingRecordResponse.getData() != null) {
                        if (mTradingRecordResponse.getData().isLast()) {
                            page = 0;
                            mSrl.finishLoadMore();
                        } else {
                            queryList(page);
                        }
                    } else {
                        // A response whose data is null still lets load-more request the next
                        // page.
                        queryList(page);
                    }
                }
            }
        });
    }
    /**
     * 根据页请求数据
     *
     * @param page
     */
    private void queryList(final int page) {
        // The page parameter shadows the field, so _onError updates the field through the outer
        // instance.
        mTradingRecordRequest.setSizePerPage(20);
        mTradingRecordRequest.setPage(page);
        mTradingRecordRequest.setDepositType("2");

        ApiRef.getDefault().appQueryTradingRecord(CommonUtil.getRequestBody(mTradingRecordRequest))
                .compose(RxSchedulers.<AppQueryTradingRecordResponse>io_main())
                .subscribe(new RxSubscriber<AppQueryTradingRecordResponse>(mContext) {
                    @Override
                    protected void _onNext(AppQueryTradingRecordResponse tradingRecordResponse) {
                        mTradingRecordResponse = tradingRecordResponse;
                        if (mTradingRecordResponse.getData() != null) {

                            // The page's content is appended as returned, and rows build up across
                            // pages until a reload clears mList.
                            mList.addAll(mTradingRecordResponse.getData().getContent());
                        }
                        mTradingRecordAdapter.setNewData(mList);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                        // Load-more is turned back on after every success, even once isLast is
                        // reached; the isLast check in onLoadMore then keeps further requests from
                        // being sent.
                        mSrl.setEnableLoadMore(true);

                        // When no rows have accumulated, the empty layout is shown and load-more
                        // is turned off.
                        if (mTradingRecordResponse.getData() != null && mList.size() == 0) {
                            mTradingRecordAdapter.setNewData(null);
                            mTradingRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            mSrl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The adapter is emptied to show the invalid layout, while mList keeps its
                        // rows.
                        mTradingRecordAdapter.setNewData(null);
                        mTradingRecordAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        // Rolls page back so the next load-more asks for the failed page again;
                        // for example, a failed queryList(2) leaves page at 1.
                        if (page > 0) {
                            WithdrawDetailFragment.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * 清空ui
     */
    private void clearUi() {
        //适配器清空,显示空视图
        mTradingRecordAdapter.setNewData(null);
        mTradingRecordAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        // Stops any running refresh or load-more animation so that a reset leaves the layout idle.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

/*
 * Shows a pull-to-refresh list of live channels fetched from the server. A tap on a row's
 * tv_renzheng button calls LiveChannelUtil.liveDirectChoice with that row's live code, channel
 * code and company id. mList is the same list the adapter displays. Every reload, both on resume
 * and on pull-down, clears it and the adapter and shows the empty layout; query then refills it or
 * swaps in an empty or error layout. Load-more does no paging and only ends its loading animation.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LiveChannelRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveChannelRsponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.LiveChannelListAdapter;
import com.dorbelia.tma.goods.utils.LiveChannelUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 实名认证
 */
public class LiveChannelListActivity extends BaseActivity {


    @BindView(R.id.mSrl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Handed to the adapter at construction and again through setNewData(mList), so item positions
     * in the adapter index straight into this list.
     */
    private List<LiveChannelRsponse.DataBean.LiveChannelList> mList = new ArrayList<>();
    private LiveChannelListAdapter channelListAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_channel_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("实名认证");
        // The adapter has to exist before initListener, which attaches the row click listener to
        // it.
        channelListAdapter = new LiveChannelListAdapter(mList);
        mRecyclerView.setAdapter(channelListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first means a slow or failing request never leaves stale rows on
                // screen.
                mList.clear();
                clearUi();
                query();
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The whole list arrives in one response, so load-more just stops its indicator.
                mSrl.finishLoadMore();
            }
        });
        channelListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_renzheng) {
                    // position is valid for mList because the adapter's data is this same list.
                    LiveChannelUtil.getInstance(mContext).liveDirectChoice(mList.get(position).getLiveCode(), mList.get(position).getChannelCode(), mList.get(position).getSysCompanyId(), "10");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded every time the screen returns to the foreground, not only when it
        // is first created.
        mList.clear();
        clearUi();
        query();
    }

    private void query() {
        ApiRef.getDefault()
                .getLiveChannel(CommonUtil.getRequestBody(new LiveChannelRequest("")))
                .compose(RxSchedulers.<LiveChannelRsponse>io_main())
                .subscribe(new RxSubscriber<LiveChannelRsponse>(mContext, true) {
                    @Override
                    protected void _onNext(LiveChannelRsponse liveChannelRsponse) {
                        // A null data object, a null list and an empty list are all treated the
                        // same and show the empty layout.
                        if (liveChannelRsponse.getData() != null && liveChannelRsponse.getData().getLiveChannelList() != null && liveChannelRsponse.getData().getLiveChannelList().size() > 0) {
                            mList.clear();
                            mList.addAll(liveChannelRsponse.getData().getLiveChannelList());
                            channelListAdapter.setNewData(mList);
                        } else {
                            channelListAdapter.setNewData(null);
                            channelListAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                        }
                        // Both indicators are stopped on every outcome, because either a pull-down
                        // or a load-more may have started this request.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the layout_invalid view is shown instead of layout_empty, so a
                        // failed load looks different from a load with no channels.
                        channelListAdapter.setNewData(null);
                        channelListAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Resets the screen to its empty state and stops both refresh indicators. The callers run this
     * before a new query.
     */
    private void clearUi() {
        channelListAdapter.setNewData(null);
        channelListAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

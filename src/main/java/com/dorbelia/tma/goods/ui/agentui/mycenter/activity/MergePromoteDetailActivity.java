/*
 * Shows the pages of one promotion sheet, chosen by the qrcodeId intent extra, in a
 * pull-to-refresh list where a number can be copied from each row. initView and the refresh
 * listener both clear mList, reset the UI and request page 0. Load-more advances the shared page
 * field and calls query, whose callback appends to mList, hands it to the adapter and closes the
 * refresh indicators. The last response is kept so load-more can check its isLast flag first, and
 * a failed request moves page back so the next load-more retries it.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.MergePromoteDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.PromoteMangeAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 推广单详情
 */
public class MergePromoteDetailActivity extends BaseActivity {

    /**
     * Null until the first query succeeds; load-more checks it before paging and reads its isLast
     * flag.
     */
    private PromoteManageResponse mPromoteManageResponse;//推广单信息返回
    private String qrcodeId;
    /**
     * Rows accumulated across pages; the adapter is built on this list, so click positions index
     * straight into it.
     */
    private List<PromoteManageResponse.Data.Content> mList = new ArrayList<>();
    /**
     * One request object reused for every page; query sets all three of its fields before each
     * call.
     */
    private MergePromoteDetailRequest mergePromoteDetailRequest=new MergePromoteDetailRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_promote_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("查看推广单");
        qrcodeId = getIntent().getStringExtra("qrcodeId");
        // The adapter must exist before initListener runs, since initListener attaches the
        // child-click listener to it.
        promoteMangeAdapter = new PromoteMangeAdapter(mList,false);
        mRecyclerView.setAdapter(promoteMangeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        mList.clear();
        clearUi();
        page = 0;
        query(page);
    }


    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any successful response there is nothing to page from, so the indicator
                // is closed without a request.
                if (mPromoteManageResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page is advanced before isLast is checked, and is reset to 0 when the last page
                // was already shown. Example: after pages 0 and 1 with isLast true, page goes to
                // 2, then back to 0, and no request is sent.
                page++;
                if (mPromoteManageResponse.getData() != null) {
                    if (mPromoteManageResponse.getData().isLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                       CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                } else {
                    // A response without a data block carries no isLast, so the advanced page is
                    // requested anyway.
                    query(page);
                }

            }
        });

        promoteMangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_copy_num:
                        // The position maps onto mList because the adapter was constructed with
                        // that list.
                        copyContentToClipboard(mList.get(position).getPublishNum());
                        break;
                }
            }
        });
    }

    private PromoteMangeAdapter promoteMangeAdapter = null;
    private int page = 0;

    private void query(int page) {
        mergePromoteDetailRequest.setQrcodeId(qrcodeId);
        // Fixed page size of 20 rows.
        mergePromoteDetailRequest.setSizePerPage(20);
        mergePromoteDetailRequest.setPage(page);

        ApiRef.getDefault().queryPublishShareList(CommonUtil.getRequestBody(mergePromoteDetailRequest))
                .compose(RxSchedulers.<PromoteManageResponse>io_main()).subscribe(new RxSubscriber<PromoteManageResponse>(mContext) {
            @Override
            protected void _onNext(PromoteManageResponse promoteManageResponse) {
                mPromoteManageResponse = promoteManageResponse;
                if (mPromoteManageResponse.getData() != null) {
                    // Only a non-empty page is appended, and only then does load-more stay
                    // enabled.
                    if (mPromoteManageResponse.getData().getContent() != null && mPromoteManageResponse.getData().getContent().size() > 0) {
                        mList.addAll(mPromoteManageResponse.getData().getContent());
                        promoteMangeAdapter.setNewData(mList);
                        mSrl.setEnableLoadMore(true);
                    } else {
                        // An empty page turns load-more off; whether the empty view or a toast
                        // follows depends on whether it was the first page.
                        mSrl.setEnableLoadMore(false);
                        if (page == 0) {//该查询参数，没有数据
                            promoteMangeAdapter.setNewData(null);
                            promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                        } else {//已加载到最后一页
                            CommonUtil.showSingleToast("已无更多数据!");
                            Log.e("加载更多：", "last非true,但content无数据");
                        }
                    }
                }
                // Both indicators are closed whichever gesture started the request; a response
                // with null data skips the list update but still reaches here.
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
            }

            @Override
            protected void _onError(String message) {
                // Any failure drops the shown rows and swaps in the invalid-state layout, even
                // when earlier pages had loaded.
                promoteMangeAdapter.setNewData(null);
                promoteMangeAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                // Stepping the field back makes the next load-more request the failed page again:
                // a failed page 3 leaves page at 2, which load-more advances back to 3. A failed
                // page 0 leaves it at 0.
                if (page > 0) {
                    MergePromoteDetailActivity.this.page = page - 1;
                }
                mSrl.finishRefresh();
                mSrl.finishLoadMore();
            }
        });

    }

    /**
     * Empties the adapter, shows the empty layout and closes any running indicator before a fresh
     * first-page query.
     */
    private void clearUi() {
        promoteMangeAdapter.setNewData(null);
        promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Places the text on the system clipboard as plain text, then confirms with a toast.
     */
    public void copyContentToClipboard(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        CommonUtil.showSingleToast("复制成功");
    }


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

}

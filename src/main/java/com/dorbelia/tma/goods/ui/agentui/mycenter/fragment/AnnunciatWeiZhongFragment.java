/*
 * Shows a paged list of announcement-management records with the value status fixed to "00",
 * fetched 20 at a time from annunciatManageList and appended into mList, which the adapter
 * displays. Pull-to-refresh, the "AnnunciatWeiZhongFragmentRefresh" bus event and the
 * "AnnunciatManage" bus event (which also swaps in a new request filter from a Bundle) each clear
 * mList and the UI and reload page 0. Load-more advances the page field until the last response is
 * marked last. The page field and the last response are shared between the listeners and the query
 * callbacks, and tapping a row's detail view fetches that record's report-number info into a
 * dialog.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.AnnunciatManageRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.AnnunciatManageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindRepNumInfoResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.AnnunciatManageAdapter;
import com.dorbelia.tma.goods.widget.dialog.RepNumDetailDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AnnunciatWeiZhongFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;
    /**
     * Backing list handed to the adapter; each successful non-empty page is appended here, and it
     * is emptied only on the reset paths before query(0).
     */
    private List<AnnunciatManageResponse.Data.Content> mList=new ArrayList<>();
    private AnnunciatManageAdapter annunciatManageAdapter;
    /**
     * Most recent successful response; stays null until the first page arrives, and load-more
     * reads its last flag to decide whether to ask for another page.
     */
    private AnnunciatManageResponse mAnnunciatManageResponse;
    /**
     * Reused for every query; query overwrites status, page size and page on each call, so a
     * filter swapped in over the bus keeps only its other fields.
     */
    private AnnunciatManageRequest annunciatManageRequest=new AnnunciatManageRequest();
    private int page=0;
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_annunciat_manage;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        annunciatManageAdapter = new AnnunciatManageAdapter(mList);
        mRecyclerView.setAdapter(annunciatManageAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        page = 0;
        query(0);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                query(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any response has arrived there is nothing to page from, so the spinner is
                // just stopped.
                if (mAnnunciatManageResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The page is bumped before the last check, so on the last page it is reset to 0.
                // For example, page 2 marked last becomes 3 and then 0, and no request is sent.
                page = page + 1;
                if (mAnnunciatManageResponse.getData().getContent() != null) {
                    if (mAnnunciatManageResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                }else query(page);
            }
        });

        annunciatManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    // position indexes mList directly, which lines up with the rows because the
                    // adapter is always given mList or null.
                    showBaoHaoDetailDialog(mList.get(position).getPublishId());
                }
            }
        });
    }

    private void showBaoHaoDetailDialog(String publishId) {
        ApiRef.getDefault()
                .findRepNumInfo(publishId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FindRepNumInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(FindRepNumInfoResponse repNumInfoResponse) {
                        // A null response or null data gives a toast instead of an empty dialog.
                        if(repNumInfoResponse != null
                                && repNumInfoResponse.getData() != null){
                            RepNumDetailDialog repNumDetailDialog = new RepNumDetailDialog();
                            repNumDetailDialog.setContent(repNumInfoResponse.getData());
                            repNumDetailDialog.show(mContext);
                        }else{
                            CommonUtil.showSingleToast("未获取到报号数据!");
                        }
                    }
                });
        }

    private void initCallBack() {
        mRxManager.on("AnnunciatWeiZhongFragmentRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                query(0);
            }
        });

        mRxManager.on("AnnunciatManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Replaces the whole request object; query then reimposes status "00", size 20 and
                // the page.
                annunciatManageRequest = (AnnunciatManageRequest) bundle.getSerializable("annunciatManageRequest");
                mList.clear();
                clearUi();
                page = 0;
                query(0);

            }
        });
    }
    /**
     * The parameter shadows the page field, so each callback knows which page its response belongs
     * to even if the field has moved since.
     */
    private void query(int page) {
        annunciatManageRequest.setValStatus("00");
        annunciatManageRequest.setSizePerPage(20);
        annunciatManageRequest.setPage(page);
        ApiRef.getDefault()
                .annunciatManageList(CommonUtil.getRequestBody(annunciatManageRequest))
                .compose(RxSchedulers.<AnnunciatManageResponse>io_main())
                .subscribe(new RxSubscriber<AnnunciatManageResponse>(mContext) {
                    @Override
                    protected void _onNext(AnnunciatManageResponse annunciatManageResponse) {
                        mAnnunciatManageResponse = annunciatManageResponse;
                        if (mAnnunciatManageResponse.getData().getContent() != null && mAnnunciatManageResponse.getData().getContent().size() > 0) {
                            mList.addAll(mAnnunciatManageResponse.getData().getContent());
                            annunciatManageAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mSrl.setEnableLoadMore(false);
                            // An empty first page shows the empty layout, while an empty later
                            // page only toasts, because earlier rows are still on screen.
                            if (page == 0) {
                                annunciatManageAdapter.setNewData(null);
                                annunciatManageAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            } else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：", "last非true,但content无数据");
                            }

                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rolls the field back only if no newer request has moved it. For example,
                        // load-more sets page to 3, that request fails, and page returns to 2 so
                        // the next load-more retries 3.
                        if (page > 0 && AnnunciatWeiZhongFragment.this.page == page) {
                            AnnunciatWeiZhongFragment.this.page = page - 1;
                        }
                        annunciatManageAdapter.setNewData(null);
                        annunciatManageAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Empties the adapter, shows the empty layout and stops both spinners; the reset paths call it
     * before query(0) so old rows disappear while the reload runs.
     */
    private void clearUi() {
        annunciatManageAdapter.setNewData(null);
        annunciatManageAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

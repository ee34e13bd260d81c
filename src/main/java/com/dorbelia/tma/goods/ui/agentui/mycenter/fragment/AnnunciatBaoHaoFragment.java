/*
 * Lists report entries with status "10" from annunciatManageList, twenty per page, with
 * pull-to-refresh and load-more. Pull-to-refresh, its own refresh event and the shared filter
 * event clear mList and restart at page 0, while load-more advances the page field. query appends
 * each non-empty page to mList, which the adapter shares. Unlike the all-entries fragment it keeps
 * no query generation, so each response is applied as it arrives. Tapping an item's detail view
 * loads that entry into a dialog.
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

import butterknife.BindView;
import rx.functions.Action1;

/**
 *    报号列表（状态 10）
 */
public class AnnunciatBaoHaoFragment extends BaseFragment {

    /**
     * Backing list the adapter was built on, so an item position indexes it directly.
     */
    private List<AnnunciatManageResponse.Data.Content> mList = new ArrayList<>();
    private AnnunciatManageAdapter annunciatManageAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Latest response; load-more checks its last flag, and only stops the spinner while this is
     * still null.
     */
    private AnnunciatManageResponse mAnnunciatManageResponse;
    /**
     * Replaced by the filter event; query overwrites status, page size and page before every
     * request.
     */
    private AnnunciatManageRequest annunciatManageRequest = new AnnunciatManageRequest();
    private int page = 0;


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_annunciat_manage;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // Built before initListener, which registers the item-child click on this adapter.
        annunciatManageAdapter = new AnnunciatManageAdapter(mList);
        mRecyclerView.setAdapter(annunciatManageAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        page = 0;
        query(0);
    }

    private void initListener(){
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
                if(mAnnunciatManageResponse == null){
                    mSrl.finishLoadMore();
                    return;
                }
                // Incremented before the last flag is checked. If the previous page was last, the
                // counter goes back to 0 and nothing is queried; a null content list queries
                // without checking.
                page ++;
                if(mAnnunciatManageResponse.getData().getContent() != null) {
                    if(mAnnunciatManageResponse.getData().getLast()){
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    }else{
                        query(page);
                    }
                }else {
                    query(page);
                }
            }
        });
        annunciatManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_detail:
                        showBaoHaoDetailDialog(mList.get(position).getPublishId());
                        break;
                }
            }
        });
    }

    /**
     * 显示报号详情弹窗
     */
    private void showBaoHaoDetailDialog(String publishId){
        // Fetches details by publishId; a null response or null data shows a toast instead of the
        // dialog.
        ApiRef.getDefault()
                .findRepNumInfo(publishId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FindRepNumInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(FindRepNumInfoResponse repNumInfoResponse) {
                        if (repNumInfoResponse != null && repNumInfoResponse.getData() != null){
                            RepNumDetailDialog repNumDetailDialog = new RepNumDetailDialog();
                            repNumDetailDialog.setContent(repNumInfoResponse.getData());
                            repNumDetailDialog.show(mContext);
                        }else {
                            CommonUtil.showSingleToast("未获取到报号数据!");
                        }
                    }

                });

    }

    private void initCallBack(){
        //刷新
        mRxManager.on("AnnunciatBaoHaoFragmentRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                query(0);
            }
        });
        //筛选
        mRxManager.on("AnnunciatManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // The filter bundle's request replaces the current one, so its criteria carry over
                // to later pages.
                annunciatManageRequest = (AnnunciatManageRequest)bundle.getSerializable("annunciatManageRequest");
                mList.clear();
                clearUi();
                page = 0;
                query(0);
            }
        });
    }

    private void query(int page){
        // Forced on every query, so a status from the filter request never reaches the server
        // here.
        annunciatManageRequest.setValStatus("10");
        annunciatManageRequest.setSizePerPage(20);
        annunciatManageRequest.setPage(page);

        ApiRef.getDefault()
                .annunciatManageList(CommonUtil.getRequestBody(annunciatManageRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AnnunciatManageResponse>(mContext) {
                    @Override
                    protected void _onNext(AnnunciatManageResponse annunciatManageResponse) {
                        mAnnunciatManageResponse = annunciatManageResponse;
                        // A non-empty page is appended and keeps load-more on; an empty one turns
                        // it off.
                        if(mAnnunciatManageResponse.getData().getContent() != null && mAnnunciatManageResponse.getData().getContent().size() > 0) {
                            mList.addAll(mAnnunciatManageResponse.getData().getContent());
                            annunciatManageAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        }else {
                            mSrl.setEnableLoadMore(false);
                            // Checks the parameter, not the field: an empty first page shows the
                            // empty layout, while an empty later page shows only a toast.
                            if(page == 0){
                                annunciatManageAdapter.setNewData(null);
                                annunciatManageAdapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
                            }else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：","last非true,但content无数据");
                            }
                        }

                        // One subscriber serves both refresh and load-more, so both indicators are
                        // stopped.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rolls back only if no later load-more or refresh has moved the field
                        // since this request. Example: page 2 fails while the field is still 2, so
                        // it becomes 1 and the next load-more retries 2; if a refresh had reset
                        // the field to 0, then 0 differs from 2 and the field stays 0.
                        if (page > 0 && AnnunciatBaoHaoFragment.this.page == page) {
                            AnnunciatBaoHaoFragment.this.page = page - 1;
                        }
                        // A failure on any page clears the adapter and shows the invalid layout.
                        annunciatManageAdapter.setNewData(null);
                        annunciatManageAdapter.setEmptyView(R.layout.layout_invalid,mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
        });
    }

    /**
     * Empties the adapter, shows the empty layout and stops both indicators; every caller clears
     * mList before calling it and queries page 0 after it.
     */
    private void clearUi(){
        annunciatManageAdapter.setNewData(null);
        annunciatManageAdapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

}

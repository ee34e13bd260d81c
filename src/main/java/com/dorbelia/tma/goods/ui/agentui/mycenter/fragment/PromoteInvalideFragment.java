/*
 * Shows a paged, pull-to-refresh list of promotion records queried with status "2", with three fee
 * totals from a separate summary request. Every reload path runs the same sequence: clear mList
 * and the UI, set page to 0, then fire queryTotal and query together. These paths are first view
 * setup, pull-down, the "PromoteInvalideRefresh" bus event and the "promoteManage" filter event.
 * Load-more advances page and fires both requests again. Page responses append to mList, which
 * backs the adapter, and queryGen discards any page response that a newer query has superseded.
 * Row taps either copy a number to the clipboard or open an action dialog whose choice is posted
 * on RxBus.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.PromoteManageRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PromoteManageTotalRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageTotalResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.PromoteMangeAdapter;
import com.dorbelia.tma.goods.widget.dialog.PromoteOprateDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PromoteInvalideFragment extends BaseFragment {

    SmartRefreshLayout mSrl;
    RecyclerView mRecyclerView;
    TextView tv_daitixian;
    TextView tv_yituikuan;
    TextView tv_yidaozhang;
    /**
     * Latest summary response; it is only read while filling the three total views.
     */
    private PromoteManageTotalResponse mPromoteManageTotalResponse;
    private PromoteManageTotalRequest promoteManageTotalRequest=new PromoteManageTotalRequest();
    private List<PromoteManageResponse.Data.Content> mList = new ArrayList<>();
    /**
     * Last page response accepted by query; load-more reads its isLast flag and does nothing while
     * it is still null.
     */
    private PromoteManageResponse mPromoteManageResponse;
    private PromoteManageRequest promoteManageRequest=new PromoteManageRequest();
    private PromoteMangeAdapter promoteMangeAdapter = null;
    /**
     * Page number of the most recent request, starting at 0; load-more increments it and query's
     * error path rolls it back one step.
     */
    private int page=0;
    /**
     * Incremented by every query call; each response compares the value it captured against this
     * to tell whether it is stale.
     */
    private int queryGen=0;
    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_promote;
    }

    @Override
    protected void initView() {
        // The adapter must exist before initListener and clearUi run, since both use it.
        promoteMangeAdapter = new PromoteMangeAdapter(mList, true);
        mRecyclerView.setAdapter(promoteMangeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        // Starts the view from an empty list and page 0, the same reset every reload path
        // performs.
        mList.clear();
        clearUi();
        page = 0;
        queryTotal(page);
        query(page);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page=0;
                queryTotal(page);
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page has been accepted yet, so there is no isLast flag to consult; just stop
                // the spinner.
                if (mPromoteManageResponse==null){
                    mSrl.finishLoadMore();
                    return;
                }
                // The counter is advanced before isLast is checked, so on the last page it is set
                // back to 0 and no request goes out.
                page++;
                if (mPromoteManageResponse.getData()!=null){
                    if (mPromoteManageResponse.getData().isLast()){
                        page=0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    }else {
                        queryTotal(page);
                        query(page);
                    }
                }else{
                    queryTotal(page);
                    query(page);
                }
            }
        });
        promoteMangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, which matches the adapter rows while the list is shown.
                if (view.getId()==R.id.tv_copy_num){//复制单号
                    copyContentToClipboard(mList.get(position).getPublishNum());

                }else if (view.getId()==R.id.tv_oprate){//操作菜单
                    showOprateDialog(position);
                }
            }
        });
    }


    private void initCallBack() {
        mRxManager.on("PromoteInvalideRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page=0;
                queryTotal(page);
                query(page);
            }
        });
        mRxManager.on("promoteManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // The bundle supplies the request objects used from now on; queryTotal and query
                // still overwrite status, page size and page on them.
                promoteManageTotalRequest = (PromoteManageTotalRequest) bundle.getSerializable("promoteManageTotalRequest");
                promoteManageRequest = (PromoteManageRequest) bundle.getSerializable("promoteManageRequest");
                mList.clear();
                clearUi();
                page = 0;
                queryTotal(page);
                query(page);
            }
        });
    }

    private void queryTotal(int page) {
        // Status, page size and page are set the same way as in query, so both requests describe
        // the same page.
        promoteManageTotalRequest.setValStatus("2");
        promoteManageTotalRequest.setSizePerPage(20);
        promoteManageTotalRequest.setPage(page);
        ApiRef.getDefault().queryPublishShareStatic(CommonUtil.getRequestBody(promoteManageTotalRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PromoteManageTotalResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageTotalResponse promoteManageTotalResponse) {
                        mPromoteManageTotalResponse=promoteManageTotalResponse;
                        if (mPromoteManageTotalResponse!=null&&mPromoteManageTotalResponse.getData()!=null){
                            // Any blank amount is shown as "--", the same placeholder clearUi
                            // sets.
                            tv_daitixian.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount())?"--":mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount());
                            tv_yituikuan.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotRefundFeeAmount())?"--":mPromoteManageTotalResponse.getData().getTotRefundFeeAmount());
                            tv_yidaozhang.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotAccountFeeAmount())?"--":mPromoteManageTotalResponse.getData().getTotAccountFeeAmount());
                        }
                    }
                    // Errors are ignored, so the totals keep their current text, which is "--"
                    // right after a reset.
                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    private void query(int page) {
        promoteManageRequest.setValStatus("2");
        promoteManageRequest.setSizePerPage(20);
        promoteManageRequest.setPage(page);
        // Example: a load-more query takes gen 3, then a pull-down refresh takes gen 4; when the
        // gen-3 response arrives, 3 != 4 and it is dropped.
        final int gen = ++queryGen;
        ApiRef.getDefault().queryPublishSharePage(CommonUtil.getRequestBody(promoteManageRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PromoteManageResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageResponse promoteManageResponse) {
                        if (gen != queryGen) return;
                        mPromoteManageResponse=promoteManageResponse;
                        if (mPromoteManageResponse.getData()!=null){
                            // Empty content turns load-more off; on the first page the empty
                            // layout is shown, otherwise the earlier rows stay and a toast reports
                            // no more data.
                            if (mPromoteManageResponse.getData().getContent()==null||mPromoteManageResponse.getData().getContent().size()<=0){
                                mSrl.setEnableLoadMore(false);
                                // This is the parameter of this call, not the field, so it tells
                                // which page the response belongs to.
                                if (page==0){
                                    promoteMangeAdapter.setNewData(null);
                                    promoteMangeAdapter.setEmptyView(R.layout.layout_empty,mRecyclerView);
                                }else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：","last非true,但content无数据");
                                }
                            }else {
                                // Rows accumulate across pages in mList, and handing mList to the
                                // adapter again shows every page loaded so far.
                                mList.addAll(mPromoteManageResponse.getData().getContent());
                                promoteMangeAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            }
                        }
                        // Both indicators are stopped whichever gesture started the request.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                    @Override
                    protected void _onError(String message) {
                        if (gen != queryGen) return;
                        // Rolls the field back so the next load-more asks for the same page again:
                        // a failed page-3 request leaves page at 2, and the next increment retries
                        // 3.
                        if (page > 0) PromoteInvalideFragment.this.page = page - 1;
                        // The rows are replaced by the invalid layout, but mList keeps its items,
                        // so a later successful page shows them again together with the new rows.
                        promoteMangeAdapter.setNewData(null);
                        promoteMangeAdapter.setEmptyView(R.layout.layout_invalid,mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                });

    }


    private void showOprateDialog(int position) {
        PromoteOprateDialog.Builder builder = new PromoteOprateDialog.Builder(mContext);
        builder.setStatus(mList.get(position).getValStatus());
        builder.setSeletType(new PromoteOprateDialog.ItemSeletType() {
            @Override
            public void itemPosition(String msg,String index) {
                Bundle bundle=new Bundle();
                bundle.putString("OprateDialogItem",index);
                // The chosen index and the whole row are posted on the "OprateDialog" topic; this
                // fragment does not act on the choice itself.
                bundle.putSerializable("PromoteManageContent",mList.get(position));
                RxBus.getInstance().post("OprateDialog",bundle);
            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Resets the totals to "--", empties the adapter behind the empty layout and stops both
     * indicators, so a reload starts from a blank screen even if its requests then fail.
     */
    private void clearUi() {
        tv_daitixian.setText("--");
        tv_yituikuan.setText("--");
        tv_yidaozhang.setText("--");
        promoteMangeAdapter.setNewData(null);
        promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
    /**
     * Puts the text on the system clipboard as a plain-text clip and confirms with a toast; it
     * goes through getActivity(), so the fragment must be attached.
     */
    public void copyContentToClipboard(String content) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        CommonUtil.showSingleToast("复制成功");
    }
}

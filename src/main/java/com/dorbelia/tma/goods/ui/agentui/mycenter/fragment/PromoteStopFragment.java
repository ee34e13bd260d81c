/*
 * Shows a pull-to-refresh, load-more list of promotion records requested with status "3", plus
 * three summary amounts from a separate totals request. Every reset (first view setup, pull
 * refresh, the "PromoteStopRefresh" event, and the "promoteManage" filter event) clears the list
 * and labels, sets page to 0, and fires both the totals request and the page request. Page
 * responses append into mList, the same list the adapter shows, and querySeq makes sure only the
 * most recently issued page request updates the screen. Tapping a row's child views either copies
 * its publish number to the clipboard or opens an operation dialog whose choice is posted on the
 * RxBus as "OprateDialog".
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import butterknife.BindView;
import rx.functions.Action1;

public class PromoteStopFragment extends BaseFragment {
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_daitixian)
    TextView tv_daitixian;
    @BindView(R.id.tv_yituikuan)
    TextView tv_yituikuan;
    @BindView(R.id.tv_yidaozhang)
    TextView tv_yidaozhang;

    /**
     * Both request objects are reused for every call: query methods overwrite their status and
     * paging fields, and the "promoteManage" event swaps them for new instances.
     */
    private PromoteManageTotalRequest  promoteManageTotalRequest  = new PromoteManageTotalRequest();
    private PromoteManageTotalResponse mPromoteManageTotalResponse;
    /**
     * The adapter is built on this very list, so adapter positions index straight into it, and
     * appending here then calling setNewData(mList) grows the shown rows.
     */
    private List<PromoteManageResponse.Data.Content> mList = new ArrayList<>();
    /**
     * Last applied page response, null until one succeeds; load-more reads its isLast flag to
     * decide whether another page exists.
     */
    private PromoteManageResponse mPromoteManageResponse;
    private PromoteManageRequest promoteManageRequest = new PromoteManageRequest();
    private PromoteMangeAdapter promoteMangeAdapter;
    /**
     * Zero-based index of the most recently requested page.
     */
    private int page = 0;
    /**
     * Bumped by each query call; a page response is applied only if the number it captured still
     * matches.
     */
    private int querySeq = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_promote;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        promoteMangeAdapter = new PromoteMangeAdapter(mList, true);
        mRecyclerView.setAdapter(promoteMangeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();

        // Same reset as a pull refresh: clear rows and labels, go back to page 0, then load totals
        // and the first page.
        mList.clear();
        clearUi();
        page = 0;
        queryTotal(0);
        query(0);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryTotal(0);
                query(0);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page has loaded yet, so there is nothing to page from; only the load-more
                // spinner is stopped.
                if (mPromoteManageResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The index advances before the last-page check, so the requests below ask for the
                // next page, e.g. page 0 loaded gives a request for page 1.
                page++;
                if (mPromoteManageResponse.getData()!=null){
                    // On the last page no request is made, and page is set back to 0.
                    if (mPromoteManageResponse.getData().isLast()) {
                        page=0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        queryTotal(page);
                        query(page);
                    }
                }else {
                    queryTotal(page);
                    query(page);
                }

            }
        });

        promoteMangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_copy_num){
                    // Valid because the adapter's data is mList itself, so position matches the
                    // list index.
                    copyContentToClipboard(mList.get(position).getPublishNum());
                }else if (view.getId()==R.id.tv_oprate){
                    showOprateDialog(position);
                }
            }
        });
    }

    private void initCallBack(){
        mRxManager.on("PromoteStopRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                queryTotal(0);
                query(0);
            }
        });

        mRxManager.on("promoteManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Filter fields come from the posted bundle; status, page size and page are still
                // overwritten by queryTotal and query.
                promoteManageTotalRequest = (PromoteManageTotalRequest) bundle.getSerializable("promoteManageTotalRequest");
                promoteManageRequest = (PromoteManageRequest) bundle.getSerializable("promoteManageRequest");

                mList.clear();
                clearUi();
                page = 0;
                queryTotal(0);
                query(0);
            }
        });
    }

    private void queryTotal(int pageIndex){
        // The totals request carries the same status, page size and page as the list request.
        promoteManageTotalRequest.setValStatus("3");
        promoteManageTotalRequest.setSizePerPage(20);
        promoteManageTotalRequest.setPage(pageIndex);

        ApiRef.getDefault().queryPublishShareStatic(CommonUtil.getRequestBody(promoteManageTotalRequest))
                .compose(RxSchedulers.<PromoteManageTotalResponse>io_main())
                .subscribe(new RxSubscriber<PromoteManageTotalResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageTotalResponse promoteManageTotalResponse) {
                        // Errors are ignored below, so a failed totals call leaves the "--" that
                        // clearUi set.
                        mPromoteManageTotalResponse = promoteManageTotalResponse;
                        if (mPromoteManageTotalResponse != null && mPromoteManageTotalResponse.getData() != null) {
                            // Each label shows "--" when its amount is null or empty.
                            tv_daitixian.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount())
                                    ? "--" : mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount());
                            tv_yituikuan.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotRefundFeeAmount())
                                    ? "--" : mPromoteManageTotalResponse.getData().getTotRefundFeeAmount());
                            tv_yidaozhang.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotAccountFeeAmount())
                                    ? "--" : mPromoteManageTotalResponse.getData().getTotAccountFeeAmount());
                        }
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void query(final int pageIndex) {
        promoteManageRequest.setValStatus("3");
        promoteManageRequest.setSizePerPage(20);
        promoteManageRequest.setPage(pageIndex);
        // Example: the first load takes seq 1, then a pull refresh takes seq 2; if the seq 1
        // response arrives late, 1 != 2 and it is dropped instead of appending stale rows after
        // the reset.
        final int seq = ++querySeq;

        ApiRef.getDefault().queryPublishSharePage(CommonUtil.getRequestBody(promoteManageRequest))
                .compose(RxSchedulers.<PromoteManageResponse>io_main())
                .subscribe(new RxSubscriber<PromoteManageResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageResponse promoteManageResponse) {
                        if (seq != querySeq) {
                            return;
                        }
                        mPromoteManageResponse = promoteManageResponse;

                        // With no data block, only the spinners are stopped.
                        if (mPromoteManageResponse.getData() != null) {
                            if (mPromoteManageResponse.getData().getContent() != null && mPromoteManageResponse.getData().getContent().size() > 0) {
                                mList.addAll(mPromoteManageResponse.getData().getContent());
                                promoteMangeAdapter.setNewData(mList);
                                // Load-more stays enabled only while pages keep returning rows.
                                mSrl.setEnableLoadMore(true);
                            }else {
                                mSrl.setEnableLoadMore(false);
                                // An empty first page shows the empty layout; an empty later page
                                // keeps existing rows and shows a toast.
                                if (pageIndex == 0) {
                                    promoteMangeAdapter.setNewData(null);
                                    promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：","last非true,但content无数据");
                                }
                            }
                        }
                        // Both are finished because the same callback serves refresh and
                        // load-more.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed later page gives its index back so the next load-more asks for it again.
                        if (pageIndex > 0 && page == pageIndex) {
                            page--;
                        }
                        // Any page error swaps the shown list for the invalid layout, while mList
                        // keeps its rows.
                        promoteMangeAdapter.setNewData(null);
                        promoteMangeAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void showOprateDialog(final int position){
        PromoteOprateDialog.Builder builder = new PromoteOprateDialog.Builder(mContext);
        // The dialog is configured from the tapped row's own status.
        builder.setStatus(mList.get(position).getValStatus());
        builder.setSeletType(new PromoteOprateDialog.ItemSeletType() {
            @Override
            public void itemPosition(String msg, String index) {
                Bundle bundle = new Bundle();
                // Subscribers receive the chosen item index and the whole row, so they need not
                // look it up by position.
                bundle.putString("OprateDialogItem",index);
                bundle.putSerializable("PromoteManageContent",mList.get(position));
                RxBus.getInstance().post("OprateDialog", bundle);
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
     * Resets only what is shown: labels, adapter contents and spinners; callers clear mList and
     * page themselves.
     */
    private void clearUi(){
        tv_daitixian.setText("--");
        tv_yituikuan.setText("--");
        tv_yidaozhang.setText("--");

        promoteMangeAdapter.setNewData(null);
        promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    public void copyContentToClipboard(String content) {
        // Requires the fragment to be attached, since getActivity() returns null otherwise.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);

        CommonUtil.showSingleToast("复制成功");
    }
}

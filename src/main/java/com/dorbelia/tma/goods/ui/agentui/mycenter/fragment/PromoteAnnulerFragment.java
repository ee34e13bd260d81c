/*
 * Shows a paged list of promotion records with valStatus "0" and, above it, three summary amounts,
 * each fed by its own server request. Every reset path (initView, pull-to-refresh, and the
 * "PromoteAnnulerRefresh" and "promoteManage" bus events) does the same steps: clear mList and the
 * UI, set page to 0, then call queryTotal and query. Load-more raises page and calls the same pair
 * again. querySeq makes sure only the newest page response is applied. Item clicks either copy a
 * publish number or open an operation dialog, which posts the chosen row on the "OprateDialog" bus
 * event.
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

import rx.functions.Action1;

public class PromoteAnnulerFragment extends BaseFragment {

    /**
     * Set by PromoteAnnulerFragment_ViewBinding before initView runs, and set to null again on
     * unbind.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;
    /**
     * These three summary labels are filled from the totals response and reset to "--" by clearUi.
     */
    TextView tv_daitixian;
    TextView tv_yituikuan;
    TextView tv_yidaozhang;

    /**
     * The "promoteManage" event replaces this filter request, but queryTotal still overwrites its
     * valStatus, size and page on every call.
     */
    private PromoteManageTotalRequest promoteManageTotalRequest = new PromoteManageTotalRequest();
    private PromoteManageTotalResponse mPromoteManageTotalResponse;

    /**
     * Holds the rows of every page loaded so far. The adapter is built on this list and
     * setNewData(mList) hands it back, so appending here is what adds rows on screen.
     */
    private List<PromoteManageResponse.Data.Content> mList = new ArrayList<>();
    /**
     * This is the last accepted page response, and load-more reads its isLast flag. It stays null
     * until a first page arrives.
     */
    private PromoteManageResponse mPromoteManageResponse;
    private PromoteManageRequest promoteManageRequest = new PromoteManageRequest();
    private PromoteMangeAdapter promoteMangeAdapter = null;
    /**
     * Zero-based index of the page last requested. Load-more raises it before querying, and a
     * failed query lowers it again.
     */
    private int page = 0;
    /**
     * Raised on every query call. Each callback compares the value it captured against this one,
     * so only the newest request's result is applied.
     */
    private int querySeq = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_promote;
    }

    @Override
    protected void initView() {
        promoteMangeAdapter = new PromoteMangeAdapter(mList, true);
        mRecyclerView.setAdapter(promoteMangeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        mList.clear();
        clearUi();
        page = 0;
        // The totals and the page are requested separately, so their responses can arrive in
        // either order.
        queryTotal(page);
        query(page);
    }


    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryTotal(page);
                query(page);
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // No page has been accepted yet, so there is no isLast flag to read. The spinner
                // is stopped and nothing is sent.
                if (mPromoteManageResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // page rises before isLast is checked. For example, once page 0 has loaded with
                // isLast false, page becomes 1 and both requests ask for page 1.
                page++;
                if (mPromoteManageResponse.getData() != null) {
                    if (!mPromoteManageResponse.getData().isLast()) {
                        queryTotal(page);
                        query(page);
                    } else {
                        // When the shown page was the last one, page goes back to 0 and no request
                        // is sent.
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    }
                } else {
                    // With no data block to decide from, the next page is requested anyway.
                    queryTotal(page);
                    query(page);
                }
            }
        });
        promoteMangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.tv_copy_num) {
                    // position indexes mList, which matches the adapter rows because the adapter
                    // holds that same list.
                    copyContentToClipboard(mList.get(position).getPublishNum());
                } else if (view.getId() == R.id.tv_oprate) {
                    showOprateDialog(position);
                }
            }
        });
    }

    private void initCallBack() {
        mRxManager.on("PromoteAnnulerRefresh", new Action1<String>() {
            @Override
            public void call(String s) {

                mList.clear();
                clearUi();
                page = 0;
                queryTotal(page);
                query(page);
            }
        });
        mRxManager.on("promoteManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle mBundle) {
                // Both filter requests are taken from the bundle and replace the current ones
                // before the list reloads from page 0.
                promoteManageTotalRequest = (PromoteManageTotalRequest) mBundle.getSerializable("promoteManageTotalRequest");
                promoteManageRequest = (PromoteManageRequest) mBundle.getSerializable("promoteManageRequest");
                mList.clear();
                clearUi();
                page = 0;
                queryTotal(page);
                query(page);
            }
        });
    }

    //查询推文汇总数据
    private void queryTotal(int mPage) {
        // Only the page changes between calls. The status is always "0" and the size always 20,
        // whatever filters the bundle supplied.
        promoteManageTotalRequest.setValStatus("0");
        promoteManageTotalRequest.setSizePerPage(20);
        promoteManageTotalRequest.setPage(mPage);
        ApiRef.getDefault().queryPublishShareStatic(CommonUtil.getRequestBody(promoteManageTotalRequest))
                .compose(RxSchedulers.<PromoteManageTotalResponse> io_main())
                .subscribe(new RxSubscriber<PromoteManageTotalResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageTotalResponse promoteManageTotalResponse) {
                        mPromoteManageTotalResponse = promoteManageTotalResponse;
                        if (mPromoteManageTotalResponse != null && mPromoteManageTotalResponse.getData() != null) {
                            // An empty or null amount shows as "--". Errors are ignored, so the
                            // labels keep the "--" that clearUi set.
                            tv_daitixian.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount()) ? "--" : mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount());

                            tv_yituikuan.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotRefundFeeAmount()) ? "--" : mPromoteManageTotalResponse.getData().getTotRefundFeeAmount());

                            tv_yidaozhang.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotAccountFeeAmount()) ? "--" : mPromoteManageTotalResponse.getData().getTotAccountFeeAmount());

                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void query(int mPage) {

        promoteManageRequest.setValStatus("0");
        promoteManageRequest.setSizePerPage(20);
        promoteManageRequest.setPage(mPage);
        // Example: a refresh sends seq 3, then a filter event sends seq 4 before seq 3 has
        // replied. When seq 3's response arrives, 3 is not 4, so it is dropped.
        final int seq = ++querySeq;
        ApiRef.getDefault().queryPublishSharePage(CommonUtil.getRequestBody(promoteManageRequest))
                .compose(RxSchedulers.<PromoteManageResponse> io_main())
                .subscribe(new RxSubscriber<PromoteManageResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageResponse promoteManageResponse) {
                        // A stale response returns before finishRefresh and finishLoadMore. The
                        // newer request's callback stops the spinners instead.
                        if (seq != querySeq) {
                            return;
                        }
                        mPromoteManageResponse = promoteManageResponse;
                        if (mPromoteManageResponse.getData() != null) {

                            if (mPromoteManageResponse.getData().getContent() != null && mPromoteManageResponse.getData().getContent().size() > 0) {
                                // Appends this page's rows, then hands the whole list back to the
                                // adapter.
                                mList.addAll(mPromoteManageResponse.getData().getContent());
                                promoteMangeAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {
                                // An empty page turns off load-more. On page 0 the empty layout is
                                // shown; on a later page only a toast appears.
                                mSrl.setEnableLoadMore(false);
                                if (mPage == 0) {
                                    promoteMangeAdapter.setNewData(null);
                                    promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：","last非true,但content无数据");
                                }
                            }

                        }

                        // Runs for every response that is not stale, whichever indicator is
                        // active.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // The increment is undone only if the failed request is still the current
                        // page. For example, if page 2 fails while page is 2, page drops to 1 and
                        // the next load-more asks for page 2 again. Page 0 is never lowered, and
                        // this path has no sequence check.
                        if (mPage > 0 && mPage == page) {
                            page--;
                        }
                        // Any error drops the rows shown and displays the invalid layout.
                        promoteMangeAdapter.setNewData(null);
                        promoteMangeAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });

    }

    private void showOprateDialog(int position) {
        PromoteOprateDialog.Builder builder = new PromoteOprateDialog.Builder(mContext);
        // The dialog starts with the row's valStatus. The row is read from mList again when an
        // option is picked.
        builder.setStatus(mList.get(position).getValStatus());
        builder.setSeletType(new PromoteOprateDialog.ItemSeletType() {
            @Override
            public void itemPosition(String msg, String index) {
                Bundle mBundle = new Bundle();
                // The option index and the full row are posted on "OprateDialog" for whoever
                // subscribes to that event.
                mBundle.putString("OprateDialogItem", index);
                mBundle.putSerializable("PromoteManageContent", mList.get(position));
                RxBus.getInstance().post("OprateDialog", mBundle);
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
     * Runs before each reload, so old totals and rows are not shown while the new requests are in
     * flight.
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

    //点击复制
    public void copyContentToClipboard(String message) {
        // The message is copied as plain text with the label "Label", then a toast confirms it.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", message);
        cm.setPrimaryClip(mClipData);
        CommonUtil.showSingleToast("复制成功");

    }


}

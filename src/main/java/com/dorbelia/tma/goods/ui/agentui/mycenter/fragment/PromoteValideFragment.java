/*
 * Shows a paged list of records and three totals text views, filling both from two server calls
 * that always send a val status of "1" and 20 records per page. Every reset path clears the list
 * and the totals, sets page back to 0, then calls queryTotal and query for page 0. The reset paths
 * are first view setup, pull-to-refresh and the two bus events. Load-more increments page and
 * repeats both calls. query appends each accepted page to mList, which backs the adapter, and uses
 * a sequence counter to ignore replies from superseded requests. Item child clicks either copy a
 * record's publish number to the clipboard or open an operation dialog whose choice is posted on
 * the RxBus.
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

public class PromoteValideFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Last page reply accepted by query; load-more reads its isLast flag to decide whether to ask
     * for another page.
     */
    private PromoteManageResponse mPromoteManageResponse;

    @BindView(R.id.tv_daitixian)
    TextView tv_daitixian;

    @BindView(R.id.tv_yituikuan)
    TextView tv_yituikuan;

    @BindView(R.id.tv_yidaozhang)
    TextView tv_yidaozhang;

    /**
     * Written by queryTotal's reply handler and read only there.
     */
    private PromoteManageTotalResponse mPromoteManageTotalResponse;
    /**
     * The "promoteManage" bus event can replace either request object; val status, page size and
     * page are set on the current instance before each call, so any other fields carried in by the
     * event survive.
     */
    private PromoteManageTotalRequest promoteManageTotalRequest = new PromoteManageTotalRequest();

    /**
     * Records shown by the adapter; positions from item clicks index into this list, so it must
     * stay in step with what the adapter displays.
     */
    private List<PromoteManageResponse.Data.Content> mList = new ArrayList<>();
    private PromoteManageRequest promoteManageRequest = new PromoteManageRequest();
    private PromoteMangeAdapter promoteMangeAdapter = null;

    private int page = 0;// 从第0页开始, 0 index
    /**
     * Incremented by every query call; a reply is applied only if its captured value still equals
     * this. Example: query(2) takes seq 5, a refresh then calls query(0) with seq 6, and the late
     * page-2 reply is dropped.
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
        promoteMangeAdapter = new PromoteMangeAdapter(mList,true);
        mRecyclerView.setAdapter(promoteMangeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // initListener registers a click listener on promoteMangeAdapter, so the adapter has to be
        // created first.
        initListener();
        initCallBack();

        mList.clear();
        clearUi();
        page = 0;

        queryTotal(0);
        query(0);

    }

    private void initListener() {

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
                // Until a page reply has been accepted there is no isLast flag to check, so the
                // load-more spinner is simply stopped.
                if (mPromoteManageResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }

                page++;

                if (mPromoteManageResponse.getData() != null) {
                    if (mPromoteManageResponse.getData().isLast()) {
                        // On the last page no request is sent and page goes back to 0.
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        queryTotal(page);
                        query(page);
                    }
                } else {
                    // With no data object there is no isLast flag, so the next page is requested
                    // anyway.
                    queryTotal(page);
                    query(page);
                }
            }
        });

        promoteMangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId() == R.id.tv_copy_num) {
                    copyContentToClipboard(mList.get(position).getPublishNum());

                } else if (view.getId() == R.id.tv_oprate) {
                    showOprateDialog(position);
                }
            }
        });
    }

    private void initCallBack() {

        // Reloads from page 0 with the current request objects, exactly like pull-to-refresh.
        mRxManager.on("PromoteValideRefresh", new Action1<String>() {
            @Override
            public void call(String action) {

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
                // Both requests are taken from the bundle, so later refreshes and load-more calls
                // keep their filters until the next such event.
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

    private void queryTotal(int page) {
        promoteManageTotalRequest.setValStatus("1");
        promoteManageTotalRequest.setSizePerPage(20);
        promoteManageTotalRequest.setPage(page);
        ApiRef.getDefault().queryPublishShareStatic(CommonUtil.getRequestBody(promoteManageTotalRequest)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PromoteManageTotalResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageTotalResponse promoteManageTotalResponse) {
                        mPromoteManageTotalResponse = promoteManageTotalResponse;
                        if (mPromoteManageTotalResponse != null) {
                            if (mPromoteManageTotalResponse.getData() != null) {
                                // Each total falls back to "--" when the server value is null or
                                // empty, the same placeholder clearUi sets.
                                tv_daitixian.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount()) ? "--" : mPromoteManageTotalResponse.getData().getTotWithdrawFeeAmount());
                                tv_yituikuan.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotRefundFeeAmount()) ? "--" : mPromoteManageTotalResponse.getData().getTotRefundFeeAmount());
                                tv_yidaozhang.setText(TextUtils.isEmpty(mPromoteManageTotalResponse.getData().getTotAccountFeeAmount()) ? "--" : mPromoteManageTotalResponse.getData().getTotAccountFeeAmount());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    private void query(final int page) {

        promoteManageRequest.setValStatus("1");
        promoteManageRequest.setSizePerPage(20);
        promoteManageRequest.setPage(page);
        // Captured per call, so the handlers below compare against the value current when this
        // request was made.
        final int seq = ++querySeq;
        ApiRef.getDefault().queryPublishSharePage(CommonUtil.getRequestBody(promoteManageRequest)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PromoteManageResponse>(mContext) {
                    @Override
                    protected void _onNext(PromoteManageResponse promoteManageResponse) {
                        // A stale reply returns before finishRefresh or finishLoadMore; the newer
                        // request's reply ends the spinner instead.
                        if (seq != querySeq) {
                            return;
                        }
                        mPromoteManageResponse = promoteManageResponse;

                        if (mPromoteManageResponse.getData() != null) {
                            if (mPromoteManageResponse.getData().getContent() != null
                                    && mPromoteManageResponse.getData().getContent().size() > 0) {
                                // Pages are appended, so page 0 lands in the list a reset has just
                                // cleared and later pages follow it.
                                mList.addAll(mPromoteManageResponse.getData().getContent());
                                promoteMangeAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {

                                // An empty page turns off load-more until a later page with
                                // content turns it back on.
                                mSrl.setEnableLoadMore(false);

                                // An empty first page shows the empty layout; an empty later page
                                // only shows a toast and a log line.
                                if (page == 0) {
                                    promoteMangeAdapter.setNewData(null);
                                    promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：", "last非true,但content无数据");
                                }
                            }
                        }
                        // Both are called whichever gesture started the request, so either spinner
                        // stops.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // The page counter is rolled back only if nothing has changed it since.
                        // Example: query(3) fails while page is 3, so page becomes 2 and the next
                        // load-more asks for page 3 again. Page 0 is never rolled back.
                        if (page > 0 && PromoteValideFragment.this.page == page) {
                            PromoteValideFragment.this.page = page - 1;
                        }
                        promoteMangeAdapter.setNewData(null);
                        promoteMangeAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    private void showOprateDialog(final int position) {
        PromoteOprateDialog.Builder builder = new PromoteOprateDialog.Builder(mContext);
        // The dialog is set up with the val status of the clicked record.
        builder.setStatus(mList.get(position).getValStatus());
        builder.setSeletType(new PromoteOprateDialog.ItemSeletType() {
            @Override
            public void itemPosition(String msg,String index) {
                // The chosen index goes in under "OprateDialogItem" and the clicked record under
                // "PromoteManageContent", posted as "OprateDialog" for a subscriber elsewhere to
                // act on.
                Bundle bundle = new Bundle();
                bundle.putString("OprateDialogItem",index);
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
     * Does not touch mList or page; every caller resets those itself just before or after.
     */
    private void clearUi() {
        tv_daitixian.setText("--");
        tv_yituikuan.setText("--");
        tv_yidaozhang.setText("--");
        promoteMangeAdapter.setNewData(null);
        promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        // Ends any running spinner, since the queries that follow may drop stale replies without
        // finishing it.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * 剪贴功能
     * 复制或属性文本内容
     * @param content
     *            需要复制的内容
     */
    public void copyContentToClipboard(String content) {
        // getActivity() must return an activity here, so this works only while the fragment is
        // attached.
        ClipboardManager cm = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        CommonUtil.showSingleToast("复制成功");
    }

}

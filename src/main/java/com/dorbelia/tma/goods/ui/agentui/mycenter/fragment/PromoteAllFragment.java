/*
 * Shows a paged list of promotion records above three summary totals, each fetched by its own
 * request through ApiRef. initView wires the adapter, listeners and RxBus callbacks, then runs a
 * reset-and-reload sequence: clear mList, clearUi, set page to 0, then call queryTotal and query.
 * Pull-to-refresh, the "PromoteAllRefresh" event and the "promoteManage" event all repeat that
 * sequence; the last one also swaps both request objects first. Load-more asks for the next page
 * unless the last list response said it was the last one. The fields mList, page,
 * mPromoteManageResponse and queryGen carry state between these callbacks.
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

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 推广管理---全部
 */
public class PromoteAllFragment extends BaseFragment {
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
     * Reused for every totals call and replaced whole by the "promoteManage" event, so any filter
     * set on it lasts until the next such event.
     */
    private PromoteManageTotalRequest promoteManageTotalRequest=new PromoteManageTotalRequest();//推广统计请求
    private PromoteManageTotalResponse mPromoteManageTotalResponse;//推广统计响应
    /**
     * Rows from every page loaded since the last reset; the adapter is built on this same list, so
     * a row position indexes it directly.
     */
    private List<PromoteManageResponse.Data.Content> mList=new ArrayList<>();
    private PromoteManageRequest promoteManageRequest=new PromoteManageRequest();
    /**
     * Latest list response; load-more reads its isLast flag, and while it is still null load-more
     * only closes the footer.
     */
    private PromoteManageResponse mPromoteManageResponse;
    private PromoteMangeAdapter promoteMangeAdapter=null;
    /**
     * Zero-based index of the last requested list page; load-more raises it before requesting, and
     * an error rolls it back.
     */
    private int page;
    /**
     * Generation of the current page-0 query. Each list request captures it, and replies from an
     * older generation are dropped: refresh twice (gen 1, then gen 2) and a late gen-1 reply
     * returns early.
     */
    private int queryGen;
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_promote;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView(){
        promoteMangeAdapter=new PromoteMangeAdapter(mList,true);
        mRecyclerView.setAdapter(promoteMangeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Must run after the adapter is created, because initListener attaches the item-child
        // click listener to promoteMangeAdapter.
        initListener();
        initCallBack();
        mList.clear();
        clearUi();
        page=0;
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
                if (mPromoteManageResponse != null) {
                    // Page is raised before the isLast check. After page 2 comes back with isLast
                    // true, page becomes 3 and then 0, and no request is sent.
                    page++;
                    if (mPromoteManageResponse.getData()!=null){
                        if (mPromoteManageResponse.getData().isLast()) {
                            page = 0;
                            mSrl.finishLoadMore();
                            CommonUtil.showSingleToast( "已无更多数据!" );
                        }else {
                            // The totals request is also sent again on every load-more, with the
                            // new page number.
                            queryTotal(page);
                            query(page);
                        }
                    }else {
                        // With no data in the last response there is no isLast flag to consult, so
                        // the next page is requested anyway.
                        queryTotal(page);
                        query(page);
                    }


                } else
                    mSrl.finishLoadMore();
            }
        });

        promoteMangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_copy_num){
                    // Copies the tapped row's publish number; the position can index mList because
                    // the adapter shares that list.
                    copyContentToClipboard(mList.get(position).getPublishNum());
                }else if (view.getId()==R.id.tv_oprate){
                    showOprateDialog(position);
                }

            }
        });
    }

    private void initCallBack() {
        //全部刷新
        mRxManager.on("PromoteAllRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page=0;
                queryTotal(page);
                query(page);
            }
        });

        //替换查询条件后重新加载
        mRxManager.on("promoteManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Both request objects are replaced from the bundle. Since queryTotal and query
                // overwrite valStatus, page size and page, only the bundle's other fields take
                // effect.
                promoteManageTotalRequest=(PromoteManageTotalRequest)bundle.getSerializable("promoteManageTotalRequest");
                promoteManageRequest=(PromoteManageRequest)bundle.getSerializable("promoteManageRequest");
                mList.clear();
                clearUi();
                page=0;
                queryTotal(page);
                query(page);
            }
        });
    }

    //推广统计请求
    private void queryTotal(int page){
        // Every call forces valStatus to "", 20 rows per page and the given page, whatever a
        // filter set for these.
        promoteManageTotalRequest.setValStatus("");
        promoteManageTotalRequest.setSizePerPage(20);
        promoteManageTotalRequest.setPage(page);
        // Errors are ignored here, so after a failure the labels keep the "--" that clearUi set.
        ApiRef.getDefault().queryPublishShareStatic(CommonUtil.getRequestBody(promoteManageTotalRequest))
               .compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<PromoteManageTotalResponse>(mContext) {

                       @Override
                       protected void _onNext(PromoteManageTotalResponse promoteManageTotalResponse) {
                           mPromoteManageTotalResponse=promoteManageTotalResponse;
                           if (mPromoteManageTotalResponse!=null){
                               if (mPromoteManageTotalResponse.getData()!=null) {
                                   // An empty amount is shown as "--", matching the placeholder
                                   // that clearUi writes.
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







    //推广管理请求
    private void query(int page) {

        promoteManageRequest.setValStatus("");
        promoteManageRequest.setSizePerPage(20);
        promoteManageRequest.setPage(page);
        // Only a page-0 query starts a new generation, so load-more pages share the generation of
        // the reset they extend.
        if (page==0) queryGen++;
        final int gen=queryGen;

        ApiRef.getDefault().queryPublishSharePage(CommonUtil.getRequestBody(promoteManageRequest))
                    .compose(RxSchedulers.<PromoteManageResponse>io_main())
                    .subscribe(new RxSubscriber<PromoteManageResponse>(mContext) {
                @Override
                protected void _onNext(PromoteManageResponse promoteManageResponse) {
                    // Stops a reply from a superseded reset from appending into a list that a
                    // newer reset has already cleared.
                    if (gen!=queryGen) return;

                    mPromoteManageResponse=promoteManageResponse;
                    if (mPromoteManageResponse.getData()!=null) {

                        // A non-empty page is appended to mList and the whole list is handed back
                        // to the adapter; load-more is switched back on.
                        if (mPromoteManageResponse.getData().getContent() != null&&mPromoteManageResponse.getData().getContent().size()>0) {
                            mList.addAll(mPromoteManageResponse.getData().getContent());
                            promoteMangeAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        }else {
                            // An empty page turns load-more off. On page 0 it means there are no
                            // records, so the empty layout is shown; on a later page only a toast
                            // appears.
                            mSrl.setEnableLoadMore(false);
                            if (page==0){
                                promoteMangeAdapter.setNewData(null);
                                promoteMangeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            }else {
                                CommonUtil.showSingleToast( "已无更多数据!" );
                                Log.e( "加载更多：" ,"last非true,但content无数据" );
                            }

                        }
                    }
                        // Both indicators are finished whichever one started the request, and this
                        // also runs when the data is null.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();


                }

                @Override
                protected void _onError(String message) {
                    if (gen!=queryGen) return;
                    // The page parameter shadows the field, hence the qualified name. A failed
                    // load-more of page 3 sets the field back to 2, so the next load-more asks for
                    // page 3 again.
                    if (page>0) PromoteAllFragment.this.page=page-1;

                    // On failure the adapter is given null data and the invalid layout is shown
                    // instead of the empty one.
                    promoteMangeAdapter.setNewData(null);
                    promoteMangeAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                    mSrl.finishRefresh();
                    mSrl.finishLoadMore();

                }

            });
    }

    private void showOprateDialog(final int position) {
        PromoteOprateDialog.Builder builder = new PromoteOprateDialog.Builder( mContext );
        // The dialog's choices depend on the tapped row's valStatus.
        builder.setStatus(mList.get(position).getValStatus());
        builder.setSeletType(new PromoteOprateDialog.ItemSeletType() {
            @Override
            public void itemPosition(String title, String position1) {
                // The chosen item and the row's content are posted on RxBus under "OprateDialog".
                // This fragment registers no handler for that event.
                Bundle bundle=new Bundle();
                bundle.putString( "OprateDialogItem",position1 );
                bundle.putSerializable( "PromoteManageContent",mList.get(position) );
                RxBus.getInstance().post( "OprateDialog",bundle );

            }
        });
        builder.setNegativeButton( new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        } );
        builder.create().show();
    }


    /**
     * Puts the screen in its blank state before a reload, so stale rows and totals are not shown
     * while the new requests are in flight.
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


    public void  copyContentToClipboard(String content){
        // Needs the fragment to be attached, since it reaches the clipboard service through
        // getActivity().
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        CommonUtil.showSingleToast( "复制成功" );

    }

}

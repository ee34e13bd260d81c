/*
 * Shows a paged list of pending records (dealFlag "0") that the user can open, approve or reject.
 * initView sets up the adapter and listeners, then loads page 0. Pull-to-refresh, the
 * "DesPendingRefresh" bus event and each successful approve or reject all clear the list and
 * reload from page 0. Load-more advances a shared page counter after checking the previous
 * response's last flag. Each query appends its content to mList, the list the adapter was built
 * with. A reject first opens a bottom popup that collects an optional reason.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.DesqueryCommitRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.DesqueryRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.DesqueryResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.DesPendingAdapter;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class DesPendingFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Holds the rows from every loaded page. The same list is given to the adapter, so clearing it
     * before a reload and appending to it for each page keeps the rows in step with the display.
     */
    private List<DesqueryResponse.Data.Content> mList = new ArrayList<>();
    /**
     * Holds the latest response, which load-more reads to decide whether another page exists. It
     * stays null until the first query succeeds.
     */
    private DesqueryResponse desqueryResponse;
    private DesqueryRequest desqueryRequest = new DesqueryRequest();
    /**
     * Shared by approve and reject, so each commit method sets both modId and the remark before
     * building the body.
     */
    private DesqueryCommitRequest desqueryCommitRequest = new DesqueryCommitRequest();

    private DesPendingAdapter desPendingAdapter = null;
    /**
     * Zero-based page index, shared by refresh, load-more and the error rollback.
     */
    private int page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fargment_des_pending;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The adapter must exist before initListener runs, because that method registers the
        // item-child click listener on it.
        desPendingAdapter = new DesPendingAdapter(mList);
        mRecyclerView.setAdapter(desPendingAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initListener();
        initCallBack();

        // The rows are cleared before clearUi resets the adapter, so the first page starts from an
        // empty list.
        mList.clear();
        clearUi();
        page = 0;
        query(page);
    }

    /**
     * 刷新、加载
     */
    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Before any response there is no last flag to read, so the load-more indicator is
                // just stopped.
                if (desqueryResponse == null){
                    mSrl.finishLoadMore();
                    return;
                }
                // The counter is advanced before the check. For example, after page 0 with last
                // false, page 1 is requested. If the previous response was flagged last, the
                // counter goes back to 0 and a no-more-data toast is shown instead of a query.
                page++;
                if (desqueryResponse.getData() != null) {
                    if (desqueryResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                } else {
                    // Without a data block the last flag is unknown, so the next page is requested
                    // anyway.
                    query(page);
                }
            }
        });
        desPendingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList, which matches the adapter rows because the adapter
                // holds that list.
                if (view.getId() == R.id.ll_detail){
                    Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                    intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                    startActivity(intent);
                }
                if (view.getId() == R.id.tv_refuse){
                    // Reject first opens the reason popup, while approve below submits at once.
                    ifCommitN(mList.get(position).getModId());
                }
                if (view.getId() == R.id.tv_agree){
                    commitY(mList.get(position).getModId());
                }
            }
        });
    }

    private void initCallBack() {
        // commitY and commitN post this event after a successful submit, so a handled record drops
        // out of the pending list.
        mRxManager.on("DesPendingRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
    }

    /**
     * 加载列表
     * @param page
     */
    private void query(final int page) {
        // Pages hold 20 rows. dealFlag "0" limits the query to unhandled records, while the
        // processed list sends "1".
        desqueryRequest.setSizePerPage(20);
        desqueryRequest.setPage(page);
        desqueryRequest.setDealFlag("0");//0-未处理，1-已处理
        ApiRef.getDefault().desquery(CommonUtil.getRequestBody(desqueryRequest))
                .compose(RxSchedulers.<DesqueryResponse>io_main())
                .subscribe(new RxSubscriber<DesqueryResponse>(mContext) {
                    @Override
                    protected void _onNext(DesqueryResponse data) {
                        desqueryResponse = data;
                        // Non-empty content is appended and keeps load-more enabled. An empty page
                        // disables load-more; on page 0 it shows the empty layout, and on later
                        // pages only a toast appears, so the rows already shown stay.
                        if (desqueryResponse.getData() != null) {
                            if (desqueryResponse.getData().getContent() != null && desqueryResponse.getData().getContent().size() > 0) {
                                mList.addAll(desqueryResponse.getData().getContent());
                                desPendingAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {
                                mSrl.setEnableLoadMore(false);
                                if (page == 0) {
                                    desPendingAdapter.setNewData(null);
                                    desPendingAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {// last 非true,但content无数据
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：","last非true,但content无数据");
                                }
                            }
                        }
                        // Both indicators are finished on every response, because one callback
                        // serves refresh and load-more alike.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the rows are replaced by the invalid layout.
                        desPendingAdapter.setNewData(null);
                        desPendingAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        // The final parameter holds the requested page, which is why the field is
                        // reached through DesPendingFragment.this. A failed load-more rolls the
                        // counter back so the next attempt asks for the same page. For example, a
                        // failed page 2 leaves page at 1, and the next load-more requests 2 again.
                        if (page > 0) {
                            DesPendingFragment.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * 不同意
     * @param ModId
     */
    private void ifCommitN(String ModId) {
        // Copied to a final local so the confirm listener can capture it.
        final String modId = ModId;
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //参数1:弹出窗口布局文件ID,
        View view = inflater.inflate(R.layout.pop_des, null);
        //创建一个PopwWindow:参数1:内容,参数2,3:指窗口的宽和高
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 弹窗显示时调暗背景
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the activity window to 0.7 alpha while the popup is open. The dismiss listener sets
        // it back to 1.0.
        params.alpha=0.7f;
        getActivity().getWindow().setAttributes(params);

        //获得焦点
        window.setFocusable(true);
        //设置窗口背景
        ColorDrawable dw=new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        //设置弹出窗体的动画效果
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored at the bottom of the activity's content root with zero offsets. With
        // MATCH_PARENT width, it spans the bottom edge.
        window.showAtLocation((View)getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);//参3:据parent左边的像素，参4:距parent顶边的像素
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        EditText et_refuse_reason = view.findViewById(R.id.et_refuse_reason);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // The trimmed reason is passed even when empty, and commitN turns it into a null remark.
        // The dismiss that follows triggers the listener that restores the window alpha.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitN(modId, et_refuse_reason.getText().toString().trim());
                window.dismiss();
            }
        });
        //设置消失监听方法
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改UI
                System.out.println("popWindow消失");
                // Restores full opacity whichever way the popup closes, so the window is not left
                // dimmed.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }
    /**
     * 同意
     * @param ModId
     */
    private void commitY(String ModId) {
        // The remark is nulled because the request object is shared, so a reason from an earlier
        // reject is not sent with an approval.
        desqueryCommitRequest.setModId(ModId);
        desqueryCommitRequest.setAuditedRemark(null);
        ApiRef.getDefault().auditPass(CommonUtil.getRequestBody(desqueryCommitRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // The bus event makes this fragment's own handler reload the list from
                        // page 0.
                        RxBus.getInstance().post("DesPendingRefresh", "");
                        CommonUtil.showSingleToast("提交成功!");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Submits a rejection for one record with an optional remark. On success it shows a toast and
     * posts the refresh event.
     */
    private void commitN(String ModId, String refuseReason) {
        desqueryCommitRequest.setModId(ModId);
        // The remark is set only for a non-blank reason and cleared otherwise.
        if (!TextUtils.isEmpty(refuseReason)) {
            desqueryCommitRequest.setAuditedRemark(refuseReason);
        } else {
            desqueryCommitRequest.setAuditedRemark(null);
        }
        ApiRef.getDefault().auditReject(CommonUtil.getRequestBody(desqueryCommitRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("提交成功");
                        RxBus.getInstance().post("DesPendingRefresh", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * 更新状态
     */
    private void clearUi(){
        // Clears the adapter rows, shows the empty layout and stops both indicators. Callers clear
        // mList themselves and reset page.
        desPendingAdapter.setNewData(null);
        desPendingAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

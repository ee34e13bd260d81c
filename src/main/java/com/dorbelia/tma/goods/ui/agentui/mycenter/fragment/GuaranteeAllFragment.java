/*
 * Lists guarantee-payment settlement bills newest first, 20 per page, with the pay-apply status
 * filter cleared on each query. Rows are appended into mList, and two totals are shown from the
 * response's summary. Refresh, the "GuaranteeAllFragmentRefresh" event and the
 * "GuaranteePayManage" event (which swaps in a new request filter) reset to page 0, and load-more
 * advances the page until the response is marked last. A payment application can be submitted for
 * one bill via its row button or for every checked bill via the batch button. Both paths fill
 * settleBillIdList and call submission(), whose success posts refresh events that make this list
 * reload. Select-all toggles the check flag only on rows whose pay-apply status is "0".
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.GuaranteePayAddRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GuaranteePayRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuarantPayResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.GuaranteePayDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.GuaranteePayAdapter;
import com.dorbelia.tma.goods.widget.MedinumTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GuaranteeAllFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;
    ImageView iv_select_all;
    TextView tv_select_all, tv_piliang_pay;
    MedinumTextView tv_jiesuan_heji, tv_yunfei_heji;
    /**
     * Backing list for the adapter; the check flags used by select-all and batch submit live on
     * these row objects, so a reset drops every selection.
     */
    private List<GuarantPayResponse.Data.Content> mList = new ArrayList<>();
    private GuaranteePayAdapter guaranteePayAdapter;
    private GuarantPayResponse mGuarantPayResponse;
    /**
     * Reused for every query; query overwrites status, page size, page, order and sort on each
     * call, so a request swapped in over the bus contributes only its other fields.
     */
    private GuaranteePayRequest guaranteePayRequest = new GuaranteePayRequest();
    private int page = 0;
    /**
     * Bill ids for the next submission; it is shared by the single-row and batch paths, and each
     * path clears it before filling it.
     */
    private List<String> settleBillIdList = new ArrayList<>();

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_guarantee_pay;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        guaranteePayAdapter = new GuaranteePayAdapter(mList);
        mRecyclerView.setAdapter(guaranteePayAdapter);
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
                // With no response yet there is no last flag to read, so load-more just stops.
                if (mGuarantPayResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // The page is incremented before the last check and reset to 0 on the last page.
                // For example, page 4 marked last becomes 5 and then 0, and only a toast appears.
                page = page + 1;
                if (mGuarantPayResponse.getData().getContent() != null) {
                    if (mGuarantPayResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                }else query(page);
            }
        });

        guaranteePayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_shenqing) {
                    // Clearing first keeps ids left over from an earlier batch selection out of
                    // this single-bill request.
                    settleBillIdList.clear();
                    settleBillIdList.add(mList.get(position).getSettleBillId());
                    submission();
                }
            }
        });

        guaranteePayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the tapped bill's id, numbers, status and creation time
                // as extras rather than reloading by id alone.
                Intent intent = new Intent(mContext, GuaranteePayDetailActivity.class);
                intent.putExtra("settleBillId",mList.get(position).getSettleBillId());

                intent.putExtra("deliveryNum",mList.get(position).getDeliveryNum());
                intent.putExtra("payApplyStatus",mList.get(position).getPayApplyStatus());
                intent.putExtra("publishNum",mList.get(position).getPublishNum());
                intent.putExtra("deliveryCreateTime",mList.get(position).getDeliveryCreateTime());
                startActivity(intent);
            }
        });
    }

    private void initCallBack() {
        mRxManager.on("GuaranteeAllFragmentRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                query(0);
            }
        });

        mRxManager.on("GuaranteePayManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // The new request is used as-is except for the fields query overwrites, and the
                // list restarts from page 0.
                guaranteePayRequest = (GuaranteePayRequest) bundle.getSerializable("guaranteePayRequest");
                mList.clear();
                clearUi();
                page = 0;
                query(0);

            }
        });

    }

    /**
     * The parameter shadows the page field; the callbacks use it to tell a first-page result from
     * a load-more result.
     */
    private void query(int page) {
        guaranteePayRequest.setPayApplyStatus("");
        guaranteePayRequest.setSizePerPage(20);
        guaranteePayRequest.setPage(page);
        // Sort and order are rebuilt on every call as createdTime descending, overriding any
        // values in a request that came over the bus.
        List<String> order=new ArrayList<>();
        order.add("DESC");
        guaranteePayRequest.setOrder(order);
        List<String> sort=new ArrayList<>();
        sort.add("createdTime");
        guaranteePayRequest.setSort(sort);
        ApiRef.getDefault()
                .guaranteePayList(CommonUtil.getRequestBody(guaranteePayRequest))
                .compose(RxSchedulers.<GuarantPayResponse>io_main())
                .subscribe(new RxSubscriber<GuarantPayResponse>(mContext) {
                    @Override
                    protected void _onNext(GuarantPayResponse annunciatManageResponse) {
                        mGuarantPayResponse = annunciatManageResponse;
                        // Both totals come from the response's summary block and are rewritten on
                        // every page. An empty sum shows "--", otherwise the value gets "元"
                        // appended, so "120.50" shows as "120.50元".
                        tv_jiesuan_heji.setText(TextUtils.isEmpty(annunciatManageResponse.getData().getAll().getPayAmountSum())?"--":annunciatManageResponse.getData().getAll().getPayAmountSum() + "元");
                        tv_yunfei_heji.setText(!TextUtils.isEmpty(annunciatManageResponse.getData().getAll().getGuarantorAmountSum())?annunciatManageResponse.getData().getAll().getGuarantorAmountSum() + "元":"--");
                        if (mGuarantPayResponse.getData().getContent() != null && mGuarantPayResponse.getData().getContent().size() > 0) {
                            mList.addAll(mGuarantPayResponse.getData().getContent());
                            guaranteePayAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mSrl.setEnableLoadMore(false);
                            if (page == 0) {
                                guaranteePayAdapter.setNewData(null);
                                guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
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
                        // A failed first page shows the invalid layout. A failed later page rolls
                        // the field back by one, so page 3 failing sets it to 2 and the next
                        // load-more asks for 3 again.
                        if (page == 0) {
                            guaranteePayAdapter.setNewData(null);
                            guaranteePayAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        } else {
                            GuaranteeAllFragment.this.page = page - 1;
                        }
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Dispatches clicks by view id; the select-all icon and its label share the same toggle.
     */
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
            case R.id.iv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_piliang_pay:
                // The batch path sends nothing unless at least one row is checked, and it collects
                // every checked row's id in list order.
                settleBillIdList.clear();
                if(checkSize()){
                    for (GuarantPayResponse.Data.Content content : mList) {
                        if (content.isCheck()) {
                            settleBillIdList.add(content.getSettleBillId());
                        }
                    }
                    submission();
                }else{
                    CommonUtil.showSingleToast("请至少选择一个单据!");
                }
                break;
        }

    }

    /**
     * With rows present, if any status-"0" row is unchecked, all status-"0" rows become checked;
     * if all of them are already checked, they are all unchecked. Rows with other statuses never
     * change. For example, statuses 0 (checked), 0 (unchecked) and 1 leave both "0" rows checked
     * and the "1" row untouched. With no status-"0" rows the icon just shows unchecked.
     */
    private void clickSelectAll() {
        if(mList.size() == 0){
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            boolean canflag = false;
            for (GuarantPayResponse.Data.Content content : mList) {
                if (TextUtils.equals(content.getPayApplyStatus(), "0")) {
                    canflag = true;
                }
            }
            if(canflag){
                boolean selectFlag = false;
                for (GuarantPayResponse.Data.Content content : mList) {
                    if (TextUtils.equals(content.getPayApplyStatus(), "0") && !content.isCheck()) {
                        selectFlag = true;
                    }
                }
                if (selectFlag) {
                    iv_select_all.setImageResource(R.drawable.ysd_check);
                    for (GuarantPayResponse.Data.Content content : mList) {
                        if (TextUtils.equals(content.getPayApplyStatus(), "0")) {
                            content.setCheck(true);
                        }
                    }
                } else {
                    iv_select_all.setImageResource(R.drawable.ysd_uncheck);

                    for (GuarantPayResponse.Data.Content content : mList) {
                        if (TextUtils.equals(content.getPayApplyStatus(), "0")) {
                            content.setCheck(false);
                        }
                    }
                }
            }else{
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            }
            // The check flags were changed on the data objects, so the adapter must redraw to show
            // them.
            guaranteePayAdapter.notifyDataSetChanged();
        }

    }

    private void submission() {
        // The ids are sent together with the fixed client tag "Android".
        GuaranteePayAddRequest guaranteePayAddRequest = new GuaranteePayAddRequest(settleBillIdList, "Android");
        ApiRef.getDefault()
                .guaranteePayAdd(CommonUtil.getRequestBody(guaranteePayAddRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("支付申请发起成功！");
                        // The first tag is the one this fragment's initCallBack listens on, so a
                        // successful submission resets this list and reloads page 0. The second
                        // tag notifies a listener on another tag.
                        RxBus.getInstance().post("GuaranteeAllFragmentRefresh", null);
                        RxBus.getInstance().post("GuaranteeWeiDanBaoFragmentRefresh", null);
                    }
                });
    }

    /**
     * Returns true at the first checked row and false for an empty list or when nothing is
     * checked.
     */
    private boolean checkSize(){
        if(mList.size() > 0){
            for (GuarantPayResponse.Data.Content content : mList) {
                if (content.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void clearUi() {
        // The select-all icon is reset along with the rows, because the selection it reflected is
        // discarded with them.
        iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        guaranteePayAdapter.setNewData(null);
        guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

/*
 * Shows a paged list of guarantee payment records whose payApplyStatus is "0", with two totals,
 * pull-to-refresh, load-more, select-all and single or batch payment requests. query sends the
 * shared request and appends each returned page to mList, which backs the adapter. The last
 * response decides whether load-more asks for another page. The refresh gesture, two RxBus events
 * and a successful submission each lead back to clearing mList, resetting page to 0 and calling
 * query(0). The adapter is created in initView before its listeners are registered. Callers must
 * clear mList before asking for page 0, because results are always appended.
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

public class GuaranteeWeiDanBaoFragment extends BaseFragment {

    SmartRefreshLayout mSrl;
    RecyclerView mRecyclerView;
    MedinumTextView tv_jiesuan_heji;
    MedinumTextView tv_yunfei_heji;
    ImageView iv_select_all;
    TextView tv_select_all;
    TextView tv_piliang_pay;
    private GuaranteePayAdapter guaranteePayAdapter;
    /**
     * Shared backing list for the adapter. Each successful page is appended to it, and every reset
     * path clears it before requesting page 0.
     */
    private List<GuarantPayResponse.Data.Content> mList = new ArrayList<>();
    /**
     * Last successful response, or null before the first one. Load-more reads its last flag and
     * content to decide whether to request more.
     */
    private GuarantPayResponse mGuarantPayResponse;
    /**
     * Base request for every query. The GuaranteePayManage event may replace it, but query
     * overwrites status, page size, page, order and sort on each call, so only its other fields
     * survive as filters.
     */
    private GuaranteePayRequest guaranteePayRequest = new GuaranteePayRequest();
    /**
     * Zero-based index of the most recently requested page.
     */
    private int page = 0;
    /**
     * Bill ids sent by submission. It is cleared and refilled before each submit, either with one
     * row or with all checked rows.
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
        // The adapter must exist before initListener, which registers item listeners on it.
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
                // query only appends, so the list is emptied first to avoid mixing old and new
                // pages.
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no response yet there is nothing to page from, so only the spinner is
                // stopped. Example: after page 0 returns with last=false, page becomes 1 and
                // query(1) runs. If last=true, page goes back to 0, a toast is shown and no
                // request is made.
                if (mGuarantPayResponse != null) {
                    page = page + 1;
                    if (mGuarantPayResponse.getData().getContent() != null) {
                        if (mGuarantPayResponse.getData().getLast()) {
                            page = 0;
                            mSrl.finishLoadMore();
                            CommonUtil.showSingleToast("已无更多数据!");
                        } else {
                            query(page);
                        }
                    } else {
                        // A response with null content does not stop paging, so the next page is
                        // still requested.
                        query(page);
                    }
                } else {
                    mSrl.finishLoadMore();
                }
            }
        });
        guaranteePayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_shenqing child submit, and they submit just that row's bill
                // id.
                if (view.getId() == R.id.rl_shenqing) {
                    settleBillIdList.clear();
                    settleBillIdList.add(mList.get(position).getSettleBillId());
                    submission();
                }
            }
        });
        guaranteePayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives five values copied from the tapped row.
                Intent intent = new Intent(mContext, GuaranteePayDetailActivity.class);
                intent.putExtra("settleBillId", mList.get(position).getSettleBillId());
                intent.putExtra("deliveryNum", mList.get(position).getDeliveryNum());
                intent.putExtra("payApplyStatus", mList.get(position).getPayApplyStatus());
                intent.putExtra("publishNum", mList.get(position).getPublishNum());
                intent.putExtra("deliveryCreateTime", mList.get(position).getDeliveryCreateTime());
                startActivity(intent);
            }
        });
    }

    private void initCallBack() {
        // Posted by submission after a successful request, and possibly from elsewhere. It reloads
        // from page 0.
        mRxManager.on("GuaranteeWeiDanBaoFragmentRefresh", new Action1<String>() {
            @Override
            public void call(String str) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
        mRxManager.on("GuaranteePayManage", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Adopts the filter request carried in the bundle, then reloads from the first
                // page with it.
                guaranteePayRequest = (GuaranteePayRequest) bundle.getSerializable("guaranteePayRequest");
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
    }

    private void query(int pg) {
        // These fields are forced on every call: status "0", 20 rows per page, and newest
        // createdTime first.
        guaranteePayRequest.setPayApplyStatus("0");
        guaranteePayRequest.setSizePerPage(20);
        guaranteePayRequest.setPage(pg);
        List<String> order = new ArrayList<>();
        order.add("DESC");
        guaranteePayRequest.setOrder(order);
        List<String> sort = new ArrayList<>();
        sort.add("createdTime");
        guaranteePayRequest.setSort(sort);
        ApiRef.getDefault().guaranteePayList(CommonUtil.getRequestBody(guaranteePayRequest))
                .compose(RxSchedulers.<GuarantPayResponse>io_main())
                .subscribe(new RxSubscriber<GuarantPayResponse>(mContext) {
                    @Override
                    protected void _onNext(GuarantPayResponse annunciatManageResponse) {
                        mGuarantPayResponse = annunciatManageResponse;
                        // Both totals come from getAll. An empty value shows "--", otherwise the
                        // value is shown with the "元" suffix.
                        tv_jiesuan_heji.setText(TextUtils.isEmpty(annunciatManageResponse.getData().getAll().getPayAmountSum()) ?
                                "--" : annunciatManageResponse.getData().getAll().getPayAmountSum() + "元");
                        tv_yunfei_heji.setText(!TextUtils.isEmpty(annunciatManageResponse.getData().getAll().getGuarantorAmountSum()) ?
                                annunciatManageResponse.getData().getAll().getGuarantorAmountSum() + "元" : "--");
                        // A non-empty page is appended, and load-more stays enabled until a page
                        // comes back empty.
                        if (mGuarantPayResponse.getData().getContent() != null && mGuarantPayResponse.getData().getContent().size() > 0) {
                            mList.addAll(mGuarantPayResponse.getData().getContent());
                            guaranteePayAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mSrl.setEnableLoadMore(false);
                            // An empty first page shows the empty layout. An empty later page only
                            // shows a toast and keeps the rows already loaded.
                            if (pg == 0) {
                                guaranteePayAdapter.setNewData(null);
                                guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            } else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：", "last非true,但content无数据");
                            }
                        }
                        // Both finish calls are made because either the refresh or the load-more
                        // gesture may have started this request.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rolls page back only if no newer page was requested meanwhile, so the
                        // next load-more asks for the failed page again. Example: page=3 fails,
                        // page becomes 2, and the next load-more requests 3.
                        if (pg > 0 && pg == page) {
                            page = pg - 1;
                        }
                        // On failure the list area switches to the invalid layout. mList itself is
                        // left as it is.
                        guaranteePayAdapter.setNewData(null);
                        guaranteePayAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    public void onBindClick(View v) {
        switch (v.getId()) {
            // The select-all icon and its label share one handler.
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_piliang_pay:
                // The batch path sends every checked row and shows a toast instead if nothing is
                // checked.
                settleBillIdList.clear();
                if (checkSize()) {
                    for (GuarantPayResponse.Data.Content content : mList) {
                        if (content.isCheck()) {
                            settleBillIdList.add(content.getSettleBillId());
                        }
                    }
                    submission();
                } else {
                    CommonUtil.showSingleToast("请至少选择一个单据!");
                }
                break;
        }
    }

    /**
     * Toggles selection only for rows with status "0". If any such row is unchecked, all of them
     * become checked and the icon shows checked; otherwise all of them are unchecked. Example:
     * with three status-"0" rows and two checked, all three end up checked. An empty list, or one
     * with no status-"0" rows, just shows the unchecked icon.
     */
    private void clickSelectAll() {
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        }
        boolean canflag = false;
        for (GuarantPayResponse.Data.Content content : mList) {
            if (TextUtils.equals(content.getPayApplyStatus(), "0"))
                canflag = true;
        }
        if (canflag) {
            boolean canflag2 = false;
            for (GuarantPayResponse.Data.Content content : mList) {
                if (TextUtils.equals(content.getPayApplyStatus(), "0") && !content.isCheck()) {
                    canflag2 = true;
                }
            }
            if (canflag2) {
                iv_select_all.setImageResource(R.drawable.ysd_check);
                for (GuarantPayResponse.Data.Content content : mList) {
                    if (TextUtils.equals(content.getPayApplyStatus(), "0"))
                        content.setCheck(true);
                }
            } else {
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                for (GuarantPayResponse.Data.Content content : mList) {
                    if (TextUtils.equals(content.getPayApplyStatus(), "0")) {
                        content.setCheck(false);
                    }
                }
            }
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        }
        // Redraws the rows so their check marks match the changed flags.
        guaranteePayAdapter.notifyDataSetChanged();
    }

    /**
     * Sends settleBillIdList tagged "Android". On success it posts refresh events for this
     * fragment and for GuaranteeAllFragment, and this fragment's own handler in initCallBack then
     * reloads from page 0.
     */
    private void submission() {
        ApiRef.getDefault().guaranteePayAdd(CommonUtil.getRequestBody(new GuaranteePayAddRequest(settleBillIdList, "Android")))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("支付申请发起成功！");
                        RxBus.getInstance().post("GuaranteeAllFragmentRefresh", null);
                        RxBus.getInstance().post("GuaranteeWeiDanBaoFragmentRefresh", null);
                    }
                });
    }

    /**
     * Returns true if any row in mList is checked, whatever its status. An empty list returns
     * false.
     */
    private boolean checkSize() {
        if (mList.size() > 0) {
            for (GuarantPayResponse.Data.Content content : mList) {
                if (content.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets only the display: icon, adapter contents, empty layout and spinners. Callers clear
     * mList and reset page themselves.
     */
    private void clearUi() {
        iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        guaranteePayAdapter.setNewData(null);
        guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

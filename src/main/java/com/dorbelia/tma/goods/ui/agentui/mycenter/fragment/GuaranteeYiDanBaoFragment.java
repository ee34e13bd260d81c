/*
 * Shows a paged list of guarantee pay items from the guaranteePayList API, filtered to pay apply
 * status "1", 20 per page, newest createdTime first, with two sums shown above the list.
 * Pull-to-refresh and two mRxManager events clear the list and reload page 0; load-more asks for
 * the next page until the response says it is the last. mList backs the adapter and grows page by
 * page, page tracks the next page to fetch, and mGuarantPayResponse holds the latest reply that
 * load-more checks. Tapping a row opens GuaranteePayDetailActivity with that row's fields.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.dorbelia.tma.goods.bean.ref.requestbean.GuaranteePayRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuarantPayResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.GuaranteePayDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.adapter.GuaranteePayAdapter;
import com.dorbelia.tma.goods.widget.MedinumTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GuaranteeYiDanBaoFragment extends BaseFragment {
    SmartRefreshLayout mSrl;
    RecyclerView mRecyclerView;
    MedinumTextView tv_jiesuan_heji;
    MedinumTextView tv_yunfei_heji;
    LinearLayout ll_piliang_pay;
    /**
     * Items from every page loaded so far; each reload clears it first, because query appends.
     */
    private List<GuarantPayResponse.Data.Content> mList = new ArrayList<>();
    private GuaranteePayAdapter guaranteePayAdapter;
    /**
     * Null until the first successful reply, so load-more does nothing before then.
     */
    private GuarantPayResponse mGuarantPayResponse;
    /**
     * Reused for each call; query rewrites its paging and sort fields, while the
     * GuaranteePayManage event can replace the whole object.
     */
    private GuaranteePayRequest guaranteePayRequest = new GuaranteePayRequest();
    /**
     * Zero-based; raised by load-more and lowered again when that request fails.
     */
    private int page = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_guarantee_pay;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        ll_piliang_pay.setVisibility(View.GONE);
        // The adapter must exist before initListener, which sets its item click listener.
        guaranteePayAdapter = new GuaranteePayAdapter(mList);
        mRecyclerView.setAdapter(guaranteePayAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        page = 0;
        query(page);
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no reply yet there is no last-page flag to check, so only the spinner is
                // stopped.
                if (mGuarantPayResponse == null) {
                    mSrl.finishLoadMore();
                    return;
                }
                // Raised before the check, so on a last page it goes up and is then set back to 0.
                page++;
                if (mGuarantPayResponse.getData().getContent() != null) {
                    if (mGuarantPayResponse.getData().getLast()) {
                        page = 0;
                        mSrl.finishLoadMore();
                        CommonUtil.showSingleToast("已无更多数据!");
                    } else {
                        query(page);
                    }
                } else {
                    query(page);
                }
            }
        });
        guaranteePayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GuaranteePayDetailActivity.class);
                // Each position indexes mList, the list the adapter shows after setNewData(mList).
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
        // Any post of this event reloads from page 0; the string is ignored.
        mRxManager.on("GuaranteeYiDanBaoRefresh", new Action1<String>() {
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
                // Swaps in the filter sent with the event; query then sets status, size, page,
                // order and sort on it again.
                guaranteePayRequest = (GuaranteePayRequest) bundle.getSerializable("guaranteePayRequest");
                mList.clear();
                clearUi();
                page = 0;
                query(page);
            }
        });
    }

    /**
     * The parameter shadows the field, so the error handler can tell whether a newer request has
     * already moved the field.
     */
    private void query(final int page) {
        // Set on every call, so it overrides any status in a request passed in by the event.
        guaranteePayRequest.setPayApplyStatus("1");
        guaranteePayRequest.setSizePerPage(20);
        guaranteePayRequest.setPage(page);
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
                        // An empty sum shows "--"; otherwise the unit is added, so "120.5" becomes
                        // "120.5元".
                        tv_jiesuan_heji.setText(TextUtils.isEmpty(annunciatManageResponse.getData().getAll().getPayAmountSum()) ? "--" : annunciatManageResponse.getData().getAll().getPayAmountSum() + "元");
                        tv_yunfei_heji.setText(!TextUtils.isEmpty(annunciatManageResponse.getData().getAll().getGuarantorAmountSum()) ? annunciatManageResponse.getData().getAll().getGuarantorAmountSum() + "元" : "--");
                        // A non-empty page is appended and load-more stays on; an empty or null
                        // page turns load-more off.
                        if (mGuarantPayResponse.getData().getContent() != null && mGuarantPayResponse.getData().getContent().size() > 0) {
                            mList.addAll(mGuarantPayResponse.getData().getContent());
                            guaranteePayAdapter.setNewData(mList);
                            mSrl.setEnableLoadMore(true);
                        } else {
                            mSrl.setEnableLoadMore(false);
                            // An empty first page shows the empty layout; an empty later page only
                            // shows a toast and logs.
                            if (page == 0) {
                                guaranteePayAdapter.setNewData(null);
                                guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                            } else {
                                CommonUtil.showSingleToast("已无更多数据!");
                                Log.e("加载更多：", "last非true,但content无数据");
                            }

                        }
                        // Both are called because the same handler serves refresh and load-more.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rolls back only a failed load-more that is still current: if page 3
                        // fails while the field is 3, it drops to 2, so the next load-more asks
                        // for 3 again. A failed page 0 stays at 0.
                        if (page > 0 && GuaranteeYiDanBaoFragment.this.page == page) {
                            GuaranteeYiDanBaoFragment.this.page = page - 1;
                        }
                        // The adapter is emptied and shows the invalid layout, but mList is not
                        // cleared here.
                        guaranteePayAdapter.setNewData(null);
                        guaranteePayAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Callers clear mList before calling this and then query page 0.
     */
    private void clearUi() {
        guaranteePayAdapter.setNewData(null);
        guaranteePayAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }
}

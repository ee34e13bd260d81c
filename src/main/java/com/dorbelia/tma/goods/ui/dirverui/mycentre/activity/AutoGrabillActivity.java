/*
 * Shows the current auto-grab record in a header card above a paged list of orders it has
 * produced. Startup, pull-to-refresh, a REFRESH_AUTO_LIST bus event and a successful stop request
 * all run the same reload. That reload clears mList and the header, fetches the record with
 * queryResource, and reloads the list from page 0 with query. The record feeds the header, the
 * stop request and the phone call. List pages are appended into mList, which the adapter displays
 * and item clicks index into, while page tracks the last requested page.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.AutoGrabillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.StopAutoGrabRespuest;
import com.dorbelia.tma.goods.bean.ref.responsebean.AutoGrabbingResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AutoGrabillResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.AutoGrabillAdapter;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 自动抢单
 */
public class AutoGrabillActivity extends BaseActivity {


    @BindView(R.id.tv_num_huoyuandan)
    TextView tvNumHuoyuandan;
    @BindView(R.id.tv_start_plate)
    TextView tvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView tvEndPlate;
    @BindView(R.id.tv_goods_type_desc)
    TextView tvGoodsTypeDesc;
    @BindView(R.id.tv_title_price)
    TextView tvTitlePrice;
    @BindView(R.id.tv_title_shipment)
    TextView tvTitleShipment;
    @BindView(R.id.tv_title_amount)
    TextView tvTitleAmount;
    @BindView(R.id.good_unit_price)
    TextView goodUnitPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.ll_price_unit)
    LinearLayout llPriceUnit;
    @BindView(R.id.total_weight)
    TextView totalWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.ll_stop)
    LinearLayout llStop;
    @BindView(R.id.tv_shipper)
    TextView tvShipper;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    /**
     * One request object is reused for every list page; query overwrites its page size and page
     * number before each call.
     */
    private AutoGrabillRequest autoGrabillRequest = new AutoGrabillRequest();

    AutoGrabillAdapter adapter;
    /**
     * Replaced by each successful list response so onLoadMore can read the newest last-page flag;
     * it is null until the first list response arrives.
     */
    AutoGrabillResponse mGrabillResponse; // 自动抢单列表数据返回的结果
    /**
     * Null until queryResource returns; call() checks it for null, missing data or an empty mobile
     * before offering to dial.
     */
    private AutoGrabbingResponse mGrabbingResponse; // 自动抢单详情返回的结果
    /**
     * The adapter gets this same instance, and item clicks look up positions in it. Reloads
     * therefore clear it rather than replace it.
     */
    private List<AutoGrabillResponse.Data.Content> mList; // 自动抢单列表的集合

    /**
     * Page number of the last list request, starting at 0; onLoadMore raises it and a failed query
     * lowers it again.
     */
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_autograbill;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The adapter is bound to mList before any request so responses can append into it. The header
     * request and the first page request are then issued without waiting for each other, and
     * listeners are attached last.
     */
    @Override
    public void initView() {
        setTitle("自动抢单");
        mList = new ArrayList<>();
        adapter = new AutoGrabillAdapter(mList);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        queryResource();

        page = 0;
        query(page);

        initListener();

    }

    /**
     * Sends an empty base request for the single record. A null response or null data shows the
     * notice and hides the content panel; otherwise the content panel is shown and filled by
     * initResource. The error handler is empty, so the panels keep whatever state clearUi or an
     * earlier response left.
     */
    private void queryResource() {

        ApiRef.getDefault().findOneAutoGrabbing(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<AutoGrabbingResponse>(mContext) {
            @Override
            protected void _onNext(AutoGrabbingResponse autoGrabillResponse) {
                mGrabbingResponse = autoGrabillResponse;
                if (autoGrabillResponse == null || autoGrabillResponse.getData() == null) {
                    llNotice.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.GONE);
                } else {
                    llNotice.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    initResource(autoGrabillResponse.getData());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Fills the header card from one record. ifHidePrice "1" replaces price and total with
     * placeholders, and valuMode "2" hides the unit-price row and retitles quantity and total. In
     * every layout, detachable "1" shows getSingleCarWeight() as the quantity and any other value
     * shows getWeight().
     */
    private void initResource(AutoGrabbingResponse.Data data) {
        tvNumHuoyuandan.setText(data.getPublishNum());
        tvStartPlate.setText(data.getStartPlate());
        tvEndPlate.setText(data.getEndPlate());
        tvGoodsTypeDesc.setText(data.getCatalogName());
        tvShipper.setText(data.getClienter());
        tvWeightUnit.setText(data.getWeightUnit());
        // The price unit label is built from the weight unit, so a unit of 吨 gives 元/吨.
        tvPriceUnit.setText("元/" + data.getWeightUnit());

        // 是否隐藏价格（1：隐藏）
        if (TextUtils.equals(data.getIfHidePrice(), "1")) {
            goodUnitPrice.setText("电议");
            totalAmount.setText("-");
        } else {
            // 价格
            goodUnitPrice.setText(StringUtils.strDeleteDecimalPoint(data.getPrice(), true));
            // 总价
            totalAmount.setText(StringUtils.strDeleteDecimalPoint(data.getTotalPrice(), true));
        }

        // 计价方式(2包车)
        if (TextUtils.equals(data.getValuMode(), "2")) {
            tvTitlePrice.setVisibility(View.GONE);
            goodUnitPrice.setVisibility(View.GONE);
            llPriceUnit.setVisibility(View.GONE);
            tvTitleShipment.setText("包车量");
            tvTitleAmount.setText("包车总价");
            if (TextUtils.equals(data.getDetachable(), "1")) { // 可拆单
                totalWeight.setText(StringUtils.strDeleteDecimalPoint(data.getSingleCarWeight(), true));
            } else { // 不可拆单
                totalWeight.setText(StringUtils.strDeleteDecimalPoint(data.getWeight(), true));
            }
        } else {
            // These views are made visible again because the same views are reused on every
            // reload. Without this, an earlier record with valuMode "2" would leave the price row
            // hidden for a later per-unit record.
            tvTitlePrice.setVisibility(View.VISIBLE);
            goodUnitPrice.setVisibility(View.VISIBLE);
            llPriceUnit.setVisibility(View.VISIBLE);
            // 能否拆单（1拆单）
            if (TextUtils.equals(data.getDetachable(), "1")) { // 可拆单
                tvTitleShipment.setText("单车量");
                tvTitleAmount.setText("总价");
                // 货物量（拆单显示单车量/不拆单显示货物总量）
                totalWeight.setText(StringUtils.strDeleteDecimalPoint(data.getSingleCarWeight(), true));
            } else { // 不可拆单
                // The total title is set here too, so no earlier title carries over.
                tvTitleShipment.setText("货物总量");
                tvTitleAmount.setText("总价");
                // 货物量（拆单显示单车量/不拆单显示货物总量）
                totalWeight.setText(StringUtils.strDeleteDecimalPoint(data.getWeight(), true));
            }
        }


    }

    /**
     * 请求数据并处理
     *
     * @param page 页码
     */
    private void query(int page) {
        // Page size is fixed at 10 per request.
        autoGrabillRequest.setSizePerPage(10);
        autoGrabillRequest.setPage(page);

        ApiRef.getDefault().getAutoDeliveryList(CommonUtil.getRequestBody(autoGrabillRequest)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AutoGrabillResponse>(mContext) {
                    @Override
                    protected void _onNext(AutoGrabillResponse grabillResponse) {
                        // Assumes a non-null response; the fields below are read from it without a
                        // null check on the response itself.
                        mGrabillResponse = grabillResponse;
                        // 处理数据
                        if (mGrabillResponse.getData() != null && mGrabillResponse.getData().getContent() != null) {
                            // Items are appended, not replaced; every path that restarts from page
                            // 0 clears mList first.
                            mList.addAll(mGrabillResponse.getData().getContent());
                        }
                        // The adapter is handed the same mList instance each time so it redraws
                        // with the appended items.
                        adapter.setNewData(mList);

                        // Both finish calls run whichever gesture started the request, so neither
                        // spinner is left running.
                        srl.finishRefresh();
                        srl.finishLoadMore();

                        // Load-more is turned back on after every successful page; the empty-page
                        // check below may turn it off again.
                        srl.setEnableLoadMore(true);

                        //如果列表为空 则判断 加载空布局
                        if (mGrabillResponse.getData() != null
                                && mGrabillResponse.getData().getContent() != null
                                && mGrabillResponse.getData().getContent().size() == 0) {
                            // A page with zero items shows the empty view only when no items are
                            // held. It also turns load-more off until a later successful response
                            // turns it back on.
                            if (mList.isEmpty()) {
                                // The adapter's data is set to none before the empty layout is
                                // attached so that layout is what the list shows.
                                adapter.setNewData(null);
                                adapter.setEmptyView(R.layout.layout_empty, rv);
                            }
                            srl.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The counter steps back one unless it is already 0, so the next load-more
                        // asks for the same page again. For example, a failed request for page 2
                        // leaves page at 1, and the next load-more requests 2 again.
                        if (AutoGrabillActivity.this.page > 0) {
                            AutoGrabillActivity.this.page--;
                        }
                        // The adapter is shown empty with the invalid layout; mList itself keeps
                        // the items it already held.
                        adapter.setNewData(null);
                        adapter.setEmptyView(R.layout.layout_invalid, rv);
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                });
    }


    /**
     * Registers the bus, refresh, load-more and item-click handlers. The bus and refresh handlers
     * run the same clear, header fetch and page-0 order used at startup.
     */
    private void initListener() {

        // 更新自动抢单列表的监听
        mRxManager.on("REFRESH_AUTO_LIST", new Action1<String>() {
            // The string payload is not used; any REFRESH_AUTO_LIST event triggers a full reload.
            @Override
            public void call(String s) {
                // 清空列表和UI
                mList.clear();
                // mList is cleared before query(0) because query appends into it.
                clearUi();

                queryResource();
                page = 0;
                query(page);

            }
        });

        // 刷新的监听
        srl.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        mList.clear();
                        clearUi();
                        queryResource();
                        page = 0;
                        query(page);
                    }
                });
        // 加载更多的监听
        srl.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        if (mGrabillResponse == null) { //防止空指针
                            srl.finishLoadMore();
                            return;
                        }
                        // page is raised before the last-page check. If the previous response was
                        // the last page, page goes back to 0 and only the spinner is stopped, with
                        // no request sent.
                        page++;
                        // 加载更多
                        if (mGrabillResponse.getData() != null) {
                            if (mGrabillResponse.getData().getLast()) {
                                page = 0;
                                srl.finishLoadMore();
                            } else {
                                query(page);
                            }
                        } else {
                            // With no data in the previous response there is no last flag to read,
                            // so the next page is requested anyway.
                            query(page);
                        }
                    }
                });

        // 点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, so mList and the adapter rows must stay in the
                // same order.
                String deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }
        });
    }

    /**
     * Both bound containers route here; any other view id does nothing.
     */
    @OnClick({R.id.ll_phone, R.id.ll_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                call();
                break;
            case R.id.ll_stop:
                stopAutoGrabill();
                break;
        }
    }

    /**
     * 结束自动抢单
     */
    private void stopAutoGrabill() {

        // Sends the publish id of the loaded record to stop auto-grab. On success it shows a toast
        // and runs the same full reload as a refresh, which is expected to bring back the notice
        // state.
        ApiRef.getDefault().stopAutoGrab(CommonUtil
                .getRequestBody(new StopAutoGrabRespuest(mGrabbingResponse.getData().getPublishId())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("已停止自动抢单");

                        // 清空列表和UI
                        mList.clear();
                        clearUi();

                        // 重新刷新自动抢单列表
                        queryResource();
                        page = 0;
                        query(page);
                    }
                });
    }

    /**
     * 拨打电话
     */
    private void call() {
        // Without CALL_PHONE permission, the code shows a toast when the rationale flag is set,
        // which happens after an earlier denial. Otherwise it requests the permission with request
        // code 1. In both cases no dial dialog opens on that tap.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 第一次请求权限时，用户如果拒绝，下一次请求shouldShowRequestPermissionRationale()返回true
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                    Manifest.permission.CALL_PHONE)) {
                CommonUtil.showSingleToast("未获取拨打电话权限！");
            } else {
                ActivityCompat
                        .requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);
            }
        } else {
            // A missing record, missing data or empty mobile ends with a toast instead of the
            // dialog.
            if (mGrabbingResponse == null
                    || mGrabbingResponse.getData() == null
                    || TextUtils.isEmpty(mGrabbingResponse.getData().getClienterMobile())) {
                CommonUtil.showSingleToast("抱歉，暂无联系方式");
                return;
            }
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The negative button carries the confirm label and the positive button the cancel
            // label. Confirm opens the dialer with a tel: URI rather than placing the call itself.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mGrabbingResponse.getData().getClienterMobile()));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    // 清空界面的显示
    private void clearUi() {
        // Resets to the no-record state: notice shown, content hidden, list empty and both
        // spinners stopped. Callers then run queryResource and query, which restore the panels and
        // rows from fresh data.
        llNotice.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);

        adapter.setNewData(null);
        adapter.setEmptyView(R.layout.layout_empty, rv);
        srl.finishRefresh();
        srl.finishLoadMore();
    }
}

/*
 * Shows a paged list of goods listings that a driver can grab, fetched 20 rows per page with a
 * filter request that persists between pages. Pull-to-refresh, the "REFRESH_ROB_LIST" event and
 * the "SCREEN_SUCCESS_GRAB" filter event all clear the list, reset the page counter and reload
 * page 0, while load-more appends the next page. Row taps open the detail screen. Row buttons
 * first append a tracking record, then dial the shipper, show the platform guarantee dialog, or
 * run a server-side pre-grab check that either prompts the user to maintain emissions or bank card
 * data or opens the grab confirmation screen. State shared across callbacks includes the backing
 * list, the page counter, the last response (used for its isLast flag), and the last clicked row
 * position, which later methods read instead of receiving it as a parameter.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.BaoFengRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabBillCheckResponseBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerSysResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 资源大厅  抢单
 */
public class ResourceRobFragment extends BaseFragment {
    /**
     * Last list response received. Load-more reads its isLast flag from here; while it is still
     * null (no page has succeeded yet), load-more only stops the indicator.
     */
    private ResourceRobListResponse mResourceRobListResponse;

    /**
     * Reused for every page query, so filter fields set by the filter event stay in effect for
     * refreshes and later pages until the next filter event overwrites them.
     */
    private ResourceRobListRequest resourceRobListRequest;
    /**
     * Backing list given to the adapter. Each page is appended to it, and every refresh path
     * clears it before asking for page 0.
     */
    private List<ResourceRobListResponse.DataBean.ContentBean> mList = new ArrayList<>();
    private RobAdapter mRobAdapter = null;
    /**
     * Zero-based index of the page most recently asked for; load-more increments it before
     * querying.
     */
    private int page = 0;

    //进入页面时间
    private String enterPageTime;

    RecyclerView mRecyclerView;
    SmartRefreshLayout mSrl;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_rob;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Records the entry time as epoch milliseconds on each resume, so the record written in
     * onPause pairs it with the exit time.
     */
    @Override
    public void onResume() {
        super.onResume();
        enterPageTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        //保存埋点数据
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "2");
        dataBuriedPointBean.setEntryPageSource("1");
        dataBuriedPointBean.setEnterPageTime(enterPageTime);
        dataBuriedPointBean.setExitPageTime(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(dataBuriedPointBean);
    }

    @Override
    protected void initView() {
        // The adapter wraps mList itself, so later clears and appends on mList are what the
        // adapter shows once setNewData or the reset paths run.
        mRobAdapter = new RobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The request is created only when absent, so running initView again keeps any earlier
        // filter values.
        if (resourceRobListRequest == null) {
            resourceRobListRequest = new ResourceRobListRequest();
        }

        // The view is reset and page 0 is loaded before the listeners and bus callbacks are wired.
        mList.clear();
        clearUi();
        page = 0;
        queryResourceList(0);

        initListener();
        initCallback();
    }

    /**
     * Subscribes through mRxManager to two named events: a plain reload, and a reload with new
     * filter values.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String string) {
                // The string payload is ignored; every event of this kind restarts the list from
                // page 0.
                mList.clear();
                clearUi();
                page=0;
                queryResourceList(page);
            }
        });

        mRxManager.on("SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Bundle.getString returns null for a missing key, so each filter field is
                // replaced rather than merged: a key absent from the bundle clears that field in
                // the request.
                resourceRobListRequest.setStartPlate(bundle.getString("startPlate"));
                resourceRobListRequest.setCatalogId(bundle.getString("prodDescId"));
                resourceRobListRequest.setClienter(bundle.getString("emitCargonName"));
                resourceRobListRequest.setEndPlate(bundle.getString("endPlate"));
                resourceRobListRequest.setOwnershipId(bundle.getString("ownershipId"));
                resourceRobListRequest.setParentCatalogId(bundle.getString("catlogId"));
                resourceRobListRequest.setProdDesc(bundle.getString("huopinmiaoshu"));
                resourceRobListRequest.setOwnerName(bundle.getString("ownerName"));
                // A missing or empty goodOrderId is sent unchanged. Any other value gets the "LNHY"
                // prefix, so "123" becomes "LNHY123".
                if (TextUtils.isEmpty(bundle.getString("goodOrderId"))) {
                    resourceRobListRequest.setPublishNum(bundle.getString("goodOrderId"));
                } else {
                    resourceRobListRequest.setPublishNum("LNHY" + bundle.getString("goodOrderId"));
                }
                resourceRobListRequest.setPublishId(bundle.getString("publishId"));
                resourceRobListRequest.setDependNum(bundle.getString("dependNum"));
                resourceRobListRequest.setBillPlate(bundle.getString("getOrderPlate"));

                //埋点
                DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "1");
                dataBuriedPointBean.setClickSearchDate(String.valueOf(System.currentTimeMillis()));
                dataBuriedPointBean.setBillSender(bundle.getString("emitCargonName"));
                String goodOrderId = bundle.getString("goodOrderId");
                if(!TextUtils.isEmpty(goodOrderId)){
                    dataBuriedPointBean.setPublishNum("LNHY" + bundle.getString("goodOrderId"));
                }
                dataBuriedPointBean.setBillPlate(bundle.getString("getOrderPlate"));
                dataBuriedPointBean.setStartPlate(bundle.getString("startPlate"));
                dataBuriedPointBean.setEndPlate(bundle.getString("endPlate"));
                dataBuriedPointBean.setCatalogDesc(bundle.getString("catlogId"));
                dataBuriedPointBean.setGoodTypeDesc(bundle.getString("prodDescId"));
                DataCacheUtils.setDataToList(dataBuriedPointBean);

                // The new filter only applies from page 0, so the old rows are dropped before
                // reloading.
                mList.clear();
                clearUi();
                page=0;
                queryResourceList(page);
            }
        });
    }

    private void initListener() {
        //全部资源 下拉刷新
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh discards all loaded pages instead of re-fetching them in place.
                mList.clear();
                clearUi();
                page=0;
                queryResourceList(page);
            }
        });

        //全部资源 加载
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no successful response there is nothing to page through, so the indicator
                // is stopped without a request.
                if (mResourceRobListResponse == null) {
                    mSrl.finishLoadMore();
                } else {
                    // The counter moves forward before isLast is checked. For example, with page 2
                    // the counter becomes 3. If the last response was the final page, the counter
                    // is set to 0 and nothing is requested; otherwise page 3 is queried.
                    page++;
                    if (mResourceRobListResponse.getData() != null) {
                        if (mResourceRobListResponse.getData().isLast()) {
                            page=0;
                            mSrl.finishLoadMore();
                            CommonUtil.showSingleToast("已无更多数据!");
                        } else {
                            queryResourceList(page);
                        }
                    } else {
                        // When the response carries no data, isLast cannot be read, so the next
                        // page is requested anyway.
                        queryResourceList(page);
                    }
                }
            }

        });

        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the row's publish id, source "1", and the row
                // position as a string (the third row sends "2").
                Bundle bundle = new Bundle();
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                bundle.putString("grabBillSource", "1");
                bundle.putString("curPublishSortNum", String.valueOf(position));
                startActivity(ResourceDetailActivity.class, bundle);
            }
        });

        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before branching because getOwnerSysPhone reads mPosition rather than
                // taking a parameter, including when it is reached later through the guarantee
                // dialog.
                mPosition = position;
                if (view.getId() == R.id.ll_pt_notice) {
                    showTrustDialog();
                } else if (view.getId() == R.id.ll_pt_phone) {
                    getOwnerSysPhone();
                } else if (view.getId() == R.id.iv_phone_dial) {
                    // The dial icon logs a call event with the row's publish number, then offers
                    // to dial the shipper's mobile.
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "8");
                    dataBuriedPointBean.setEntryPageSource("1");
                    dataBuriedPointBean.setPublishNum(mRobAdapter.getData().get(position).getPublishNum());
                    dataBuriedPointBean.setCallPhoneDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                    callNum(mRobAdapter.getData().get(position).getClienterMobile());
                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    // The grab button logs the click with the row's sort position and remaining
                    // weight before running the server-side pre-grab check.
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "6");
                    dataBuriedPointBean.setEntryPageSource("1");
                    dataBuriedPointBean.setPublishNum(mRobAdapter.getData().get(position).getPublishNum());
                    dataBuriedPointBean.setCurPublishSortNum(String.valueOf(position));
                    dataBuriedPointBean.setPublishSurplusWeight(mRobAdapter.getData().get(position).getWeight());//剩余货量
                    dataBuriedPointBean.setClickSnatchOrdersDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                    grabBillCheck(position);

                }
            }
        });
    }

    /**
     * 拨打平台通知
     */
    private void showTrustDialog() {
        // Two-button notice. The "拨打电话" button is the negative button and calls getOwnerSysPhone,
        // which uses the row stored in mPosition by the child click.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("\u63d0\u793a\n\n\u5e73\u53f0\u4fdd\u969c\u8d27\u6e90,\u786e\u4fdd\u62a2\u5355\u5373\u53ef\u627f\u8fd0,\u82e5\u6709\u7591\u95ee\u53ef\u4ee5\u76f4\u63a5\u62e8\u6253\u5e73\u53f0\u8054\u7cfb\u7535\u8bdd\u54a8\u8be2!");
        builder.setNegativeButton("拨打电话", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                getOwnerSysPhone();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 货东联系平台电话
     */
    private void getOwnerSysPhone() {
        // Logs a guarantee-phone event, then asks the server for the platform phone tied to the
        // owner of row mPosition. callNum runs only when the response and its data are present;
        // otherwise nothing is shown.
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "9");
        dataBuriedPointBean.setEntryPageSource("1");
        dataBuriedPointBean.setCallGuaranteePhoneDate(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(dataBuriedPointBean);
        ApiRef.getDefault()
                .findOwnerSysPhone(mRobAdapter.getData().get(mPosition).getOwnerId())
                .compose(RxSchedulers.<OwnerSysResposeBean>io_main())
                .subscribe(new RxSubscriber<OwnerSysResposeBean>(mContext) {

                    @Override
                    protected void _onNext(OwnerSysResposeBean sysResposeBean) {
                        if (sysResposeBean != null && sysResposeBean.getData() != null) {
                            callNum(sysResposeBean.getData().getUserPhone());
                        }
                    }
                });
    }

    /**
     * Row index of the most recent child-view click, shared by getOwnerSysPhone and pinParam.
     */
    private int mPosition;

    /**
     * The page parameter shadows the field. Both callbacks read the parameter, so they judge the
     * page this call asked for even if the field has changed since.
     */
    private void queryResourceList(int page) {
        // The page size of 20 is written again on every call, so it holds whatever else the filter
        // event changed.
        resourceRobListRequest.setSizePerPage(20);
        resourceRobListRequest.setPage(page);
        ApiRef.getDefault()
                .resoureList(CommonUtil.getRequestBody(resourceRobListRequest))
                .compose(RxSchedulers.<ResourceRobListResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListResponse>(mContext) {

                    @Override
                    protected void _onNext(ResourceRobListResponse resourceRobListResponse) {
                        // The response is stored before any checks, so load-more sees the newest
                        // isLast flag even when this page is empty.
                        mResourceRobListResponse = resourceRobListResponse;
                        if (mResourceRobListResponse.getData() != null) {
                            // Non-empty content is appended to mList and the whole list is handed
                            // to the adapter again, and load-more is re-enabled.
                            if (mResourceRobListResponse.getData().getContent() != null && mResourceRobListResponse.getData().getContent().size() > 0) {
                                mList.addAll(mResourceRobListResponse.getData().getContent());
                                mRobAdapter.setNewData(mList);
                                mSrl.setEnableLoadMore(true);
                            } else {
                                // Empty content turns off load-more. On page 0 this means no
                                // results, so the empty layout is shown; on a later page a toast
                                // reports that nothing is left.
                                mSrl.setEnableLoadMore(false);
                                if (page == 0) {
                                    mRobAdapter.setNewData(null);
                                    mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                } else {
                                    CommonUtil.showSingleToast("已无更多数据!");
                                    Log.e("加载更多：", "last非true,但content无数据");
                                }
                            }
                        }
                        // Both indicators are stopped whichever one started the request, also when
                        // the response has no data.
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the list shows the invalid layout in place of the rows, and
                        // both indicators are stopped. A failed later page is asked for again.
                        if (page > 0 && ResourceRobFragment.this.page == page) {
                            ResourceRobFragment.this.page--;
                        }
                        mRobAdapter.setNewData(null);
                        mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                        mSrl.finishRefresh();
                        mSrl.finishLoadMore();
                    }
                });
    }

    /**
     * Cashier data shared across the grab flow: grabBillCheck sets the business mode, and pinParam
     * fills in the remaining fields from row mPosition.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    /**
     * Sends the row's owner id, publish id and "1" to the server. On success it runs the checks in
     * order, and only a response that passes every one sets the business mode and opens the
     * confirmation screen. A null response or null data shows a toast instead.
     */
    private void grabBillCheck(int position) {
        ApiRef.getDefault()
                .grabBillCheck(CommonUtil.getRequestBody(new BaoFengRequest(mRobAdapter.getData().get(position).getOwnerId(), mRobAdapter.getData().get(position).getPublishId(), "1")))
                .compose(RxSchedulers.<GrabBillCheckResponseBean>io_main())
                .subscribe(new RxSubscriber<GrabBillCheckResponseBean>(mContext, true) {

                    @Override
                    protected void _onNext(GrabBillCheckResponseBean baoFengResponseBean) {
                        if (baoFengResponseBean != null && baoFengResponseBean.getData() != null) {

                            // The emissions flag is checked first, so a vehicle that lacks both
                            // emissions data and a bank card sees only the emissions prompt.
                            if (TextUtils.equals(baoFengResponseBean.getData().getLvesFlag(), "0")) {//是否维护排放量 0未维护
                                skipBankCard("车辆未维护排放量，不允许抢单！", "paifang");
                            } else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(), "0")) {//0未绑定银行卡
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!", "bank");
                            } else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(), "1")) {
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!", "bank");
                            } else {
                                cashierDeskInfo.setBusinessMode("0");
                                infoCheck(position);
                            }
                        } else {
                            CommonUtil.showSingleToast("抢单前校验数据异常！请联系客服");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                    }
                });
    }

    //去往车辆和银行卡维护
    private void skipBankCard(String content, final String flag) {
        // A cancel button is always added. The second button is added only for flag "paifang"
        // (emissions screen) or "bank" (bank card list); any other flag leaves a cancel-only
        // dialog.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(content);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        if (TextUtils.equals(flag, "paifang")) {
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    //前去维护
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        } else if (TextUtils.equals(flag, "bank")) {
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    //前去维护
                    startActivity(MyBankCardsActivity.class);
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    /**
     * @param position
     * @describe 抢单信息确认
     */
    private void infoCheck(int position) {
        // Reads the row from mList by position and passes its publish id, publish number and
        // tax-transport flag, with grab source "1".
        Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("publishId", mList.get(position).getPublishId());
        intent.putExtra("publishNum", mList.get(position).getPublishNum());
        intent.putExtra("ifTaxTransport", mList.get(position).getIfTaxTransport());
        intent.putExtra("grabBillSource", "1");
        startActivity(intent);
    }

    //获取车辆信息
    private FindCarByCarNumResponse mCarInfoRespose;

    private void getCarInfo(Intent intent) {
        // Calls pinParam on both success and error, so the intent is started either way. After an
        // error, mCarInfoRespose keeps its earlier value, or null.
        ApiRef.getDefault()
                .getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<FindCarByCarNumResponse>io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {

                    @Override
                    protected void _onNext(FindCarByCarNumResponse carInfoRespose) {
                        mCarInfoRespose = carInfoRespose;
                        pinParam(intent);
                    }

                    @Override
                    protected void _onError(String message) {
                        pinParam(intent);
                    }
                });
    }

    /**
     * @describe 组合收银台参数并跳转
     */
    private void pinParam(Intent intent) {
        // Copies the fields of row mPosition into the shared cashierDeskInfo. Because the object
        // is reused, a car number from an earlier call stays set when the car info is missing this
        // time.
        cashierDeskInfo.setPayMoney(mList.get(mPosition).getFeeAmount());
        cashierDeskInfo.setCatalogName(mList.get(mPosition).getCatalogName());
        cashierDeskInfo.setProdDesc(mList.get(mPosition).getProdDesc());
        cashierDeskInfo.setStartPlate(mList.get(mPosition).getStartPlate());
        cashierDeskInfo.setEndPlate(mList.get(mPosition).getEndPlate());
        cashierDeskInfo.setValuMode(mList.get(mPosition).getValuMode());//计价方式
        cashierDeskInfo.setDetachable(mList.get(mPosition).getDetachable());//是否可拼车
        cashierDeskInfo.setIfHidePrice(mList.get(mPosition).getIfHidePrice());//是否隐藏运价
        cashierDeskInfo.setPrice(mList.get(mPosition).getPrice());//单价
        cashierDeskInfo.setSingleCarWeight(mList.get(mPosition).getSingleCarWeight());//每车次多少重量
        cashierDeskInfo.setWeight(mList.get(mPosition).getWeight());//货物总重量
        cashierDeskInfo.setTotalPrice(mList.get(mPosition).getTotalPrice());//总价
        cashierDeskInfo.setWeightUnit(mList.get(mPosition).getWeightUnit());//重量单位
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null) {
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        }
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        // The order type "HY" and grab source "1" are fixed for every listing from this screen.
        cashierDeskInfo.setDanHaoType("HY");
        cashierDeskInfo.setGrabBillSource("1");
        // The filled object is attached under "cashierDeskInfo" and the caller's intent is
        // started.
        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }

    /**
     * @describe 清除数据
     */
    private void clearUi() {
        // Resets only the adapter view and both indicators. Every caller also clears mList and
        // sets page to 0 itself, so the next query starts from an empty list.
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    private void callNum(final String phone) {
        // Without CALL_PHONE permission, this only requests it with request code 1 and returns.
        // The number is not dialed here afterwards, so the user has to tap again once permission
        // is granted. The request casts mContext to Activity.
        int permisson = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
        if (permisson != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(((Activity) mContext), new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    mContext.startActivity(i);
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
}

/*
 * Shows the cargo listings returned for a scanned code and lets the driver open one, call its
 * shipper or start a grab. initView reads the intent extras and calls queryResourceList. That
 * method picks one of three endpoints and hands the result to querySuccess or queryError, which
 * fill or blank the adapter. A pull-to-refresh or a REFRESH_SCAN_LIST event clears the list and
 * queries again, and a GRAB_SUCCESS_FINISH event closes the screen. A grab tap records an
 * analytics entry and saves the row position. It then runs a server check, which either shows a
 * blocking dialog through skipBankCard or opens the info-check screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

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
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabBillCheckResponseBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.ScanRobAdapter;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class ResourceScanninglistActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Epoch-millisecond string set on every onResume, so each pause reports only the latest
     * visible stretch as the stay time.
     */
    private String enterPageTime;

    /**
     * Comes from the launching intent and is forwarded to the detail screen, the grab check
     * request, the info-check screen, the cashier info and every analytics entry.
     */
    private String grabBillSource;


    private FindCarByCarNumResponse mCarInfoRespose;
    /**
     * Adapter row of the most recent grab tap; pinParam reads mList at this index, so it must
     * still be valid when that runs.
     */
    private int mPosition;
    private ScanRobListResponse mRecommendRobListResponse;
    /**
     * The same list object backs the adapter (constructor and setNewData), so it is cleared before
     * every reload to stop rows piling up.
     */
    private List<ScanRobListResponse.DataBean> mList = new ArrayList<>();
    private ScanRobAdapter mRobAdapter = null;
    /**
     * publishId, ownerId and scanlistType start empty but are overwritten by intent extras in
     * initView and become null when an extra is absent.
     */
    private String publishId = "";
    private String ownerId = "";
    private String scanlistType = "";
    /**
     * A value of 0.0f makes pinParam send an empty string as bfWeight.
     */
    private Float mWeight = 0.0f;

    /**
     * One instance is reused for every grab; grabBillCheck sets the business mode and pinParam
     * fills the rest, so a field that is not overwritten (such as car number) keeps the earlier
     * value.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();
    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        enterPageTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-stay analytics entry with the codes as given, pairing the enter time from onResume
        // with the pause time as exit.
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "2");
        dataBuriedPointBean.setEntryPageSource(grabBillSource);
        dataBuriedPointBean.setEnterPageTime(enterPageTime);
        dataBuriedPointBean.setExitPageTime(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(dataBuriedPointBean);
    }

    @Override
    public void initView() {
        setTitle("为您找到以下货源");
        // The adapter wraps mList itself, so later changes to mList show up once the adapter is
        // given new data.
        mRobAdapter = new ScanRobAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Listeners and event subscriptions are registered before the first query, so a refresh or
        // event that arrives during loading is still handled.
        initListener();

        initCallback();
        // Empties the list and shows the empty layout before the first load; the same
        // clear-then-query step is repeated by refresh and by REFRESH_SCAN_LIST.
        mList.clear();
        clearUi();
        // The "goodOrderId" extra is stored as publishId, the id sent in every list request.
        publishId = getIntent().getStringExtra("goodOrderId");
        ownerId = getIntent().getStringExtra("ownerId");
        scanlistType = getIntent().getStringExtra("ScanlistType");
        grabBillSource = getIntent().getStringExtra("grabBillSource");
        queryResourceList();
    }

    private void initCallback() {
        // Posted from elsewhere in the app; triggers a full reload rather than an in-place update.
        mRxManager.on("REFRESH_SCAN_LIST", new Action1<String>() {
            @Override
            public void call(String string) {
                mList.clear();
                clearUi();
                //刷新货盘列表
                queryResourceList();
            }

        });
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh replaces the rows instead of adding to them, because querySuccess
                // appends to mList.
                mList.clear();
                clearUi();
                queryResourceList();
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging; load-more only stops its indicator, and querySuccess turns
                // it off when a response has no rows.
                mSrl.finishLoadMore();
            }
        });

        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's index is passed as curPublishSortNum, so the first row is sent
                // as "0".
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                bundle.putSerializable("grabBillSource",grabBillSource);
                bundle.putString("curPublishSortNum", String.valueOf(position));
                startActivity(ResourceDetailActivity.class, bundle);
            }
        });

        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The phone icon logs a call analytics entry before callNum asks for confirmation.
                if (view.getId() == R.id.iv_phone_dial) {
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "8");
                    dataBuriedPointBean.setEntryPageSource(grabBillSource);
                    dataBuriedPointBean.setPublishNum(mRobAdapter.getData().get(position).getPublishNum());
                    dataBuriedPointBean.setCallPhoneDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                    callNum(position);

                } else if (view.getId() == R.id.linear_confirm_robbing) {
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "6");
                    dataBuriedPointBean.setEntryPageSource(grabBillSource);
                    dataBuriedPointBean.setPublishNum(mRobAdapter.getData().get(position).getPublishNum());
                    dataBuriedPointBean.setCurPublishSortNum(String.valueOf(position));
                    dataBuriedPointBean.setPublishSurplusWeight(mRobAdapter.getData().get(position).getWeight());
                    dataBuriedPointBean.setClickSnatchOrdersDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);

                    // The position is saved before the asynchronous check so that later steps can
                    // find the tapped row.
                    mPosition = position;
                    grabBillCheck(position);
                }

            }
        });

    }

    private void queryResourceList() {
        // "changhong" and "aosen" select their own endpoints, and any other value, including null,
        // uses the default one; only the "aosen" request also carries ownerId.
        if (TextUtils.equals(scanlistType, "changhong")) {
            ApiRef.getDefault().resoureListScanCh(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(publishId)))
                    .compose(RxSchedulers.<ScanRobListResponse>io_main()).subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                @Override
                protected void _onNext(ScanRobListResponse scanRobListResponse) {
                    querySuccess(scanRobListResponse);
                }

                @Override
                protected void _onError(String message) {
                    queryError();
                }
            });

        } else if (TextUtils.equals(scanlistType, "aosen")) {
            ResourceRobListDetailRequest request = new ResourceRobListDetailRequest(publishId);
            request.setOwnerId(ownerId);
            ApiRef.getDefault().resoureListScanAs(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.<ScanRobListResponse>io_main()).subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                @Override
                protected void _onNext(ScanRobListResponse scanRobListResponse) {
                    querySuccess(scanRobListResponse);
                }

                @Override
                protected void _onError(String message) {
                    queryError();
                }
            });
        } else {
            ApiRef.getDefault().resoureListScan(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(publishId)))
                    .compose(RxSchedulers.<ScanRobListResponse>io_main()).subscribe(new RxSubscriber<ScanRobListResponse>(mContext) {
                @Override
                protected void _onNext(ScanRobListResponse scanRobListResponse) {
                    querySuccess(scanRobListResponse);
                }

                @Override
                protected void _onError(String message) {
                    queryError();
                }
            });
        }



    }

    private void queryError() {
        // A failed query drops all rows and shows the invalid layout instead of the empty one,
        // then stops both refresh indicators.
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_invalid ,mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    //绑定数据



    private void querySuccess(ScanRobListResponse response) {
        // Kept so that the empty checks below read the same response that was just appended.
        mRecommendRobListResponse = response;

        // mList is always cleared before a query, so after this step it holds exactly the response
        // rows; for example, 3 rows give a 3-item list.
        if (response.getData()!=null) {
            mList.addAll(mRecommendRobListResponse.getData());
        }
        mRobAdapter.setNewData(mList);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
        // An empty list and a null data field are handled the same way: the empty layout is shown
        // and load-more is disabled.
        if (mRecommendRobListResponse.getData() != null && mRecommendRobListResponse.getData().size() == 0) {
            mRobAdapter.setNewData(null);
            mRobAdapter.setEmptyView(R.layout.layout_empty ,mRecyclerView);
            mSrl.setEnableLoadMore(false);
        } else if (mRecommendRobListResponse.getData() == null) {
            mRobAdapter.setNewData(null);
            mRobAdapter.setEmptyView(R.layout.layout_empty ,mRecyclerView);
            mSrl.setEnableLoadMore(false);
        }
    }

    /**
     * 抢单前校验
     */
    private void grabBillCheck(final int position) {
        // These locals shadow the fields of the same name and take the tapped row's owner and
        // publish ids, not the ones from the scan.
        final String ownerId = mRobAdapter.getData().get(position).getOwnerId();
        String publishId = mRobAdapter.getData().get(position).getPublishId();
        ApiRef.getDefault().grabBillCheck(CommonUtil.getRequestBody(new BaoFengRequest(ownerId, publishId,grabBillSource)))
                .compose(RxSchedulers.<GrabBillCheckResponseBean>io_main())
                .subscribe(new RxSubscriber<GrabBillCheckResponseBean>(mContext, true) {
                    @Override
                    protected void _onNext(GrabBillCheckResponseBean baoFengResponseBean) {
                        // A null response or null data shows a toast and stops; no dialog and no
                        // navigation follow.
                        if (baoFengResponseBean!=null && baoFengResponseBean.getData()!=null){

                            // The emissions flag is checked first and returns early, so a vehicle
                            // without emissions data never reaches the bank card checks.
                            if (TextUtils.equals(baoFengResponseBean.getData().getLvesFlag(), "0")){
                                skipBankCard("车辆未维护排放量，不允许抢单！" , "paifang");
                                return;
                            }
                            // Bank card status "0" means no card and "1" means no default card,
                            // and any other value passes; for example, lvesFlag "1" with status
                            // "2" goes on to infoCheck.
                            if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(),"0")) {
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!" , "bank");
                            } else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(),"1")) {
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!" , "bank");
                            } else {
                                cashierDeskInfo.setBusinessMode("0");
                                infoCheck(position);

                            }
                        }else {
                            CommonUtil.showSingleToast("抢单前校验数据异常！请联系客服");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors fall through to the RxSubscriber default handling, and no dialog
                        // or navigation follows.
                        super._onError(message);
                    }
                });

    }


    /**
     * Builds a two-button dialog; "取消" is always placed on the positive button and the action on
     * the negative one. The flag decides whether that action opens the emissions screen or the
     * bank cards screen, and any other flag leaves only the cancel button.
     */
    private void skipBankCard(String content, final String flag) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(content);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (TextUtils.equals(flag,"paifang")){
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        }else if (TextUtils.equals(flag,"bank")){
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(MyBankCardsActivity.class);
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    /**
     * Reads the row from mList by position, which matches the adapter rows after a successful load
     * because both are the same list.
     */
    private void infoCheck(int position) {
        Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("publishId", mList.get(position).getPublishId());
        intent.putExtra("ifTaxTransport", mList.get(position).getIfTaxTransport());
        intent.putExtra("grabBillSource",grabBillSource);
        startActivity(intent);
    }


    // Loads the current vehicle, then fills the cashier info and starts the given intent
    private void getCarInfo(final Intent intent) {
        // Both success and error call pinParam, so the intent always starts; on error
        // mCarInfoRespose keeps whatever it held before, or null.
        ApiRef.getDefault().getCarInfo( CommonUtil.getRequestBody(new BaseRequestBean()))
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


    private void pinParam(Intent intent) {
        // Every field comes from the row at mPosition, so this must run before mList is cleared by
        // a refresh or event.
        cashierDeskInfo.setPayMoney(mList.get(mPosition).getFeeAmount());
        cashierDeskInfo.setCatalogName(mList.get(mPosition).getCatalogName());
        cashierDeskInfo.setProdDesc(mList.get(mPosition).getProdDesc());
        cashierDeskInfo.setStartPlate(mList.get(mPosition).getStartPlate());
        cashierDeskInfo.setEndPlate(mList.get(mPosition).getEndPlate());
        cashierDeskInfo.setValuMode(mList.get(mPosition).getValuMode());
        cashierDeskInfo.setDetachable(mList.get(mPosition).getDetachable());
        cashierDeskInfo.setIfHidePrice(mList.get(mPosition).getIfHidePrice());
        cashierDeskInfo.setPrice(mList.get(mPosition).getPrice());
        cashierDeskInfo.setSingleCarWeight(mList.get(mPosition).getSingleCarWeight());
        cashierDeskInfo.setWeight(mList.get(mPosition).getWeight());
        cashierDeskInfo.setTotalPrice(mList.get(mPosition).getTotalPrice());
        cashierDeskInfo.setWeightUnit(mList.get(mPosition).getWeightUnit());
        // The car number is set only when vehicle data arrived, and otherwise any earlier value
        // stays in the reused object.
        if (mCarInfoRespose!=null && mCarInfoRespose.getData()!=null) {
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        }
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        // For example, 12.5f is sent as "12.5" and 0.0f as "".
        cashierDeskInfo.setBfWeight(mWeight == 0.0f ? "" : mWeight.toString());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        cashierDeskInfo.setDanHaoType("HY");
        cashierDeskInfo.setGrabBillSource(grabBillSource);

        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }



    private void clearUi() {
        // Blanks the adapter and shows the empty layout while a fresh query is in flight, and
        // stops both refresh indicators so no spinner is left running.
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty ,mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    //拨打电话
    private void callNum(final int position) {
        // Without CALL_PHONE the method only requests it (request code 1) and returns, so the user
        // has to tap again after granting it. The cast requires mContext to be an Activity.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext ,
                    new String[]{Manifest.permission.CALL_PHONE} ,
                    1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", (dialog, which) -> {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the row's mobile number already filled in; the
                // user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL , Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
                mContext.startActivity(intent);
            });
            builder.setPositiveButton("取消", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }



}

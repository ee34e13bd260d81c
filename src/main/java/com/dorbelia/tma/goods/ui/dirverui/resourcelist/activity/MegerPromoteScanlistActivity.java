/*
 * Shows a paged list of freight sources for a scanned QR code, lets a driver refresh it, page
 * through it, open a source's details, phone its contact or start grabbing it. A single request
 * object and a page counter drive every list load; each successful page is appended to mList,
 * which backs the adapter, and the latest response decides whether load-more continues.
 * Pull-to-refresh, the REFRESH_SCAN_LIST event and the first load all clear the list and restart
 * at page 0. Grabbing first asks the server for a pre-check and, only if emissions and bank-card
 * checks pass, opens the info check screen. Page visits, dial taps and grab taps are each recorded
 * as analytics entries through DataCacheUtils.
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
import android.util.Log;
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
import com.dorbelia.tma.goods.bean.ref.requestbean.MergePromoteScanRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabBillCheckResponseBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.MergePromoteScanResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.MergePromoteScanAdapter;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;

public class MegerPromoteScanlistActivity extends BaseActivity {
    @BindView(R.id.rv_list_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSrl;
    /**
     * Rows gathered across all loaded pages; cleared on every restart, appended on every non-empty
     * page, and indexed by row position in infoCheck.
     */
    private List<MergePromoteScanResponse.Data.Content> mList = new ArrayList<>();

    private MergePromoteScanAdapter mRobAdapter = null;

    /**
     * Most recent successful list response; load-more reads its last-page flag, and while it is
     * null load-more does nothing.
     */
    private MergePromoteScanResponse mMergePromoteScanResponse;

    /**
     * Only the value "MergeQrcode" makes queryResourceList send a request; any other value leaves
     * the list empty.
     */
    private String scanlistType = "";

    private String grabBillSource ;
    private String qrcodeId;
    /**
     * Millisecond timestamp, as a string, of the latest onResume; onPause pairs it with the exit
     * time.
     */
    private String enterPageTime ;
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restamped on every resume, so each resume/pause pair yields its own visit record.
        enterPageTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Builds one page-visit record with entry source, enter time and exit time, then hands it
        // to DataCacheUtils.
        DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "2");
        dataBuriedPointBean.setEntryPageSource(grabBillSource);
        dataBuriedPointBean.setEnterPageTime(enterPageTime);
        dataBuriedPointBean.setExitPageTime(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(dataBuriedPointBean);
    }

    @Override
    public void initView() {
        setTitle("为您找到以下货源");
        // All three extras may be absent; a null qrcodeId is still sent, and a null type means no
        // request is made.
        scanlistType = getIntent().getStringExtra("ScanlistType");
        grabBillSource = getIntent().getStringExtra("grabBillSource");
       qrcodeId = getIntent().getStringExtra("qrcodeId");

        mRobAdapter = new MergePromoteScanAdapter(mList);
        mRecyclerView.setAdapter(mRobAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Must run after mRobAdapter is created, because initListener attaches click listeners to
        // it.
        initListener();
        initCallback();
        mList.clear();
        // Resets the adapter to an empty view and stops any spinner before the first page is
        // requested.
        clearUi();
        page=0;
        queryResourceList(0);
    }

    private void initCallback() {
        // Another screen can post REFRESH_SCAN_LIST to force the same restart-from-page-0 that
        // pull-to-refresh does.
        mRxManager.on("REFRESH_SCAN_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
        // Closes this list once a grab succeeds elsewhere and GRAB_SUCCESS_FINISH is posted.
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle data) {
                finish();
            }
        });
    }

    private void initListener() {
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mList.clear();
                clearUi();
                page = 0;
                queryResourceList(0);
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No response has arrived yet, so there is no last-page flag to consult; the
                // load-more spinner is just stopped.
                if (mMergePromoteScanResponse == null) {
                    mSrl.finishLoadMore();
                } else {
                    // The counter moves forward before the request; for example after page 0 it
                    // becomes 1 and queryResourceList(1) is sent.
                    page++;
                    if (mMergePromoteScanResponse.getData() != null) {
                        // On the last page the counter is set back to 0 and no request goes out.
                        if (mMergePromoteScanResponse.getData().getLast()) {
                            page = 0;
                            mSrl.finishLoadMore();//如果到了最后一页，我就不去加载下一页了！
                            CommonUtil.showSingleToast("已无更多数据!");
                        } else {
                            queryResourceList(page);
                        }
                    } else {
                        // Without a data block the last-page flag is unknown, so the next page is
                        // requested anyway.
                        queryResourceList(page);
                    }
                }
            }
        });
        mRobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's publish id, share id and its list position (as a string)
                // to the detail screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable("PUBLISHID", mRobAdapter.getData().get(position).getPublishId());
                bundle.putSerializable("grabBillSource",grabBillSource);
                bundle.putString("publishShareId",mRobAdapter.getData().get(position).getPublishShareId());
                bundle.putString("curPublishSortNum",String.valueOf(position));
                startActivity(ResourceDetailActivity.class, bundle);
            }
        });

        mRobAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views act: the phone icon logs a dial record and asks to call, the
                // confirm button logs a grab record and starts the pre-check.
                if (view.getId() == R.id.iv_phone_dial) {
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "8");
                    dataBuriedPointBean.setEntryPageSource(grabBillSource);
                    dataBuriedPointBean.setPublishNum(mRobAdapter.getData().get(position).getPublishNum());//货源编号
                    dataBuriedPointBean.setCallPhoneDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                    callNum(position);
                } else if(view.getId() == R.id.linear_confirm_robbing){
                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("3", "6");
                    dataBuriedPointBean.setEntryPageSource(grabBillSource);
                    dataBuriedPointBean.setPublishNum(mRobAdapter.getData().get(position).getPublishNum());//货源编号
                    dataBuriedPointBean.setCurPublishSortNum(String.valueOf(position));//列表点击顺序
                    dataBuriedPointBean.setPublishSurplusWeight((mRobAdapter.getData().get(position).getWeight()));//剩余量
                    dataBuriedPointBean.setClickSnatchOrdersDate(String.valueOf(System.currentTimeMillis()));
                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                    // Remembers which row was tapped for grabbing.
                    mPosition = position;
                    grabBillCheck(position);
                }
            }
        });

    }

    /**
     * Next page to request; load-more increments it, restarts reset it to 0, and a failed later
     * page winds it back.
     */
    private int page = 0;
    /**
     * One request object reused by every load; each call overwrites its QR code id, page and page
     * size.
     */
    private MergePromoteScanRequest promoteScanRequest = new MergePromoteScanRequest();
    /**
     * The parameter shadows the page field, so inside the callbacks page is the page this call
     * asked for.
     */
    private void queryResourceList(int page) {
        promoteScanRequest.setQrcodeId(qrcodeId);
        promoteScanRequest.setPage(page);
        // Fixed page size of 20 rows per request.
        promoteScanRequest.setSizePerPage(20);
        if (TextUtils.equals(scanlistType,"MergeQrcode")) {
            ApiRef.getDefault()
                    .queryCarrierPublishPage(CommonUtil.getRequestBody(promoteScanRequest))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<MergePromoteScanResponse>(mContext) {
                        @Override
                        protected void _onNext(MergePromoteScanResponse response) {
                            mMergePromoteScanResponse = response;
                            if (response.getData() != null) {
                                if (response.getData().getContent() != null && response.getData().getContent().size() > 0) {
                                    // Appends the new rows and hands the whole accumulated list
                                    // back to the adapter, so earlier pages stay visible.
                                    mList.addAll(response.getData().getContent());
                                    mRobAdapter.setNewData(mList);
                                    mSrl.setEnableLoadMore(true);
                                } else {
                                    // An empty page turns load-more off; only a pull-to-refresh or
                                    // restart turns it back on when the next page has rows.
                                    mSrl.setEnableLoadMore(false);
                                    // An empty first page shows the empty layout; an empty later
                                    // page keeps the rows and just shows a toast.
                                    if(page == 0) {
                                        mRobAdapter.setNewData(null);
                                        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                                    }else{
                                        CommonUtil.showSingleToast("已无更多数据!");
                                        Log.e("加载更多：","last非true,但content无数据");
                                    }

                                }
                            }
                            // Both spinners are stopped whichever request triggered this,
                            // including when data is null.
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                        }
                        @Override
                        protected void _onError(String message) {
                            // Any failure replaces the visible rows with the invalid layout,
                            // though mList still holds the loaded rows.
                            mRobAdapter.setNewData(null);
                            mRobAdapter.setEmptyView(R.layout.layout_invalid, mRecyclerView);
                            // A failed later page is requested again on the next load-more.
                            if (page > 0 && MegerPromoteScanlistActivity.this.page == page) {
                                MegerPromoteScanlistActivity.this.page = page - 1;
                            }
                            mSrl.finishRefresh();
                            mSrl.finishLoadMore();
                        }
                    });
        }
    }

    //判断是否鉴权
    private void grabBillCheck(final int position){
        // Sends the tapped row's owner id and publish id plus the entry source for the server's
        // pre-grab check.
        BaoFengRequest baoFengRequest = new BaoFengRequest(mRobAdapter.getData().get(position).getOwnerId(),
                mRobAdapter.getData().get(position).getPublishId(), grabBillSource);
        ApiRef.getDefault()
                .grabBillCheck(CommonUtil.getRequestBody(baoFengRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabBillCheckResponseBean>(mContext,true) {
                    @Override
                    protected void _onNext(GrabBillCheckResponseBean baoFengResponseBean) {
                        // Checks run in order: missing emissions data first, then no bank card,
                        // then no default card; the first failing check shows its dialog and stops
                        // the grab.
                        if(baoFengResponseBean!=null&&baoFengResponseBean.getData()!=null){
                            //排放量鉴权 0-不满足
                            if(TextUtils.equals(baoFengResponseBean.getData().getLvesFlag(),"0")){
                                skipBankCard("车辆未维护排放量，不允许抢单！","paifang");
                            }else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(),"0")){
                                //	银行卡状态 0-无银行卡,1-无默认卡
                                skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!","bank");
                            }else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(),"1")){
                                skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!","bank");
                            }else{
                                // All checks passed: the business mode is set on the shared
                                // cashier info before moving on to the info check screen.
                                cashierDeskInfo.setBusinessMode("0");
                                infoCheck(position);
                            }
                        }else{
                            // A null response or null data block only shows a toast; no screen is
                            // opened.
                            CommonUtil.showSingleToast("抢单前校验数据异常！请联系客服");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failures get the base subscriber's default error handling only.
                        super._onError(message);
                    }
                });
    }

    /**
     * Shows a blocking prompt whose flag picks where the second button leads: "paifang" to the
     * emissions screen, "bank" to the bank card list.
     */
    private void skipBankCard(String s, String flag) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(s);
        // The positive button is the cancel action here and only dismisses the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if(TextUtils.equals(flag,"paifang")){
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        }else if(TextUtils.equals(flag,"bank")){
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
     * Reads the row from mList by position, so mList must still match the rows the adapter showed
     * when the button was tapped.
     */
    private void infoCheck(int position) {
        Intent intentCheck = new Intent(mContext, ResourceInfoCheckActivity.class);
        intentCheck.putExtra("publishId",mList.get(position).getPublishId());
        intentCheck.putExtra("publishNum",mList.get(position).getPublishNum());
        intentCheck.putExtra("ifTaxTransport",mList.get(position).getIfTaxTransport());
        intentCheck.putExtra("grabBillSource",grabBillSource);
        intentCheck.putExtra("publishShareId",mList.get(position).getPublishShareId());
        startActivity(intentCheck);
    }


    private int mPosition;
    private FindCarByCarNumResponse mCarInfoRespose;
    private void getCarInfo(Intent intent) {
        ApiRef.getDefault()
                .getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext,true) {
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

    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();
    private void pinParam(Intent intent) {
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
        if(mCarInfoRespose!=null&&mCarInfoRespose.getData()!=null)
        cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        cashierDeskInfo.setRemark(mList.get(mPosition).getRemark());
        cashierDeskInfo.setBfWeight(mWeight==0?"":mWeight.toString());
        cashierDeskInfo.setDanhao(mList.get(mPosition).getPublishId());
        cashierDeskInfo.setDanHaoType("HY");
        cashierDeskInfo.setGrabBillSource(grabBillSource);
        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }
    private Float mWeight = 0.00f;
    /**
     * Empties the adapter and shows the empty layout; mList itself is cleared separately by each
     * caller beforehand.
     */
    private void clearUi() {
        mRobAdapter.setNewData(null);
        mRobAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    /**
     * Asks before dialing; without the call permission this tap only requests it, and the user has
     * to tap again after granting.
     */
    private void callNum(int position) {
        //进行权限请求
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is passed, and the cast assumes mContext is this activity.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL only opens the dialer with the contact's number filled in; the
                    // user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mRobAdapter.getData().get(position).getClienterMobile()));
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
}

/*
 * Manages the driver's place in a queue. query fetches the current queue record and switches the
 * screen between a details panel and an empty state, and the button then shown decides the next
 * step. Cancel and refresh appear only while the record's valStatus is "10", "20" or "30". The
 * start button appears for "60", "90", an absent record or a failed fetch. Starting first asks
 * whether a delivery exists, then looks up card info for its owner. From there it hands off to
 * CardInfoActivity or CompletePaiduiActivity, or adds the queue entry directly after a location
 * check. Every successful change re-runs query, as does a "REFRESH_PAIDUI" event.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerIdRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.NewPaiduiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QuXiaoPaiDuiRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IsExistDeliveryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiduiInfoResponse;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.utils.PermissionUtil;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import rx.functions.Action1;

public class PaiduiActivity extends BaseActivity {

    /**
     * Request code passed to the location permission request in checkPersissionGps.
     */
    private int GPS_CODE = 8;
    TextView nodeName;
    TextView queueName;
    TextView deliveryNum;
    LinearLayout ll_empty;
    LinearLayout ll_paidui_info;
    TextView valStatus;
    TextView tv_cancel;
    TextView tv_fresh;
    TextView tv_start;
    /**
     * Record from the latest successful fetch. cancel and the two status renderers read it, and a
     * later failed fetch leaves it as it was.
     */
    private PaiduiInfoResponse.Data mbean;

    /**
     * Kept across calls. getNowLocation only overwrites it with a non-null location, so once set
     * it stays set for the life of the activity.
     */
    private LatLng currentLatLng = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paidui;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("排队管理");
        query();
        initCallBack();
    }

    private void query() {

        ApiRef.getDefault().paiDuiInfo(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PaiduiInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiduiInfoResponse data) {
                        mbean = data.getData();
                        // A non-empty valStatus other than the five handled values still shows the
                        // panel, but leaves the status text and buttons as they were.
                        if (data != null && data.getData() != null &&
                                !TextUtils.isEmpty(mbean.getValStatus())) {
                            valStatus.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            ll_paidui_info.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(mbean.getValStatus(), "10")) {
                                valStatus.setText("待叫号");
                                valStatus_10_20_30();
                            } else if (TextUtils.equals(mbean.getValStatus(), "20")) {
                                valStatus.setText("已叫号");
                                valStatus_10_20_30();
                            } else if (TextUtils.equals(mbean.getValStatus(), "30")) {
                                valStatus.setText("已进场");
                                valStatus_10_20_30();
                            } else if (TextUtils.equals(mbean.getValStatus(), "60")) {
                                valStatus.setText("已出厂");
                                valStatus_60_90();
                            } else if (TextUtils.equals(mbean.getValStatus(), "90")) {
                                valStatus.setText("已取消");
                                valStatus_60_90();
                            }
                        } else {
                            // No record or an empty status shows only the empty layout and the
                            // start button, the same state as a failed fetch.
                            valStatus.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_paidui_info.setVisibility(View.GONE);
                            tv_cancel.setVisibility(View.GONE);
                            tv_fresh.setVisibility(View.GONE);
                            tv_start.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        valStatus.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                        ll_paidui_info.setVisibility(View.GONE);
                        tv_cancel.setVisibility(View.GONE);
                        tv_fresh.setVisibility(View.GONE);
                        tv_start.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void initCallBack() {
        mRxManager.on("REFRESH_PAIDUI", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });
    }

    /**
     * Statuses "60" and "90" offer only the start button. Empty fields show "--".
     */
    private void valStatus_60_90() {
        tv_cancel.setVisibility(View.GONE);
        tv_fresh.setVisibility(View.GONE);
        tv_start.setVisibility(View.VISIBLE);
        nodeName.setText(TextUtils.isEmpty(mbean.getNodeName()) ? "--" : mbean.getNodeName());
        queueName.setText(TextUtils.isEmpty(mbean.getQueueName()) ? "--" : mbean.getQueueName());
        deliveryNum.setText(TextUtils.isEmpty(mbean.getDeliveryNum()) ? "--" : mbean.getDeliveryNum());
    }

    /**
     * Statuses "10", "20" and "30" offer cancel and refresh and hide start.
     */
    private void valStatus_10_20_30() {
        tv_cancel.setVisibility(View.VISIBLE);
        tv_fresh.setVisibility(View.VISIBLE);
        tv_start.setVisibility(View.GONE);
        nodeName.setText(TextUtils.isEmpty(mbean.getNodeName()) ? "--" : mbean.getNodeName());
        queueName.setText(TextUtils.isEmpty(mbean.getQueueName()) ? "--" : mbean.getQueueName());
        deliveryNum.setText(TextUtils.isEmpty(mbean.getDeliveryNum()) ? "--" : mbean.getDeliveryNum());
    }

    /**
     * Dispatches the three action buttons by view id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_fresh:
                query();
                break;
            case R.id.tv_start:
                start();
                break;
        }
    }

    /**
     * Only reachable while the cancel button is visible, which needs a fetch that set mbean with
     * status 10, 20 or 30. The node id is sent only when non-empty. No _onError is overridden
     * here, and success re-runs query.
     */
    private void cancel() {
        QuXiaoPaiDuiRequest request = new QuXiaoPaiDuiRequest();
        if (!TextUtils.isEmpty(mbean.getNodeId())) {
            request.setNodeId(mbean.getNodeId());
        }
        ApiRef.getDefault().paiduiCancel(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean data) {
                        query();
                    }
                });
    }

    private void start() {
        ApiRef.getDefault().isExistDelivery(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<IsExistDeliveryResponse>(mContext) {
                    @Override
                    protected void _onNext(IsExistDeliveryResponse data) {
                        NewPaiduiQuHaoRequest request = new NewPaiduiQuHaoRequest();
                        // With an existing delivery, the request carries flag "1" plus that
                        // delivery's id and owner id and moves on to the card lookup. Otherwise
                        // CompletePaiduiActivity opens without the request built here.
                        if (data.getData().isDeliveryFlag()) {//已存在
                            request.setDeliveryFlag("1");
                            request.setDeliveryId(data.getData().getDeliveryId());
                            request.setOwnerId(data.getData().getOwnerId());
                            getCardInfo(request);
                        } else {
                            request.setDeliveryFlag("0");
                            startActivity(CompletePaiduiActivity.class);
                        }
                    }
                });
    }

    private void getCardInfo(NewPaiduiQuHaoRequest request) {
        OwnerIdRequest ownerIdRequest = new OwnerIdRequest();
        ownerIdRequest.setOwnerId(request.getOwnerId());

        ApiRef.getDefault().getCardInfo(CommonUtil.getRequestBody(ownerIdRequest)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CardInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(CardInfoResponse data) {
                        // With no card data, the request goes straight to toQuHao. With card data,
                        // it goes with the request to CardInfoActivity, and the add call is not
                        // made from this method.
                        if (data == null || data.getData() == null) {
                            toQuHao(request);
                        } else {
                            Intent intent = new Intent(mContext, CardInfoActivity.class);
                            intent.putExtra("request", request);
                            intent.putExtra("cardInfo", data.getData());
                            mContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * The GPS dialog and the permission request do not stop this method. checkGpsIsOn's result is
     * unused, and only currentLatLng decides whether the add request goes out. The location itself
     * is not put into the request.
     */
    private void toQuHao(NewPaiduiQuHaoRequest request) {
        checkGpsIsOn(0);
        checkPersissionGps();
        getNowLocation();
        // Example: with no location on the first try, a toast is shown and nothing is sent. After
        // one non-null location has been read, later calls pass this check even if none is
        // available then.
        if (currentLatLng == null) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        ApiRef.getDefault().paiduiAdd(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    private void getNowLocation() {
        // Takes whatever LocationService.getLastLocation returns. A null leaves currentLatLng
        // untouched.
        BDLocation location = LocationService.getLastLocation();
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    // 检查GPS是否打开,只判断是否开启，并未验证是否可以获取到位置
    private boolean checkGpsIsOn(int reason) {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. The dialog appears only when it is off, and the
        // returned value is the state before the user acts on the dialog.
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            final BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            // reason 0 gives the prompt used by toQuHao, the only caller here. Any other value
            // gives the second message.
            if (reason == 0) {
                dialog.setMyContent("GPS位置未开启，前去开启");
            } else {
                dialog.setMyContent("未能获取到您的位置不能卸货，请检查手机定位是否打开");
            }
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The location settings screen is started as a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // 找不到定位设置页时打开系统设置
                        intent.setAction(Settings.ACTION_SETTINGS);
                        // If this second start also fails, the exception is swallowed and the
                        // click does nothing more.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
            });
            dialog.show();
        }
        return isOpen;
    }

    // 权限检查
    private void checkPersissionGps() {
        // toQuHao goes on to read the location as soon as this call returns.
        PermissionUtil permissionUtil = new PermissionUtil(mContext);
        permissionUtil.requestLocationPermission(GPS_CODE);
    }
}

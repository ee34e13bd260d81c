package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.CancleDispatchRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateBaoFengDataRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.DispatchCancleCountResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.GetDriverAssistDataResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GraBillCheckRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.InsuranceInfoResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.PeaceFreightDialog;

import rx.functions.Action1;

/**
 * Dispatch detail screen. It opens the upload and selection screens for each stage, submits status
 * changes, and posts RxBus refresh events for the order lists after each success.
 */
public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {
    private DDisPatchContent mBean;
    private String deliveryId;
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    /**
     * Set by getDeliveryRuleShow on every successful response.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;


    /**
     * Business mode "1" opens DBaoFengBoHuiActivity. Any other value, including null, opens
     * DBoHuiActivity.
     */
    private void toJBoHuiActivity() {
        if ("1".equals(mBean.getBusinessMode())) {
            Intent intent = new Intent(mContext, DBaoFengBoHuiActivity.class);
            intent.putExtra("mBean", mBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, DBoHuiActivity.class);
            intent.putExtra("mBean", mBean);
            startActivity(intent);
        }
    }

    /**
     * The title is "修改磅单" when getBdPicUrlList() has entries and "上传磅单" otherwise. Nothing opens
     * unless the camera permission check passes.
     */
    private void shangchuanxiugaibangdan(final String cWFirst) {
        String title = "";
        if (mBean.getBdPicUrlList().size() > 0) {
            title = "修改磅单";
        } else {
            title = "上传磅单";
        }
        if (CommonUtil.jurisductionCamera((Activity) mContext)) {
            Intent intent = new Intent(mContext, ChangePoundListActivity.class);
            intent.putExtra("deliveryId", "" + deliveryId);
            intent.putExtra("title", title);
            intent.putExtra("mBean", mBean);
            intent.putExtra("cWFirst", cWFirst);
            startActivity(intent);
        }
    }


    private void toyuanfa() {
        Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
        startActivityForResult(intent, 1000);
    }

    private void toshouhuodi() {
        Intent intent = new Intent(mContext, ShouhuodiActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivityForResult(intent, 1000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both toyuanfa and toshouhuodi use request code 1000. A result from either screen lands
        // here and is read for the same FenceName and Fenceid extras.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(data.getStringExtra("FenceName"))) {
                    CommonUtil.showSingleToast(data.getStringExtra("FenceName"));
                }
                // Both values are posted even when they are empty or absent. Only the toast is
                // skipped for an empty name.
                uploadFile(data.getStringExtra("FenceName"));
                uploadidFile(data.getStringExtra("Fenceid"));
            }
        }
    }


    /**
     * Nothing is uploaded here. The name is only posted on RxBus under "SHOUHUODI_NAME" for
     * whoever subscribes.
     */
    private void uploadFile(String name) {
        RxBus.getInstance().post("SHOUHUODI_NAME", name);
    }

    /**
     * Posts the fence id under "SHOUHUODI_ID". Like uploadFile, it sends no request.
     */
    private void uploadidFile(String id) {
        RxBus.getInstance().post("SHOUHUODI_ID", id);

    }

    /**
     * The title is "1" when getPicUrlList() has entries and "0" when it is null or empty. The
     * screen opens only after the camera permission check passes.
     */
    private void upLoadHuiDan(String cWFirst) {
        String title = "";
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
            title = "1";
        } else {
            title = "0";
        }


        if (CommonUtil.jurisductionCamera((Activity) mContext)) {
            Intent intent = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            intent.putExtra("deliveryId", "" + deliveryId);
            intent.putExtra("title", title);
            intent.putExtra("mBean", mBean);
            intent.putExtra("cWFirst", cWFirst);
            startActivity(intent);
        }
    }


    private void checkBlackUser() {
        ApiRef.getDefault().getDriverAssistData(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetDriverAssistDataResponse>(mContext, false) {
                    @Override
                    protected void _onNext(GetDriverAssistDataResponse blackUserResponse) {
                        // The account flag is checked before the vehicle flag, so a blacklisted
                        // account gets only the account message. The cancel flow goes on to fetch
                        // the remaining count only when neither flag is "Y".
                        if (blackUserResponse.getData().getBlackFlag().equals("Y")) {
                            CommonUtil.showSingleToast("您的账号已被列为黑名单");
                        } else if (blackUserResponse.getData().getVehicleFlag().equals("Y")) {
                            CommonUtil.showSingleToast("您的车辆已被列为黑名单");
                        } else {
                            queryCancelNumber();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void queryCancelNumber() {
        ApiRef.getDefault().cancleCount(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<DispatchCancleCountResponse>(mContext) {
            @Override
            protected void _onNext(DispatchCancleCountResponse body) {
                // An empty count shows no dialog, so cancelling is not offered at all.
                if (!TextUtils.isEmpty(body.getData())) {
                    showCancelOrderDialog(body.getData());
                }

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    private void showCancelOrderDialog(String data) {
        BasicDialog dialog = new BasicDialog(mContext);
        // The count must be a decimal integer string, since parseInt throws otherwise. Zero or
        // more shows the remaining chances; for example "2" gives "您还有2次撤单机会…". A negative count
        // shows only the blacklist warning.
        if (Integer.parseInt(data) >= 0) {
            dialog.setMyContent("您还有" + data + "次撤单机会，超过撤单次数将进入黑名单不可再次抢单，确认撤单吗？");
        } else {
            dialog.setMyContent("撤单后会被拉入黑名单");
        }
        dialog.hideTitle();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                cancleDispatch();
            }
        });
        dialog.show();
    }

    private void cancleDispatch() {
        ApiRef.getDefault().cancleDispatch(CommonUtil.getRequestBody(new CancleDispatchRequest(deliveryId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("撤单成功！");
                // Refreshes all four order lists, then calls query() for this dispatch.
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                query();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }



    private void getDeliveryRuleShow(final String dDstatus) {
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId()))).
                compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {

            @Override
            protected void _onNext(DeliveryRuleShowResponse baseResposeBean) {
                // The rules are stored on every successful response. Only "qu" continues to the
                // dialog for status "20".
                mDeliveryRuleShowResponse = baseResposeBean;
                if (TextUtils.equals(dDstatus, "qu")) {
                    go2QuDan();
                }
            }

            @Override
            protected void _onError(String message) {
                Log.e("wzy", message);
            }
        });
    }

    private void go2QuDan() {
        // Each go2 method builds a new dialog helper and replaces the field. Only the callbacks
        // used by its stage do anything.
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {

            }

            @Override
            public void shouhuodi() {

            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {

            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String string) {
                updateDispatchStatus(request, string);
            }
        });

        // In stage "20" the dialog can only report a status change.
        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext, false);
    }

    private void go2ZhuangChe() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {
                toyuanfa();
            }

            @Override
            public void shouhuodi() {

            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View view) {
                upLoadHuiDan("4");
            }

            @Override
            public void shouHuoDan(View view) {

            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String string) {
                updateDispatchStatus(request, string);
            }
        });

        // In stage "30", the yuanfatime callback opens YuanFaTimeActivity and the zhuangCheDan
        // upload uses cWFirst "4".
        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, null, mContext, false);
    }

    private void go2ShouHuo() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();

        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {

            }

            @Override
            public void shouhuodi() {
                toshouhuodi();
            }

            @Override
            public void huiDanCW(final UpdateStatusRequest request) {
                upLoadHuiDan("1");
                // This subscribes after the upload screen is opened. When a picture URL arrives on
                // "D_CW_SHOUHUO_Detail", it is set on the captured request and the status is
                // submitted with that URL.
                mRxManager.on("D_CW_SHOUHUO_Detail", new Action1<String>() {
                    @Override
                    public void call(String s) {
                        request.setPicUrl(s);
                        updateDispatchStatus(request, "已确认卸货!");

                    }
                });

            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {
                upLoadHuiDan("4");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String string) {
                updateDispatchStatus(request, string);
            }
        });
        // In stage "90", huiDanCW uploads with cWFirst "1", shouHuoDan with "4", and shouhuodi
        // opens the location screen.
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, null, mContext, false);
    }

    /**
     * 上传
     */
    private void updateBaoFengData(final UpdateStatusRequest request, final String messgae) {
        UpdateBaoFengDataRequest request1 = new UpdateBaoFengDataRequest();
        // Only status "30" fills the bd picture and loading weight, and only "90" fills the
        // picture and delivery weight. Any other status sends neither.
        if ("30".equals(request.getStatus())) {
            request1.setBdPicUrl(request.getPicUrl());
            request1.setTruckLoadingWeight(request.getWeight());
        } else if ("90".equals(request.getStatus())) {
            request1.setPicUrl(request.getPicUrl());
            request1.setTakeDeliveryWeight(request.getWeight());
        }
        // An empty loading bill id on the request falls back to the bean's pound number.
        if (TextUtils.isEmpty(request.getLoadingBillId())) {
            request1.setLoadingBillId(mBean.getPoundNum());
        } else {
            request1.setLoadingBillId(request.getLoadingBillId());
        }

        request1.setDeliveryId(request.getDeliveryId());
        ApiRef.getDefault().updateBaoFengData(CommonUtil.getRequestBody(request1))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("修改成功");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        query();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * 更新订单
     */
    private void updateDispatchStatus(final UpdateStatusRequest request, final String messgae) {
        // Status "30" goes to the truckLoad endpoint, and every other status goes to the
        // updateDispatchStatus endpoint. The codes 20, 30 and 90 are the stages that go2QuDan,
        // go2ZhuangChe and go2ShouHuo pass to handleDialog.
        if (TextUtils.equals("30", request.getStatus())) {

            ApiRef.getDefault().truckLoad(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean body) {
                            // Records a buried point with the current time as epoch milliseconds
                            // written in decimal.
                            DataBuriedPointBean mDataBuriedBean = new DataBuriedPointBean("6", "4");
                            mDataBuriedBean.setConfirmLoadingDate(String.valueOf(System.currentTimeMillis()));
                            mDataBuriedBean.setDeliveryNum(mBean.getDeliveryNum());
                            DataCacheUtils.setDataToList(mDataBuriedBean);
                            CommonUtil.showSingleToast(messgae);
                            RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                            RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                            query();
                            // Posted after the refresh events and query(), and carries the
                            // delivery id. Status "90" posts the matching NET_FREIGHT_STOP.
                            RxBus.getInstance().post("NET_FREIGHT_START", mBean.getDeliveryId());
                        }

                        @Override
                        protected void _onError(String message) {
                            Log.e("wzy", message);
                        }
                    });
        } else {
            ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            // Status "90" shows no toast with the message. getDialog() runs
                            // instead, and NET_FREIGHT_STOP is posted for the delivery id.
                            if ("90".equals(request.getStatus())) {
                                DataBuriedPointBean mDataBuriedBean = new DataBuriedPointBean("6", "5");
                                mDataBuriedBean.setConfirmReceiptDate(String.valueOf(System.currentTimeMillis()));
                                mDataBuriedBean.setDeliveryNum(mBean.getDeliveryNum());
                                DataCacheUtils.setDataToList(mDataBuriedBean);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                query();
                                getDialog();
                                RxBus.getInstance().post("NET_FREIGHT_STOP", mBean.getDeliveryId());
                            } else {
                                CommonUtil.showSingleToast(messgae);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                query();
                                // Only status "20" records its buried point and then checks for
                                // insurance.
                                if ("20".equals(request.getStatus())) {
                                    DataBuriedPointBean mDataBuriedBean = new DataBuriedPointBean("6", "3");
                                    mDataBuriedBean.setConfirmPickingDate(String.valueOf(System.currentTimeMillis()));
                                    mDataBuriedBean.setDeliveryNum(mBean.getDeliveryNum());
                                    DataCacheUtils.setDataToList(mDataBuriedBean);
                                    peaceFreightCheck(mBean.getDeliveryId());
                                }
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    private void peaceFreightCheck(String deliveryId) {
        ApiRef.getDefault().getInsuranceInfo(CommonUtil.getRequestBody(new GraBillCheckRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<InsuranceInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(InsuranceInfoResponse infoResponse) {
                        // TextUtils.equals tolerates null, so a missing flag means no dialog. Only
                        // "1" shows one.
                        if (TextUtils.equals(infoResponse.getData().getInsuranceFlag(), "1")) {
                            PeaceFreightDialog dialog = new PeaceFreightDialog(mContext);
                            dialog.setContent(infoResponse.getData().getInsuranceAmount(), infoResponse.getData().getInsuranceCargoAmount());
                            dialog.show();
                            // Agree starts the insurance application, and the agreement link opens
                            // HuoYunXianXieYiActivity for the same delivery.
                            dialog.setListener(new PeaceFreightDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    toInsuranceApply(mBean.getDeliveryId());
                                }

                                @Override
                                public void XieYiClick() {
                                    Intent intent = new Intent(mContext, HuoYunXianXieYiActivity.class);
                                    intent.putExtra("deliveryId", mBean.getDeliveryId());

                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}

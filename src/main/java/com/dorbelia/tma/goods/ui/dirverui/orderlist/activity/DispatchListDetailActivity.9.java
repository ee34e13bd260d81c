package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.belrovio.util.TimeUtils;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GraBillCheckRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PausePayRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.PermissionUtil;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.PausePayDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.ToEvaluateDialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_D_Dialog;
import java.util.ArrayList;
import java.util.List;

public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {


    TextView tv_chakanhuidan_1;
    TextView tv_chakanhuidan_2;
    TextView tv_chakanbangdan;
    TextView tv_chakanhuidan_3;


    TextView tv_shangchuanhuidan_agin;

    LinearLayout ll_weight_shouhuo;

    LinearLayout ll_yuanfa_time;

    LinearLayout ll_cancel_order;

    TextView tv_chexiaodingdan_time;

    View ll_status_xinxifei;

    private CountDownTimer timer_pay;
    private CountDownTimer timerZhuangche;
    private CountDownTimer timerCancle;
    TextView tv_xinxifei_time;

    TextView tv_xinxifei_price;


    TextView mTvPlanDate;


    private DDisPatchContent mBean;

    private void toInsuranceApply(String orderCode) {
        GraBillCheckRequest checkBean = new GraBillCheckRequest(orderCode);
        // Both the result and any error are ignored; nothing on screen changes after this request.
        ApiRef.getDefault().insuranceApply(CommonUtil.getRequestBody(checkBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    public void getDialog() {
        final ToEvaluateDialog.Builder dialog = new ToEvaluateDialog.Builder(mContext);
        dialog.setContent("确认卸货成功!您可以选择:");
        dialog.setPositiveButton("查看货源", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                // Both buttons close this screen. Here a tracking record is cached, the channel
                // flag is stored and the resource list event is posted before finishing.
                DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("6","10");
                dataBuriedPointBean.setSeePublishDate(String.valueOf(System.currentTimeMillis()));
                DataCacheUtils.setDataToList(dataBuriedPointBean);
                SPUtils.put("GRABBILL_CHANNEL","2");
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", "");
                dialog.dismiss();
                finish();
            }
        });
        dialog.setNegativeButton("立即评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, EvaluateActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
        dialog.create().show();
    }


    /**
     * @param payType "yufu" 打开预付详情，其他显示运费弹窗
     */
    private void queryPayBill(final String payType) {
        QueryPayBillRequest request = new QueryPayBillRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        request.setSettleBillId(mBean.getSettleBillId());
        ApiRef.getDefault().queryPayBill_D(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QueryPayBill_D_Response>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBill_D_Response queryPayBill_D_response) {
                        // A reply with no data shows a toast and opens nothing. "yufu" opens the
                        // prepay detail screen with carrier type, settle status and data; any
                        // other type opens the freight dialog.
                        if (queryPayBill_D_response.getData() == null) {
                            CommonUtil.showSingleToast("暂无相关信息");
                        } else {
                            if ("yufu".equals(payType)) {
                                Intent intent = new Intent(mContext, DYunFei_yufu_DetailActivity.class);
                                intent.putExtra("carrierType",mBean.getCarrierType());
                                intent.putExtra("settleStatus",mBean.getSettleStatus());
                                intent.putExtra("data", queryPayBill_D_response.getData());
                                startActivity(intent);
                            } else {
                                showFreightDialog(queryPayBill_D_response.getData());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showFreightDialog(final QueryPayBill_D_Response.DataBean mBean) {
        YunFei_D_Dialog.Builder builder = new YunFei_D_Dialog.Builder(mContext);
        builder.setmBean(mBean)
                .setListener(new YunFei_D_Dialog.MyItemClickListener() {
                    @Override
                    public void pausePay() {
                        showPausePayDialog();
                    }

                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, DYunFeiDetailActivity.class);
                        // The parameter mBean shadows the field, so the activity's own bean is
                        // reached through the outer instance to read the carrier type, while the
                        // pay bill data goes in "data".
                        intent.putExtra("carrierType",DispatchListDetailActivity.this.mBean.getCarrierType());
                        intent.putExtra("data", mBean);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void showPausePayDialog() {
        PausePayDialog pausePayDialog = new PausePayDialog();
        pausePayDialog.show(mContext);
        // The listener is attached after show(); the request sends this order's delivery id with
        // the reason the user typed.
        pausePayDialog.setListener(new PausePayDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String content) {
                // Success only shows a toast; this screen's data is not reloaded.
                ApiRef.getDefault().deliveryPausePay(CommonUtil.getRequestBody(new PausePayRequest(mBean.getDeliveryId(), content)))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("暂不支付申请提交成功!");
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }


    private void showPictureBangDanDialog() {
        if (mBean.getBdPicUrlList().size() > 0) {
            List<String> mPicUrlList = mBean.getBdPicUrlList();
            ArrayList<String> mUrl = new ArrayList<>();
            for (int i = 0; i < mPicUrlList.size(); i++) {
                // Stored entries are relative paths; each one gets the picture host prefixed
                // before preview. Nothing opens when the list is empty.
                mUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mPicUrlList.get(i));
            }

            ImagePreview.getInstance()
                    .setContext(mContext)
                    .setShowCloseButton(true)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setImageList(mUrl).start();
        }
    }

    private void showPictureHuidanDialog() {
        // A null or empty receipt list opens nothing.
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
            List<String> mPicUrlList = mBean.getPicUrlList();
            ArrayList<String> mUrl = new ArrayList<>();
            for (int i = 0; i < mPicUrlList.size(); i++) {
                mUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mPicUrlList.get(i));
            }

            ImagePreview.getInstance()
                    .setContext(mContext)
                    .setShowCloseButton(true)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setImageList(mUrl).start();
        }
    }

    private void showPhoneDialog(final String billSender) {

        // A null or empty number stops here with a toast, so no dialog appears.
        if (TextUtils.isEmpty(billSender)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }


        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The confirm action is wired to the negative button and cancel to the positive one; keep
        // the labels and handlers together if these are swapped.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + billSender);
                intent.setData(data);
                startActivity(intent);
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

    private void startLoadingTime(final long takeDeliveryDate) {
        // takeDeliveryDate is an absolute epoch time in milliseconds. If it has already passed, no
        // timer starts and the deadline is shown directly.
        long endLeft = takeDeliveryDate - System.currentTimeMillis();
        if (endLeft > 0) {
            timerZhuangche = new CountDownTimer(endLeft, 1000) {

                // Ticks come every second, but only days, hours and minutes are printed, so the
                // text changes once a minute.
                public void onTick(long millisUntilFinished) {
                    long mLeftTime[] = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    if (mTvPlanDate != null) {
                        mTvPlanDate.setText(Html.fromHtml("装车倒计时：" + "<font color=\"#f05252\">" + mLeftTime[0] + "</font> 天 " + "<font color=\"#f05252\">" + mLeftTime[1] + "</font> 时 " + "<font color=\"#f05252\">" + mLeftTime[2]
                                + "</font> 分"));
                    }
                }

                @Override
                public void onFinish() {
                    if (mTvPlanDate != null) {
                        mTvPlanDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
                    }
                }
            }.start();
        } else {
            if (mTvPlanDate != null) {
                mTvPlanDate.setText("装车截止时间：" + TimeUtils.getTimeString(takeDeliveryDate));
            }
        }
    }

    private int GPS_CODE = 8;

    private LocationMessage locationMessage;


    private boolean ll_zhuangche_pic_show;
    private boolean ll_shouhuo_pic_show;

    LinearLayout ll_zhuangche_pic;

    LinearLayout ll_shouhuo_pic;

    TextView tv_qty;

    TextView tv_weight_danwei;


    private void startCeXiaoDingDanTime(long orderCancelMinTime) {
        // Any running countdown is cancelled first so only one timer writes to the cancel row at a
        // time.
        if (timerCancle != null) {
            timerCancle.cancel();
        }
        long endLeft = orderCancelMinTime - System.currentTimeMillis();
        timerCancle = new CountDownTimer(endLeft, 1000) {

            // Only minutes and seconds are shown; indexes 0 and 1 (days, hours) are left out of
            // this text.
            public void onTick(long millisUntilFinished) {
                long mLeftTime[] = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                if (tv_chexiaodingdan_time != null) {
                    tv_chexiaodingdan_time.setText(Html.fromHtml("倒计时：" + "<font color=\"#f05252\">" + mLeftTime[2] + "</font> 分 " + "<font color=\"#f05252\">" + mLeftTime[3]
                            + "</font> 秒"));
                }
            }

            @Override
            public void onFinish() {
                // When the window ends the whole cancel row is hidden.
                if (ll_cancel_order != null) {
                    ll_cancel_order.setVisibility(View.GONE);
                }

            }
        }.start();
    }


    /**
     * The argument is a count of seconds still left to pay, not an absolute time as in
     * startLoadingTime, so it is only scaled to milliseconds: 90 gives 90000 ms and first shows
     * 1分30秒. Only indexes 2 and 3 (minutes, seconds) are shown, so days and hours never appear.
     */
    private void startPayTime(final long takeDeliveryDate) {
        long endLeft = takeDeliveryDate * 1000;
        if (endLeft > 0) {
            timer_pay = new CountDownTimer(endLeft, 1000) {

                public void onTick(long millisUntilFinished) {
                    long mLeftTime[] = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    tv_xinxifei_time.setText(mLeftTime[2] + "分" + mLeftTime[3] + "秒内未支付，订单将自动取消。");
                }

                @Override
                public void onFinish() {
                    tv_xinxifei_time.setText("此订单因长时间未支付，订单已自动取消");
                    ll_status_xinxifei.setClickable(false);
                    tv_xinxifei_price.setBackgroundColor(getResources().getColor(R.color.color_999));

                }
            }.start();
        } else {
            tv_xinxifei_time.setText("此订单因长时间未支付，订单已自动取消");
            ll_status_xinxifei.setClickable(false);
            tv_xinxifei_price.setBackgroundColor(getResources().getColor(R.color.color_999));
        }
    }

    //根据流程显示
    private void disPlayFlag(String i) {
        // Status "0" hides every weight, time, picture and receipt view. Any other value shows
        // quantity and the view buttons, with the weigh bill and receipt buttons shown only when
        // their picture lists hold entries.
        if ("0".equals(i)) {
            tv_weight_danwei.setVisibility(View.GONE);
            tv_qty.setVisibility(View.GONE);
            ll_yuanfa_time.setVisibility(View.GONE);
            ll_zhuangche_pic.setVisibility(View.GONE);
            ll_weight_shouhuo.setVisibility(View.GONE);
            ll_shouhuo_pic.setVisibility(View.GONE);
            tv_chakanhuidan_2.setVisibility(View.GONE);
            tv_chakanbangdan.setVisibility(View.GONE);
            tv_chakanhuidan_1.setVisibility(View.GONE);
            tv_chakanhuidan_3.setVisibility(View.GONE);
            tv_shangchuanhuidan_agin.setVisibility(View.GONE);

        } else {
            tv_weight_danwei.setVisibility(View.VISIBLE);
            tv_qty.setVisibility(View.VISIBLE);
            if (ll_zhuangche_pic_show) {
                ll_zhuangche_pic.setVisibility(View.GONE);
            } else {
                ll_zhuangche_pic.setVisibility(View.GONE);
            }
            if (ll_shouhuo_pic_show) {
                ll_shouhuo_pic.setVisibility(View.GONE);
            } else {
                ll_shouhuo_pic.setVisibility(View.GONE);
            }


            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            tv_chakanhuidan_2.setVisibility(View.VISIBLE);
            tv_chakanhuidan_3.setVisibility(View.VISIBLE);
            tv_shangchuanhuidan_agin.setVisibility(View.GONE);
            // This runs after tv_chakanhuidan_1 was made visible above, so the later picture list
            // check decides its final visibility; reordering these lines changes what is shown.
            if (mBean.getBdPicUrlList() != null && mBean.getBdPicUrlList().size() > 0)
                tv_chakanbangdan.setVisibility(View.VISIBLE);
            else
                tv_chakanbangdan.setVisibility(View.GONE);
            if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0)
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            else
                tv_chakanhuidan_1.setVisibility(View.GONE);

        }

    }


    private boolean checkGpsIsOn(int type) {
        LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. The dialog does not block: the method returns the
        // current state straight away, and enabling GPS in settings changes nothing until it is
        // called again.
        boolean netWork = myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!netWork) {
            //未开启GPS
            final BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.hideTitle();
            // Type 0 gives the general prompt; any other type gives the message about not being
            // able to unload.
            if (type == 0) {
                basicDialog.setMyContent("GPS位置未开启，前去开启");
            } else {
                basicDialog.setMyContent("未能获取到您的位置不能卸货，请检查手机定位是否打开");
            }

            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // General settings activity
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
            });
            basicDialog.show();
        }
        return netWork;
    }

    /**
     * 检查位置权限
     */
    private void checkPersissionGps() {
        PermissionUtil permissionUtil = new PermissionUtil(mContext);
        // GPS_CODE is the request code that the permission result is matched against.
        permissionUtil.requestLocationPermission(GPS_CODE);
    }

    private void getLocation() {
        // The last location is read from the "location" preference as JSON; when nothing is stored
        // an empty LocationMessage is used, so the field is never null after this call.
        String mes = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }


}

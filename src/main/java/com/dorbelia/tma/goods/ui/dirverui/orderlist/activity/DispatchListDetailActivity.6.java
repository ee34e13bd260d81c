package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SupplePriceTextRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextNewResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverRefundRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryBillDetailRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.UpdateOriginalTimeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.UpdateReportRequestBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestMoneyActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.DaiShouXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.widget.dialog.ChaJiaSelectDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverFeeDetailDialog2;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundComitDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

/**
 * Detail screen for one dispatch order held in mBean and keyed by deliveryId. It also serves as
 * the date callback for the estimated-arrival popup.
 */
public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    @BindView(R.id.cb_toggle)
    CheckBox mCbToggle;
    @BindView(R.id.tv_if_phone)
    TextView tv_if_phone;
    @BindView(R.id.cb_toggle2)
    CheckBox mCbToggle2;
    @BindView(R.id.tv_if_phone2)
    TextView tv_if_phone2;

    @BindView(R.id.tv_estimer_time)
    TextView tv_estimer_time;
    @BindView(R.id.tv_yuanfa_time_change)
    TextView tv_yuanfa_time_change;

    private PopupWindow popupWindow;
    private View contentView;

    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;

    private TextView tv_time;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * The "yyyy-MM-dd" pattern is what onDateSet splits on. Changing it changes the parts it
     * picks.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");

    private String deliveryId;
    private DDisPatchContent mBean;

    /**
     * Sent as strings, "1" for on and "0" for off. They start off until the matching toggle
     * handler runs.
     */
    private String callPhoneNoticeCallFlag = "0";
    private String callPhoneNoticeCallFlag2 = "0";
    /**
     * Gates changes to the original dispatch time in both business modes.
     */
    private boolean canChangeFlag;
    private String yuanfaTimeStamp;


    /**
     * Business mode "1" goes through the status dialog and shows a toast when editing is blocked.
     * Other modes return silently when blocked, and otherwise act on the current label of
     * tv_yuanfa_time_change.
     */
    private void changeYuanfa_time() {
        if ("1".equals(mBean.getBusinessMode())) {// business mode 1 orders are changed through the status dialog
            if (!canChangeFlag) {
                CommonUtil.showSingleToast("宝丰已将订单签收，您不可修改");
                return;
            }
            dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
            dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                @Override
                public void yuanfatime() {


                }

                @Override
                public void shouhuodi() {

                }

                @Override
                public void huiDanCW(UpdateStatusRequest updateStatusRequest) {

                }

                @Override
                public void zhuangCheDan(View v) {

                }

                @Override
                public void shouHuoDan(View v) {

                }

                @Override
                public void upDateStatus(UpdateStatusRequest updateStatusRequest, String message) {
                    // Only this callback forwards to updateBaoFengData, passing through the
                    // request and message built by the dialog.
                    updateBaoFengData(updateStatusRequest, message);
                }


            });
            dDialogCheckChangeOrderStatus.handleDialog("30", mBean, null, mContext, true);

        } else {
            if (!canChangeFlag) {
                return;
            }
            // The button label holds the state. "确定" submits the stored yuanfaTimeStamp, "修改"
            // opens the picker screen, and any other label does nothing.
            if ("确定".equals(tv_yuanfa_time_change.getText().toString())) {
                UpdateOriginalTimeRequest updateOriginalTimeRequest = new UpdateOriginalTimeRequest();
                updateOriginalTimeRequest.setDeliveryId(deliveryId);
                updateOriginalTimeRequest.setOriginalTime(yuanfaTimeStamp);
                ApiRef.getDefault().
                        updateOriginalTime(CommonUtil.getRequestBody(updateOriginalTimeRequest))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("修改成功");
                                // Reload the order after a successful change so the label and time
                                // reflect the server state.
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                            }
                        });
            } else if ("修改".equals(tv_yuanfa_time_change.getText().toString())) {
                Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
                intent.putExtra("updateOriginalTime", "2");
                // Request code 1000 identifies the picker's result when it comes back to this
                // activity.
                startActivityForResult(intent, 1000);
            }

        }
    }


    private void toProduceDetail() {
        // With no truck info URL nothing happens and no message is shown.
        if (!TextUtils.isEmpty(mBean.getJnxsTruckInfoShowUrl())) {
            Intent intent = new Intent(mContext, ProduceDetailActivity.class);
            intent.putExtra("TruckInfoShowUrl", mBean.getJnxsTruckInfoShowUrl());
            startActivity(intent);
        }
    }


    private void toEarnestMoney() {
        Intent intent = new Intent(mContext, EarnestMoneyActivity.class);
        startActivity(intent);
    }

    /**
     * Mirrors the checkbox's current state into the flag sent as "1"/"0" and the "是"/"否" label.
     * setChecked with the same value changes nothing.
     */
    private void ifPhone() {
        if (mCbToggle.isChecked()) {
            mCbToggle.setChecked(true);
            callPhoneNoticeCallFlag = "1";
            tv_if_phone.setText("是");
        } else {
            mCbToggle.setChecked(false);
            callPhoneNoticeCallFlag = "0";
            tv_if_phone.setText("否");
        }

    }

    private void ifPhone2() {
        if (mCbToggle2.isChecked()) {
            mCbToggle2.setChecked(true);
            callPhoneNoticeCallFlag2 = "1";
            tv_if_phone2.setText("是");
        } else {
            mCbToggle2.setChecked(false);
            callPhoneNoticeCallFlag2 = "0";
            tv_if_phone2.setText("否");
        }

    }

    private void unloadQRcode() {
        String deliveryNum = mBean.getDeliveryNum();
        Intent intent = new Intent(mContext, unload_QRcode_Activity.class);
        intent.putExtra("deliveryNum", deliveryNum);
        startActivity(intent);
    }

    private void queryFeeDetail() {
        ApiRef.getDefault().queryBillDetail(CommonUtil
                .getRequestBody(new QueryBillDetailRequest(mBean.getBusinessNumber(), mBean.getUnloadingRefundFlag())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QueryBillDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryBillDetailResponse billDetailResponse) {
                        // The fee dialog opens only when the response carries a non-empty amount
                        // list. A null response, null data or empty list all show the same toast.
                        if (billDetailResponse != null && billDetailResponse.getData() != null && billDetailResponse.getData().getAmountList() != null && billDetailResponse.getData().getAmountList().size() > 0) {
                            DriverFeeDetailDialog2 detailDialog = new DriverFeeDetailDialog2();
                            detailDialog.show(mContext, billDetailResponse.getData());
                        } else {
                            CommonUtil.showSingleToast("暂无费用明细!");

                        }

                    }
                });
    }

    private void queryTuiKuan() {
        DriverRefundDialog driverRefundDialog = new DriverRefundDialog();
        driverRefundDialog.show(mContext);
        // The listener is attached after show(). A refund is requested only from agreeClick, with
        // the reason entered there and the order's social bill id.
        driverRefundDialog.setListener(new DriverRefundDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String recordReason) {
                ApiRef.getDefault().refund(CommonUtil
                        .getRequestBody(new DriverRefundRequest(recordReason, mBean.getSocialBillDId())))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                DriverRefundComitDialog driverRefundDialog = new DriverRefundComitDialog();
                                driverRefundDialog.show(mContext);
                                // Shows the confirmation and reloads the order so its refund state
                                // updates.
                                query();
                            }
                        });
            }
        });
    }

    private void queryChaJia() {
        ApiRef.getDefault().supplementPriceTextNew(CommonUtil
                .getRequestBody(new SupplePriceTextRequest(mBean.getBusinessNumber())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<SupplePriceTextNewResponse>(mContext) {
                    @Override
                    protected void _onNext(SupplePriceTextNewResponse supplePriceTextResponse) {
                        if (supplePriceTextResponse != null && supplePriceTextResponse.getData() != null) {
                            // Window type "2" means the user picks an unloading charge type from a
                            // list. Any other type, including null, shows plain text whose confirm
                            // submits with no type.
                            if (TextUtils.equals(supplePriceTextResponse.getData().getWindowType(), "2")) {
                                if (supplePriceTextResponse.getData().getTextVoList().size() > 0) {
                                    showListDialog(supplePriceTextResponse.getData().getTextVoList());
                                } else {
                                    CommonUtil.showSingleToast("卸车类型数据为空!");
                                }
                            } else {
                                showTextDialog(supplePriceTextResponse.getData().getText());
                            }
                        }
                    }
                });
    }

    private void showTextDialog(String text) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(text);
        // The positive button is labelled "取消" and only closes. The negative "确定" button is the
        // one that submits.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                submitSupplementPrice("");
            }
        });
        builder.create().show();
    }

    private void showListDialog(List<SupplePriceTextNewResponse.Data.TextVoList> textVoList) {
        ChaJiaSelectDialog chaJiaSelectDialog = new ChaJiaSelectDialog();
        chaJiaSelectDialog.setData(mContext, textVoList);
        chaJiaSelectDialog.show(mContext);
        chaJiaSelectDialog.setListener(new ChaJiaSelectDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String unloadingChargeType) {
                submitSupplementPrice(unloadingChargeType);
            }
        });
    }


    private void submitSupplementPrice(String unloadingChargeType) {
        SupplePriceTextRequest supplePriceTextRequest = new SupplePriceTextRequest(mBean.getBusinessNumber());
        // An empty type leaves unloadingChargeType unset, so the request carries only the business
        // number. This is what the text dialog path sends.
        if (!TextUtils.isEmpty(unloadingChargeType)) {
            supplePriceTextRequest.setUnloadingChargeType(unloadingChargeType);
        }
        ApiRef.getDefault().submitSupplementPrice(CommonUtil
                .getRequestBody(supplePriceTextRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    // The mini program opens only after the server accepts the submission.
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        //打开小程序
                        MiniProgramUtil.openMiniProgram(mContext, "dispatch", mBean.getBusinessId(), "", "");
                    }
                });
    }

    private void YuYueZhikaActivity() {
        Intent intent = new Intent(mContext, ForespeakCardActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId());
        startActivity(intent);
    }

    /**
     * Requires getAppointmentInfo() to be non-null. This variant passes the earlier appointment's
     * vehicle and weight data on to the booking screen, unlike YuYueZhikaActivity.
     */
    private void ChongXinYuYueActivity() {
        Intent intent = new Intent(mContext, ForespeakCardActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId());
        intent.putExtra("vehicleType", mBean.getAppointmentInfo().getVehicleType());
        intent.putExtra("vehicleChangeType", mBean.getAppointmentInfo().getVehicleChangeType());
        intent.putExtra("grossWeight", mBean.getAppointmentInfo().getGrossWeight());
        intent.putExtra("netWeight", mBean.getAppointmentInfo().getNetWeight());
        intent.putExtra("poundPicPath", mBean.getAppointmentInfo().getPoundPicPath());

        startActivity(intent);
    }


    /**
     * Calling this acts as a toggle. While the popup is showing, a second call only dismisses it.
     * Otherwise a new view and popup are built on each open, so listeners and tv_time always point
     * at the latest popup.
     */
    private void estimerCorriger() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.estimer_corriger_pop, null);
            popupWindow = new PopupWindow(contentView,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);

            popupWindow.setFocusable(true);
            // Focusable plus an outside-touchable popup with a background lets a tap outside close
            // it. Every way of closing then reaches the dismiss listener below.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

            // Dims the activity to 40% while the popup is up. The dismiss listener is the only
            // place that restores alpha to 1, so the dim must not be set on any path that skips
            // setOnDismissListener.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);

            ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
            // Kept as a field because onDateSet writes into it. onDateSet therefore requires the
            // popup to have been opened at least once.
            tv_time = (TextView) contentView.findViewById(R.id.tv_time);
            EditText et_estimer_reason = (EditText) contentView.findViewById(R.id.et_estimer_reason);
            TextView tv_estimer_xiugai = (TextView) contentView.findViewById(R.id.tv_estimer_xiugai);
            // Starts from the currently shown estimate, which may be a placeholder text rather
            // than a date.
            tv_time.setText(tv_estimer_time.getText().toString());
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            tv_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dateTimeDialogOnlyYM must be assigned before the time field is tapped.
                    dateTimeDialogOnlyYM.hideOrShow();
                }
            });

            tv_estimer_xiugai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both placeholder texts count as "no date chosen", so seeding from a
                    // placeholder estimate still forces the user to pick a date.
                    if (TextUtils.equals(tv_time.getText().toString(), "请选择时间") || TextUtils.equals(tv_time.getText().toString(), "暂无")) {
                        CommonUtil.showSingleToast("请选择预计送达时间");
                        return;
                    }

                    if (TextUtils.isEmpty(et_estimer_reason.getText().toString())) {
                        CommonUtil.showSingleToast("请输入原因");
                        return;
                    }
                    updateDriverReport(tv_time.getText().toString(), et_estimer_reason.getText().toString());
                    // Dismiss runs right after the request is sent, not after it succeeds. The dim
                    // is lifted even if the update later fails.
                    popupWindow.dismiss();
                }
            });


            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }
    }


    /**
     * Success reloads the order before the toast. Failure shows nothing from here.
     */
    public void updateDriverReport(String estimerTime, String estimerReason) {
        ApiRef.getDefault().updateDriverReport(CommonUtil
                .getRequestBody(new UpdateReportRequestBean(deliveryId, estimerTime, estimerReason)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        query();
                        CommonUtil.showSingleToast("修改成功");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void onDateSet(Date date, int dateType) {
        String[] s = mFormatter.format(date).split("-");
        if (dateType == 1) {
            tv_time.setText(s[0]);
        } else if (dateType == 2) {
            tv_time.setText(s[0] + "-" + s[1]);
        } else if (dateType == 3) {
            tv_time.setText(s[0] + "-" + s[1] + "-" + s[2]);
        }
    }

    private void toDaiShouXieYiActivity() {
        Intent intent = new Intent(mContext, DaiShouXieYiActivity.class);
        intent.putExtra("flag", "0");
        intent.putExtra("brokerId", mBean.getCollBrokerId());
        startActivity(intent);
    }

    private void toYiChangShangBaoActivity() {
        Intent intent = new Intent(mContext, YiChangShangBaoActivity.class);
        intent.putExtra("mBean", mBean);
        startActivity(intent);
    }

    /**
     * Numeric fields are turned into text by concatenating with "". A null object value becomes
     * the text "null". The same getWeight() value fills both the single-car weight and the weight.
     */
    private void startShouYinTai() {
        CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();
        cashierDeskInfo.setPayMoney(mBean.getFeeAmount());
        cashierDeskInfo.setCatalogName(mBean.getCatalogName());
        cashierDeskInfo.setProdDesc(mBean.getProdDesc());

        cashierDeskInfo.setStartPlate(mBean.getStartPlate());
        cashierDeskInfo.setEndPlate(mBean.getEndPlate());

        cashierDeskInfo.setValuMode(mBean.getValuMode());

        cashierDeskInfo.setPrice("" + mBean.getPrice());

        cashierDeskInfo.setSingleCarWeight("" + mBean.getWeight());
        cashierDeskInfo.setWeight("" + mBean.getWeight());
        cashierDeskInfo.setTotalPrice(mBean.getPayAmount());

        cashierDeskInfo.setWeightUnit(mBean.getWeightUnit());
        cashierDeskInfo.setCarNumber(mBean.getVehicleNum());

        cashierDeskInfo.setRemark(mBean.getGoodsOwnerPs());
        cashierDeskInfo.setDanhao("" + mBean.getDeliveryNum());
        cashierDeskInfo.setDanHaoType("DD");

        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);
    }

}

package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDBankCardListRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDChangeYinHangKaRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDDDetailChangeWeightRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.IfShowBankCardRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IfShowBankCardResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.DDDBankDialog;
import com.dorbelia.tma.goods.widget.dialog.DDDChangeBankYanZhengMaDialog;
import java.util.List;

/**
 * Detail screen for one dispatch order. When the order's business mode is "1", edits go through
 * DDialogCheckChangeOrderStatus. In any other mode, weight edits happen inline in the EditText
 * fields. mBean and deliveryId must be loaded before any action method runs.
 */
public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    EditText et_weight_zhuangche;
    EditText et_weight_shouhuo;
    EditText et_shouhuo_cheshu;
    TextView tv_weight_change_zhuangche;
    TextView tv_weight_change_shouhuo;
    TextView tv_shouhuo_change_cheshu;
    /**
     * Gates the bill-number and weight edits. When false in mode "1", a toast says the order is
     * signed and cannot be changed. In other modes the tap simply does nothing.
     */
    private boolean canChangeFlag;
    private LocationMessage locationMessage;
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    private DDisPatchContent mBean;
    private String deliveryId;
    /**
     * Card picked in the bank dialog. It is kept between the picker and the verification-code
     * dialog, then read by yanZhangMaDialog and changeYinHangKa.
     */
    private DDDBankCardListResponse.DataBean mDDDBankCardBean;
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;

    /**
     * Loads the cards for this delivery and opens the picker. Choosing a card leads on to the
     * verification-code dialog. Request errors are swallowed, so no dialog appears on failure.
     */
    private void showBankDialog() {
        ApiRef.getDefault().bankCardListDDD(CommonUtil.getRequestBody(new DDDBankCardListRequest(deliveryId))).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DDDBankCardListResponse>(mContext) {
                    @Override
                    protected void _onNext(DDDBankCardListResponse loginBankCardListResponse) {
                        // The list is used as returned. An empty list opens a picker with no
                        // cards.
                        List<DDDBankCardListResponse.DataBean> data = loginBankCardListResponse.getData();
                        // Cards with ifBindCard "1" are marked checked before the dialog is built,
                        // so the currently bound card opens preselected.
                        for (int i = 0; i < data.size(); i++) {
                            if ("1".equals(data.get(i).getIfBindCard())) {
                                data.get(i).setCheck(true);
                            }
                        }
                        DDDBankDialog dddBankDialog = new DDDBankDialog(mContext, loginBankCardListResponse);
                        dddBankDialog.show();
                        dddBankDialog.setListener(new DDDBankDialog.ClickListener() {
                            @Override
                            public void agreeClick(DDDBankCardListResponse.DataBean bankCardBean) {
                                mDDDBankCardBean = bankCardBean;
                                yanZhangMaDialog();
                            }
                        });
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    private void yanZhangMaDialog() {
        // The confirmation text shows the current card from mBean and the picked card, both masked
        // by StringUtils.bankNum. It needs both beans to be non-null.
        String content = "由卡" + StringUtils.bankNum(mBean.getBankNum()) + "(" + mBean.getCardHolderName() + ")" + "\n换为" + StringUtils.bankNum(mDDDBankCardBean.getBankNum()) + "(" + mDDDBankCardBean.getCardHolderName() + ")\n是否确认更换？";
        DDDChangeBankYanZhengMaDialog dddChangeBankYanZhengMaDialog = new DDDChangeBankYanZhengMaDialog(mContext, content);
        dddChangeBankYanZhengMaDialog.show();
        dddChangeBankYanZhengMaDialog.setListener(new DDDChangeBankYanZhengMaDialog.ClickListener() {
            @Override
            public void agreeClick(String yanzhengma) {
                // The change is keyed by the picked card's tblId, not its number.
                changeYinHangKa(mDDDBankCardBean.getTblId(), yanzhengma);
            }

            @Override
            public void getCode() {
                getBankCode();
            }
        });
    }

    private void getBankCode() {
        // The code goes to the logged-in user's mobile with type "9". The response is not
        // inspected.
        ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(new SendCodeByPhoneRequest(getLoginMobile(), "9"))).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean codeStringResponse) {

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void changeYinHangKa(String tblId, String yanzhengma) {
        DDDChangeYinHangKaRequest dddChangeYinHangKaRequest = new DDDChangeYinHangKaRequest();
        dddChangeYinHangKaRequest.setDeliveryId(deliveryId);
        dddChangeYinHangKaRequest.setTblId(tblId);
        // Verify mode "0" is sent together with the code the user typed.
        dddChangeYinHangKaRequest.setVerifyMode("0");
        dddChangeYinHangKaRequest.setVerifyCode(yanzhengma);
        ApiRef.getDefault().dddBindYinHangKa(CommonUtil.getRequestBody(dddChangeYinHangKaRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean codeStringResponse) {
                CommonUtil.showSingleToast("修改成功");
                // Reloading after success makes mBean reflect the new card.
                query();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void changeTihuodanhao() {
        // Only mode "1" supports changing the bill number. Other modes ignore the tap.
        if ("1".equals(mBean.getBusinessMode())) {
            if (canChangeFlag) {
                dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
                dDialogCheckChangeOrderStatus.showTiDanHao(mBean.getLoadingBillId());
                // This path passes status "20" together with the delivery rules. The other dialog
                // flows pass null for the rules.
                dDialogCheckChangeOrderStatus.handleDialog("20", mBean, mDeliveryRuleShowResponse, mContext, true);
                dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                    @Override
                    public void zhuangCheDan(View v) {

                    }

                    @Override
                    public void shouHuoDan(View view) {

                    }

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
                    public void upDateStatus(UpdateStatusRequest updateStatusRequest, String xiadan) {
                        updateBaoFengData(updateStatusRequest, xiadan);
                    }
                });
            } else {
                CommonUtil.showSingleToast("鸿远已将订单签收，您不可修改");
            }
        }
    }

    private void changeCheShu() {
        // The button label doubles as state. "确定" means the field is being edited and the tap
        // submits. Any other label means the tap starts editing by focusing the field.
        String change_cancle_shouhuo_cheshu = tv_shouhuo_change_cheshu.getText().toString();
        if ("确定".equals(change_cancle_shouhuo_cheshu)) {
            if (TextUtils.isEmpty(et_shouhuo_cheshu.getText().toString()))
                CommonUtil.showSingleToast("请输入卸货车数");
            else {
                // Disabled while the request runs to avoid a second submit. Only the error path
                // turns it back on.
                tv_shouhuo_change_cheshu.setClickable(false);
                DDDDDetailChangeWeightRequest dddChangeWeightRequest = new DDDDDetailChangeWeightRequest();
                dddChangeWeightRequest.setDeliveryId(deliveryId);
                // Type "2" is the unloading side. The request pairs the new car count with the
                // current unloading weight, so neither value is blanked.
                dddChangeWeightRequest.setType("2");
                dddChangeWeightRequest.setPlanCarNum(et_shouhuo_cheshu.getText().toString());
                dddChangeWeightRequest.setWeight(mBean.getTakeDeliveryWeight());
                ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(dddChangeWeightRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean objectBaseResponse) {
                        CommonUtil.showSingleToast("修改成功");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {
                        CommonUtil.showSingleToast("修改失败");
                        tv_shouhuo_change_cheshu.setClickable(true);
                    }
                });
            }
        } else {
            et_shouhuo_cheshu.requestFocus();
            // The cursor is moved to the end of any existing text. An empty field just takes
            // focus.
            if (!TextUtils.isEmpty(et_shouhuo_cheshu.getText().toString()))
                et_shouhuo_cheshu.setSelection(et_shouhuo_cheshu.getText().toString().length());
        }
    }

    private void toYunShuXieYiActivity() {
        Intent intent = new Intent(mContext, YunShuXieYiActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    private void changeShouHuoWeight() {
        if ("1".equals(mBean.getBusinessMode())) {
            if (canChangeFlag) {
                dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
                dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                    @Override
                    public void zhuangCheDan(View v) {

                    }

                    @Override
                    public void shouHuoDan(View view) {
                        // Uploads with type "4", the same type the loading-bill path uses.
                        upLoadHuiDan("4");
                    }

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
                    public void upDateStatus(UpdateStatusRequest updateStatusRequest, String xiadan) {
                        updateBaoFengData(updateStatusRequest, xiadan);
                    }
                });
                // Status "90" with no rules. The final true matches the other edit flows, while
                // the pickup confirmation passes false.
                dDialogCheckChangeOrderStatus.handleDialog("90", mBean, null, mContext, true);
            } else {
                CommonUtil.showSingleToast("鸿远已将订单签收，您不可修改");
            }
        } else {
            if (canChangeFlag) {
                String change_cancle_shouhuo_weight = tv_weight_change_shouhuo.getText().toString();
                if ("确定".equals(change_cancle_shouhuo_weight)) {
                    if (TextUtils.isEmpty(et_weight_shouhuo.getText().toString()))
                        CommonUtil.showSingleToast("请输入卸货量");
                    else {
                        DDDDDetailChangeWeightRequest request = new DDDDDetailChangeWeightRequest();
                        request.setDeliveryId(deliveryId);
                        // Same type "2" as the car-count edit, but here the stored car count is
                        // resent and only the weight changes.
                        request.setType("2");
                        request.setPlanCarNum(mBean.getPlanCarNum());
                        request.setWeight(et_weight_shouhuo.getText().toString());
                        ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean objectBaseResponse) {
                                CommonUtil.showSingleToast("修改成功");
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                                tv_weight_change_shouhuo.setClickable(true);
                            }
                        });
                    }
                } else {
                    et_weight_shouhuo.requestFocus();
                    if (!TextUtils.isEmpty(et_weight_shouhuo.getText().toString()))
                        et_weight_shouhuo.setSelection(et_weight_shouhuo.getText().toString().length());
                }
            }
        }
    }

    private void changeZhuangCheWeight() {
        if ("1".equals(mBean.getBusinessMode())) {
            if (canChangeFlag) {
                dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
                dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
                    @Override
                    public void zhuangCheDan(View v) {
                        upLoadHuiDan("4");
                    }

                    @Override
                    public void shouHuoDan(View view) {

                    }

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
                    public void upDateStatus(UpdateStatusRequest updateStatusRequest, String xiadan) {
                        updateBaoFengData(updateStatusRequest, xiadan);
                    }
                });
                // Status "30" with no rules. A loading-bill tap uploads with type "4".
                dDialogCheckChangeOrderStatus.handleDialog("30", mBean, null, mContext, true);
            } else {
                CommonUtil.showSingleToast("鸿远已将订单签收，您不可修改");
            }
        } else {
            if (canChangeFlag) {
                String change_cancle_zhuangche_weight = tv_weight_change_zhuangche.getText().toString();
                if ("确定".equals(change_cancle_zhuangche_weight)) {
                    if (TextUtils.isEmpty(et_weight_zhuangche.getText().toString()))
                        CommonUtil.showSingleToast("请输入装车量");
                    else {
                        DDDDDetailChangeWeightRequest dddChangeWeightRequest = new DDDDDetailChangeWeightRequest();
                        dddChangeWeightRequest.setDeliveryId(deliveryId);
                        // Type "1" is the loading side. No car count is set on this request.
                        dddChangeWeightRequest.setType("1");
                        dddChangeWeightRequest.setWeight(et_weight_zhuangche.getText().toString());
                        ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(dddChangeWeightRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean objectBaseResponse) {
                                CommonUtil.showSingleToast("修改成功");
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                                tv_weight_change_zhuangche.setClickable(true);
                            }
                        });
                    }
                } else {
                    et_weight_zhuangche.requestFocus();
                    if (!TextUtils.isEmpty(et_weight_zhuangche.getText().toString()))
                        et_weight_zhuangche.setSelection(et_weight_zhuangche.getText().toString().length());
                }
            }
        }
    }

    /**
     * Confirms pickup with status "08". The resulting status update goes through
     * updateDispatchStatus, not updateBaoFengData as in the edit flows.
     */
    private void queRenLingQu() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void zhuangCheDan(View v) {

            }

            @Override
            public void shouHuoDan(View view) {

            }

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
            public void upDateStatus(UpdateStatusRequest updateStatusRequest, String xiadan) {
                updateDispatchStatus(updateStatusRequest, xiadan);
            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("08", mBean, null, mContext, false);
    }

    /**
     * A false isData() means the bank-card step must come first, so the picker opens. Otherwise
     * only "shou" with recognizePoundFlag "1" opens ScaleActivity with mBean. "zhuang" and any
     * other status do nothing here.
     */
    private void ifShowBankCard(final String status) {
        ApiRef.getDefault().ifShowBankCard(CommonUtil.getRequestBody(new IfShowBankCardRequest(mBean.getDeliveryId()))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<IfShowBankCardResponse>(mContext) {
            @Override
            protected void _onNext(IfShowBankCardResponse objectBaseResponse) {
                if (!objectBaseResponse.isData()) {
                    showBankDialog();
                } else {
                    if (!TextUtils.equals(status, "zhuang")) {
                        if (TextUtils.equals(status, "shou") && TextUtils.equals(mBean.getRecognizePoundFlag(), "1")) {
                            //跳转
                            Intent intent = new Intent(mContext, ScaleActivity.class);
                            intent.putExtra("mBean", mBean);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void quDan() {
    }

    private void zhuangHuo() {
    }

    private void shouHuo() {
        // The location check runs only when antiCrossingGoodsFlag is "1". Each step returns early,
        // in order: GPS off, then missing fine-location permission, then no usable fix.
        if ("1".equals(mBean.getAntiCrossingGoodsFlag())) {
            boolean gpsIsOn = checkGpsIsOn(1);
            if (!gpsIsOn) {
                return;
            }
            if (!CommonUtil.jurisductionGps((Activity) mContext)) {
                // Request code 1. The permission result has to be handled elsewhere, since this
                // call returns without retrying.
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return;
            }
            // locationMessage is read right after this call, so getLocation must fill it
            // synchronously. Latitude or longitude exactly 0 counts as no fix.
            getLocation();
            if (locationMessage.getLocationLat() == 0 || locationMessage.getLocationLng() == 0) {
                BasicDialog basicDialog = new BasicDialog(mContext);
                basicDialog.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认卸货！！");
                basicDialog.noCancle();
                basicDialog.show();
                return;
            } else {
                // A match requires the order's end district to equal the reported district
                // exactly. On a mismatch the unload is blocked by a dialog.
                if (mBean.getEndPlateCountry().equals(locationMessage.getDistrict())) {

                } else {
                    BasicDialog basicDialog = new BasicDialog(mContext);
                    // If province, city and district are all empty, the no-location message is
                    // shown instead of a location that would read as blank.
                    if (TextUtils.isEmpty(locationMessage.getProvince()) && TextUtils.isEmpty(locationMessage.getCity()) && TextUtils.isEmpty(locationMessage.getDistrict())) {
                        basicDialog.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认卸货！！");
                    } else {
                        basicDialog.setMyContent("您当前的位置在[" + locationMessage.getProvince() + locationMessage.getCity() + locationMessage.getDistrict() + "]，与卸货地不匹配，请到实际卸货地后再进行确认卸货！");
                    }
                    basicDialog.noCancle();
                    basicDialog.show();
                    return;
                }
            }
        }
    }


    /**
     * The map screen receives only deliveryId and looks the order up itself.
     */
    private void toDispatchMapActivity() {
        Intent intent = new Intent(mContext, DispatchMapActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

}

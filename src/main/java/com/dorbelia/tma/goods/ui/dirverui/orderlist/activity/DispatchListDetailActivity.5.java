package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerIdRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDDDetailChangeWeightRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CueillirCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DddCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DriverBindCardTipsActivity;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import java.util.ArrayList;

/**
 * Detail screen for one dispatch order, keyed by deliveryId. A single onClick routes every button,
 * and most actions either open another screen with deliveryId or call the API and then reload or
 * close. It also listens for dates picked in the year-month-day dialog.
 */
public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    private DDisPatchContent mBean;
    /**
     * Time in milliseconds of the last tap on tv_show_all_map; only that case in onClick reads and
     * writes it.
     */
    private long lastFullClickTime = 0;
    private String flagGpsPic;
    private String deliveryId;
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    EditText et_weight_shouhuo;
    EditText et_weight_zhuangche;
    LinearLayout ll_cancel_order;
    View ll_status_xinxifei;
    LinearLayout ll_to_seal;
    TextView tv_add_notice2;
    View tv_bohui_xiugai;
    TextView tv_cexiaodingdan;
    TextView tv_chajia;
    TextView tv_chakanbangdan;
    TextView tv_chakanhuidan_1;
    TextView tv_chakanhuidan_2;
    TextView tv_chakanhuidan_3;
    TextView tv_change_shouhuo_pic;
    TextView tv_change_yinhangka;
    TextView tv_change_zhuangche_pic;
    TextView tv_estimer_corriger;
    TextView tv_fee_detail;
    TextView tv_joomla;
    TextView tv_loadUnloadRoutePic;
    TextView tv_pdqh;
    TextView tv_photo_gps;
    TextView tv_produce_detail;
    TextView tv_qiandao;
    TextView tv_quxiao_yuyue;
    TextView tv_quxiaopaidui;
    TextView tv_qxpd;
    TextView tv_shangchuanhuidan_20;
    TextView tv_shangchuanhuidan_30;
    TextView tv_shangchuanhuidan_agin;
    TextView tv_shangchuanxiugaibangdan;
    TextView tv_shouhuo_change_cheshu;
    TextView tv_sxpdxx;
    TextView tv_tuikuan;
    TextView tv_unload_QRcode;
    TextView tv_weight_change_shouhuo;
    TextView tv_weight_change_zhuangche;
    TextView tv_yuanfa_time_change;
    TextView tv_yunshuxieyi;
    TextView tv_yuyue;
    TextView tv_yyzk_cxyy;
    TextView tv_yyzk_yyzk;
    TextView tv_zcsx;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_qiandao:
                qianDao();
                break;
            case R.id.tv_estimer_corriger:
                estimerCorriger();
                break;
            case R.id.tv_chajia:
                queryChaJia();
                break;
            case R.id.tv_quxiao_yuyue://取消预约
                quXiaoYuYue();
                break;
            case R.id.tv_pdqh:
                /*查看排队取号信息*/
                getCardInfo();
                break;
            case R.id.tv_duilie_detail:
                /*查看队列详情*/
                toDuiLieDetail();
                break;
            case R.id.tv_joomla://查看提取卡信息
                startActivity(new Intent(mContext, CueillirCardInfoActivity.class));
                break;
            case R.id.tv_tuikuan://查看退款信息
                queryTuiKuan();
                break;
            // Both cancel entries go through checkBlackUser() first instead of cancelling
            // directly.
            case R.id.tv_cexiaodingdan:
            case R.id.ll_cancel_order:
                //撤销运单
                checkBlackUser();
                break;
            case R.id.tv_shangchuanhuidan_20:
                cancleDispatch();
                break;
            case R.id.tv_zhuanghuo_detail:
                //装货详情
                tozhuanghuoDetail();
                break;
            case R.id.tv_yunshuxieyi:
                toYunShuXieYiActivity();
                break;
            case R.id.tv_sxpdxx://刷新排队信息
                query();
                break;
            case R.id.tv_produce_detail://查看生产情况
                toProduceDetail();
                break;
            // This passes null, while tv_chakanyunfei_yufu passes "yufu"; both go through
            // queryPayBill.
            case R.id.tv_offer:
                queryPayBill(null);
                break;
            case R.id.tv_zcsx:
                toQueryFhOrderInfo();
                break;
            case R.id.tv_chakanhuidan_1:
            case R.id.tv_chakanhuidan_2:
            case R.id.tv_chakanhuidan_3:
                showPictureHuidanDialog();
                break;
            case R.id.tv_photo_gps:
                toGPSPicUpLoadActivity();
                break;
            case R.id.tv_paidui_map:
                toDuiLieMap();
                break;
            case R.id.tv_to_EarnestMoney://定金缴纳
                toEarnestMoney();
                break;

            case R.id.cb_toggle:
                ifPhone();
                break;
            case R.id.cb_toggle2:

                ifPhone2();
                break;

            case R.id.iv_bill_taker:
                // These phone taps are ignored while mBean is null.
                if (mBean != null) {
                    showPhoneDialog(mBean.getBillerMobile());
                }
                break;
            case R.id.iv_bill_sender:
                if (mBean != null) {
                    showPhoneDialog(mBean.getBillSenderMobile());
                }
                break;

            case R.id.iv_sender:
                if (mBean != null) {
                    showPhoneDialog(mBean.getSenderMobile());
                }
                break;
            case R.id.iv_receiver:
                if (mBean != null) {
                    showPhoneDialog(mBean.getReceiverMobile());
                }
                break;
            case R.id.iv_phone_zhuangxiegong:
                showPhoneDialog(mBean.getStevedoreMobile());
                break;
            case R.id.tv_loadUnloadRoutePic:
                toLoadUnloadRoute();
                break;
            case R.id.tv_yuyue:
                yuYue();
                break;
            case R.id.tv_weight_change_shouhuo:
            case R.id.tv_change_shouhuo_pic:
                // Only emptiness is checked here; the text goes to the server exactly as typed, as
                // a string.
                if (TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
                    CommonUtil.showSingleToast("请输入卸货量");
                    return;
                }
                DDDDDetailChangeWeightRequest request2 = new DDDDDetailChangeWeightRequest();
                request2.setDeliveryId(deliveryId);
                // Type "2" marks the unloading weight. Only this request also carries the planned
                // car count; the loading request (type "1") does not.
                request2.setType("2");
                request2.setPlanCarNum(mBean.getPlanCarNum());
                request2.setWeight(et_weight_shouhuo.getText().toString());

                ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(request2)).compose(RxSchedulers
                        .io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("修改成功");
                        // On success the detail is queried again so the screen shows the saved
                        // weight.
                        query();
                    }

                    @Override
                    protected void _onError(String message) {
                        CommonUtil.showSingleToast("修改失败");
                        tv_weight_change_shouhuo.setClickable(true);
                    }
                });
                break;
            case R.id.tv_weight_change_zhuangche:
            case R.id.tv_change_zhuangche_pic:
                if (TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                    CommonUtil.showSingleToast("请输入装车量");
                    return;
                }
                DDDDDetailChangeWeightRequest request1 = new DDDDDetailChangeWeightRequest();
                request1.setDeliveryId(deliveryId);
                // Type "1" marks the loading weight, and no planned car count is sent with it.
                request1.setType("1");
                request1.setWeight(et_weight_zhuangche.getText().toString());

                ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(request1)).compose
                        (RxSchedulers
                                .io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("修改成功");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {
                        CommonUtil.showSingleToast("修改失败");
                        tv_weight_change_zhuangche.setClickable(true);
                    }
                });
                break;
            case R.id.tv_ensure_order_20:
                go2ZhuangChe();
                break;
            case R.id.tv_ensure_order_30:
                go2ShouHuo();
                break;
            case R.id.tv_change_yinhangka:
                showBankDialog();
                break;
            case R.id.tv_shouhuo_change_cheshu:
                changeCheShu();
                break;
            case R.id.tv_yuanfa_time_change:
                changeYuanfa_time();
                break;
            case R.id.tv_fee_detail:
                queryFeeDetail();
                break;
            case R.id.tv_qurenlingqu://确认领取
                queRenLingQu();
                break;
            case R.id.tv_show_all_map:
                // 3 秒内的重复点击不再打开地图
                long now = System.currentTimeMillis();
                // Repeat taps within 3 seconds (3 * 1000 ms) of the previous tap are ignored.
                // Because lastFullClickTime starts at 0, the first tap always opens the map.
                if (now - lastFullClickTime > 3 * 1000) {
                    toDispatchMapActivity();
                }
                // The time is stored on every tap, even an ignored one, so steady tapping keeps
                // the map closed. Taps at 0, 2000 and 4500 ms open it only at 0, since 4500 - 2000
                // = 2500 is not over 3000.
                lastFullClickTime = now;
                break;
            case R.id.tv_unload_QRcode:
                unloadQRcode();
                break;
            case R.id.tv_qr_code:
                Intent intent = new Intent(mContext, QRActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
                break;
            case R.id.ll_status_xinxifei:
                startShouYinTai();
                break;
            case R.id.ll_to_seal:
                Intent toSeal = new Intent(mContext, SealActivity.class);
                toSeal.putExtra("VehicleNum", mBean.getVehicleNum());
                toSeal.putExtra("deliveryId", deliveryId);
                toSeal.putExtra("startPlate", mBean.getStartPlate());
                startActivity(toSeal);
                break;
            case R.id.tv_shangchuanxiugaibangdan:
                shangchuanxiugaibangdan("0");
                break;
            // All three upload buttons lead to the same upload call with argument "0".
            case R.id.tv_shangchuanhuidan://上传运费交接单
            case R.id.tv_shangchuanhuidan_30:
            case R.id.tv_shangchuanhuidan_agin:
                upLoadHuiDan("0");
                break;
            case R.id.tv_bohui_xiugai:
                toJBoHuiActivity();
                break;
            case R.id.tv_add_notice2:
                Intent intent3 = new Intent(mContext, DriverBindCardTipsActivity.class);
                startActivity(intent3);
                break;
            case R.id.tv_qxpd://新的取消排队
                newCanclePaiDui();
                break;
            case R.id.tv_quxiaopaidui:
                canclePaiDui();
                break;
            case R.id.tv_yyzk_cxyy:
                ChongXinYuYueActivity();
                break;
            case R.id.tv_yyzk_yyzk:
                YuYueZhikaActivity();
                break;
            case R.id.tv_weituo_see:
                toDaiShouXieYiActivity();
                break;
            // Several refresh buttons (tv_refresh, tv_fresh_lineup, tv_sxpdxx) all reload through
            // query().
            case R.id.tv_refresh:
                query();
                break;
            case R.id.tv_yichangshangbao:
                toYiChangShangBaoActivity();
                break;
            case R.id.tv_fresh_lineup:
                query();
                break;

            case R.id.tv_chakanyunfei_yufu://查看运费详情
                queryPayBill("yufu");
                break;
            case R.id.tv_chakanbangdan://查看放货榜单
                showPictureBangDanDialog();
                break;


            default:
                break;
        }
    }

    /**
     * 查询提货卡信息，没有卡信息时改为排队取号
     */

    private void getCardInfo() {
        // The card lookup is by the owner id of the loaded order, so mBean must already be set.
        OwnerIdRequest ownerIdRequest = new OwnerIdRequest();
        ownerIdRequest.setOwnerId(mBean.getOwnerId());
        ApiRef.getDefault().getCardInfo(CommonUtil.getRequestBody(ownerIdRequest)).compose
                (RxSchedulers
                        .io_main()).subscribe(new RxSubscriber<CardInfoResponse>(mContext) {
            @Override
            protected void _onNext(CardInfoResponse data) {
                // A null response or null data means there is no pickup card, so the flow falls
                // back to queue number taking through getpdqh().
                if (data == null || data.getData() == null) {
                    getpdqh();
                } else {
                    Intent intent = new Intent(mContext, DddCardInfoActivity.class);
                    // The card data travels inside the Intent, so its type must stay storable as
                    // an Intent extra.
                    intent.putExtra("cardInfo", data.getData());
                    mContext.startActivity(intent);
                }
            }
        });
    }


    /**
     * 预约
     */
    private void yuYue() {
        Intent intent = new Intent(mContext, YuYueTimeActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    /**
     * 取消预约接口
     */
    private void quXiaoYuYue() {
        ApiRef.getDefault().cancelAppoint(CommonUtil.getRequestBody(new DeliveryRequest
                (deliveryId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>
                (mContext, false) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                CommonUtil.showSingleToast("提交成功");
                // These tags ask the detail screen and the order lists to reload. Each string must
                // match its subscriber's tag exactly, and the activity closes only after all five
                // are posted.
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 签到接口
     */
    private void qianDao() {
        ApiRef.getDefault().driverSign(CommonUtil.getRequestBody(new DeliveryRequest(deliveryId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>
                (mContext, false) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                CommonUtil.showSingleToast("提交成功");
                // The same five refresh events as after cancelling an appointment are posted, and
                // then this screen closes.
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 查看运单
     */
    private void toQueryFhOrderInfo() {

        Intent intent = new Intent(mContext, QueryFhOrderInfoActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    /**
     * 跳转上传gps照片页面
     */
    private void toGPSPicUpLoadActivity() {
        Intent intent = new Intent(mContext, GPSPicUpLoadActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        // flagGpsPic is passed unchanged to the upload screen.
        intent.putExtra("flagGpsPic", flagGpsPic);
        startActivity(intent);
    }


    /**
     * 队列地图
     */
    private void toDuiLieMap() {
        // Needs mPaiDuiQuHaoResponse to be set. The stored value is a path that gets the picture
        // host prepended, and an empty path shows nothing.
        if (!TextUtils.isEmpty(mPaiDuiQuHaoResponse.getNavigationFileUrl())) {
            ArrayList<String> picUrl = new ArrayList<>();
            picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mPaiDuiQuHaoResponse
                    .getNavigationFileUrl());
            ImagePreview
                    .getInstance()
                    .setContext(mContext)
                    .setShowCloseButton(true)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setImageList(picUrl)
                    .start();
        }

    }

    /**
     * 队列详情
     */
    private void toDuiLieDetail() {
        Intent intent = new Intent(mContext, DuiLieDetailActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }

    /**
     * 跳转到运单装货详情界面
     */
    private void tozhuanghuoDetail() {
        Intent intent = new Intent(mContext, ZhuanghuoDetailActivity.class);
        // This screen is keyed by the delivery number, not by deliveryId like the other screens
        // opened here.
        intent.putExtra("deliveryNum", mBean.getDeliveryNum());
        startActivity(intent);
    }

    /**
     * 预览装卸货路线图
     */
    private void toLoadUnloadRoute() {
        if (!TextUtils.isEmpty(mBean.getLoadUnloadRoutePic())) {
            ArrayList<String> picUrl = new ArrayList<>();
            // The route picture value is used as given, without the picture host prefix that the
            // queue map adds.
            picUrl.add(mBean.getLoadUnloadRoutePic());
            ImagePreview
                    .getInstance()
                    .setContext(mContext)
                    .setShowCloseButton(true)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setImageList(picUrl)
                    .start();
        }
    }



}

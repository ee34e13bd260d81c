/*
 * Shows one driver dispatch order and drives its stage changes. query() loads the order into
 * mBean, and initData redraws every row from it and picks a per-status layout from valStatus; the
 * delivery-rule and queue-state requests go out at the same time. Taps arrive in onClick. They
 * either open another screen carrying deliveryId, deliveryNum or mBean, or call ApiRef and then
 * post RxBus list refreshes and call query() again, which rebuilds the whole view. Stage changes
 * go through DDialogCheckChangeOrderStatus, whose results reach updateDispatchStatus or
 * updateBaoFengData. Bus events from other screens are forwarded into the dialog created last, and
 * three CountDownTimers drive the loading, cancel and fee countdowns until onDestroy cancels them.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.ref.requestbean.NewPaiduiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.SealAdapter;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.functions.Action1;
import com.baidu.location.BDLocation;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.bean.ref.requestbean.PaiDuiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QuXiaoPaiDuiRequest;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import android.support.v7.widget.GridLayoutManager;
import cc.shinichi.library.ImagePreview;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.utils.StringUtils;
import android.graphics.Color;
import android.content.Intent;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.bean.driver.requestbean.OwnerIdRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDDDetailChangeWeightRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CueillirCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DddCardInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.DriverBindCardTipsActivity;
import android.app.ActionBar;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import com.dorbelia.tma.goods.bean.driver.requestbean.SupplePriceTextRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextNewResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverRefundRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryBillDetailRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.UpdateOriginalTimeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.UpdateReportRequestBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestMoneyActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.DaiShouXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.widget.dialog.ChaJiaSelectDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverFeeDetailDialog2;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundComitDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import java.util.Date;
import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDBankCardListRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DDDChangeYinHangKaRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.IfShowBankCardRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.IfShowBankCardResponse;
import com.dorbelia.tma.goods.widget.dialog.DDDBankDialog;
import com.dorbelia.tma.goods.widget.dialog.DDDChangeBankYanZhengMaDialog;
import android.util.Log;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.dorbelia.tma.goods.bean.driver.requestbean.CancleDispatchRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateBaoFengDataRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.DispatchCancleCountResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.GetDriverAssistDataResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GraBillCheckRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.InsuranceInfoResponse;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.widget.dialog.PeaceFreightDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import com.belrovio.util.SPUtils;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PausePayRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.dorbelia.tma.goods.utils.PermissionUtil;
import com.dorbelia.tma.goods.widget.dialog.PausePayDialog;
import com.dorbelia.tma.goods.widget.dialog.ToEvaluateDialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_D_Dialog;

/**
 * Detail screen for one dispatch order, identified by the deliveryId extra. It reloads itself on
 * bus events and receives picked dates from DateTimeDialogOnlyYMD through MyOnDateSetListener.
 * <p>
 * Detail screen for one dispatch order. The date-set callback comes from DateTimeDialogOnlyYMD.
 * All display state is pushed from a DDisPatchContent in initData.
 * <p>
 * Detail screen for one dispatch order, keyed by deliveryId. A single onClick routes every button,
 * and most actions either open another screen with deliveryId or call the API and then reload or
 * close. It also listens for dates picked in the year-month-day dialog.
 * <p>
 * Detail screen for one dispatch order held in mBean and keyed by deliveryId. It also serves as
 * the date callback for the estimated-arrival popup.
 * <p>
 * Detail screen for one dispatch order. When the order's business mode is "1", edits go through
 * DDialogCheckChangeOrderStatus. In any other mode, weight edits happen inline in the EditText
 * fields. mBean and deliveryId must be loaded before any action method runs.
 * <p>
 * Dispatch detail screen. It opens the upload and selection screens for each stage, submits status
 * changes, and posts RxBus refresh events for the order lists after each success.
 */
public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_2)
    RecyclerView mRv2;
    @BindView(R.id.rv_3)
    RecyclerView mRv3;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_qty)
    TextView tv_qty;
    @BindView(R.id.tv_jihua)
    TextView tv_jihua;
    @BindView(R.id.tv_quxiao_yuyue)
    TextView tv_quxiao_yuyue;
    @BindView(R.id.tv_sxpdxx)
    TextView tv_sxpdxx;
    @BindView(R.id.tv_if_phone)
    TextView tv_if_phone;
    @BindView(R.id.tv_if_phone2)
    TextView tv_if_phone2;
    @BindView(R.id.tv_loadUnloadRoutePic)
    TextView tv_loadUnloadRoutePic;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_plan_date)
    TextView mTvPlanDate;
    @BindView(R.id.tv_weight_danwei)
    TextView tv_weight_danwei;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_tidanhao)
    TextView tv_tidanhao;
    @BindView(R.id.tv_xiugai_tihuodanhao)
    TextView tv_xiugai_tihuodanhao;
    @BindView(R.id.tv_status_dis)
    TextView mTvStatusDis;
    @BindView(R.id.tv_order_plate)
    TextView mTvOrderPlate;
    @BindView(R.id.tv_tuikuan)
    TextView tv_tuikuan;
    @BindView(R.id.tv_qr_code)
    TextView mTvQrCode;

    @BindView(R.id.tv_tihuodanhao)
    TextView tv_tihuodanhao;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sender)
    TextView mTvSender;
    TextView mTvReceiver;
    TextView mTvDiaodudanNum;
    TextView mDeliveryList;
    TextView tvRefresh;
    @BindView(R.id.cb_toggle)
    CheckBox mCbToggle;
    @BindView(R.id.cb_toggle2)
    CheckBox mCbToggle2;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_goods_type_desc)
    TextView mTvGoodsTypeDesc;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;
    @BindView(R.id.ll_lining)
    LinearLayout ll_lining;
    /**
     * Despite the iv prefix this is a TextView bound to R.id.tvStep1; initData only changes its
     * background to mark the first step as reached.
     */
    @BindView(R.id.tvStep1)
    TextView ivStep1;
    @BindView(R.id.ivStep2)
    ImageView ivStep2;
    @BindView(R.id.tvStep3)
    TextView ivStep3;
    @BindView(R.id.tvStep1_time)
    TextView tvStep1Time;
    @BindView(R.id.tvStep2_qudan)
    TextView tvStep2Qudan;
    @BindView(R.id.tvStep3_zhuanghuo)
    TextView tvStep3Zhuanghuo;
    @BindView(R.id.tv_quxiao_paidui)
    TextView tv_quxiaopaidui;
    @BindView(R.id.tvStep4)
    TextView tvStep4;
    @BindView(R.id.ivDuihaoStep1)
    ImageView ivDuihaoStep1;
    @BindView(R.id.ivDuihaoStep2)
    ImageView ivDuihaoStep2;
    @BindView(R.id.ivDuihaoStep3)
    ImageView ivDuihaoStep3;
    @BindView(R.id.ivDuihaoStep4)
    ImageView ivDuihaoStep4;
    @BindView(R.id.tvStep4_songda)
    TextView tvStep4Songda;
    @BindView(R.id.viewLineStep1)
    View viewLineStep1;
    @BindView(R.id.viewLineStep2)
    View viewLineStep2;
    @BindView(R.id.viewLineStep3)
    View viewLineStep3;
    @BindView(R.id.tv_put)
    TextView mTvShowAllMap;
    @BindView(R.id.tv_weituo_name)
    TextView tv_weituo_name;
    @BindView(R.id.tv_weituo_phone)
    TextView tv_weituo_phone;
    @BindView(R.id.tv_bill_time)
    TextView mTvBillTime;
    @BindView(R.id.tv_sender_status_10)
    TextView mTvEnsureOrder;
    @BindView(R.id.tv_ensure_order_status_20)
    TextView mTvEnsureOrder20;
    @BindView(R.id.tv_ensure_order_status_30)
    TextView mTvEnsureOrder30;
    @BindView(R.id.ll_getpaidan)
    LinearLayout mLlStatus10;
    @BindView(R.id.ll_plandan)
    LinearLayout mLlStatus20;
    /**
     * Toggled by initStatus90, which shows it only when the order has receipt pictures and is
     * neither settled nor in picture mode "1".
     */
    @BindView(R.id.ll_plandan_2)
    LinearLayout ll_status_90_2;
    LinearLayout mLlStatus90_1;
    LinearLayout mLlStatus90_3;
    @BindView(R.id.ll_songda)
    LinearLayout mLlStatus30;
    @BindView(R.id.ll_diaodudan)
    LinearLayout ll_status_08;

    @BindView(R.id.ll_yufu)
    LinearLayout ll_yufu;
    @BindView(R.id.tv_pdqh)
    TextView tv_pdqh;
    @BindView(R.id.tv_dlmc)
    TextView tv_dlmc;
    @BindView(R.id.tv_yunshuxieyi)
    TextView tv_yunshuxieyi;


    @BindView(R.id.ll_pay_time)
    LinearLayout ll_pay_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    /**
     * Bound to R.id.tv_tihuo_time, but initData writes the payment-method text into it, chosen by
     * ifTaxTransport.
     */
    @BindView(R.id.tv_tihuo_time)
    TextView tv_pay_type;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_offer)
    TextView mTvOffer;

    @BindView(R.id.tv_yuanfa_time_change)
    TextView tv_yuanfa_time_change;
    TextView et_yuanfa_time;
    @BindView(R.id.ll_pdqh)
    LinearLayout ll_pdqh;
    @BindView(R.id.l_yuyuezhika)
    LinearLayout l_yuyuezhika;
    @BindView(R.id.ll_sgxx)
    LinearLayout ll_sgxx;
    @BindView(R.id.tv_sgxx)
    TextView tv_sgxx;


    @BindView(R.id.tv_xinxifei_price)
    TextView tv_xinxifei_price;
    @BindView(R.id.ll_xinxifei)
    View ll_status_xinxifei;
    TextView tv_xinxifei_time;
    View ll_xinxifei_time;
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.tv_bill_taker)
    TextView mTvBillTaker;
    @BindView(R.id.tv_joomla)
    TextView tv_joomla;
    /*操作按钮*/
    @BindView(R.id.tv_cexiaodingdan)
    TextView tv_cexiaodingdan;

    @BindView(R.id.ll_seal)
    LinearLayout ll_seal;
    LinearLayout ll_seal2;
    LinearLayout ll_seal3;
    @BindView(R.id.ll_paidui_yangmeifengxi)
    View ll_paidui_yangmeifengxi;
    @BindView(R.id.tv_chexiaodingdan_time)
    TextView tv_chexiaodingdan_time;
    @BindView(R.id.view_quxiaopaidui)
    View view_quxiaopaidui;
    @BindView(R.id.ll_paidui_map)
    LinearLayout ll_paidui_map;
    LinearLayout ll_paidui;
    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;
    @BindView(R.id.tv_chepaihao)
    TextView tv_chepaihao;
    /*磅单*/
    @BindView(R.id.tv_zcsx)
    TextView tv_zcsx;
    @BindView(R.id.ll_zcsx)
    LinearLayout ll_zcsx;
    /*预约装卡*/
    @BindView(R.id.ll_yyzk_yuyuezhika)
    LinearLayout ll_yyzk_yuyuezhika;
    @BindView(R.id.tv_yyzk_zhlx)
    TextView tv_yyzk_zhlx;
    @BindView(R.id.ll_yyzk_zhihuanleixing)
    LinearLayout ll_yyzk_zhihuanleixing;
    @BindView(R.id.ll_yyzk_cheliangleixing)
    LinearLayout ll_yyzk_cheliangleixing;
    @BindView(R.id.tv_yyzk_cllx)
    TextView tv_yyzk_cllx;
    @BindView(R.id.tv_yyzk_yyzk)
    TextView tv_yyzk_yyzk;
    @BindView(R.id.ll_yyzk_kahao)
    LinearLayout ll_yyzk_kahao;
    @BindView(R.id.tv_yyzk_kh)
    TextView tv_yyzk_kh;
    @BindView(R.id.iv_yyzk_yyzk)
    ImageView iv_yyzk_yyzk;
    @BindView(R.id.ll_yyzk_maozhong)
    LinearLayout ll_yyzk_maozhong;
    @BindView(R.id.tv_yyzk_mz)
    TextView tv_yyzk_mz;
    @BindView(R.id.ll_yyzk_jingzhong)
    LinearLayout ll_yyzk_jingzhong;
    @BindView(R.id.tv_yyzk_jz)
    TextView tv_yyzk_jz;
    @BindView(R.id.tv_yyzk_shenhe)
    TextView tv_yyzk_shenhe;
    @BindView(R.id.tv_yyzk_cxyy)
    TextView tv_yyzk_cxyy;
    @BindView(R.id.tv_yyzk_tishi)
    TextView tv_yyzk_tishi;
    TextView tv_yuyue;
    /*出库：派单数量  重车*/
    @BindView(R.id.ll_shouhuo_cheshu)
    LinearLayout ll_shouhuo_cheshu;
    @BindView(R.id.tv_shouhuo_change_cheshu)
    TextView tv_shouhuo_change_cheshu;
    @BindView(R.id.tv_paidui_num1)
    TextView tv_paidui_num1;
    @BindView(R.id.et_shouhuo_cheshu)
    EditText et_shouhuo_cheshu;
    @BindView(R.id.tv_chakanhuidan_1)
    TextView tv_chakanhuidan_1;
    TextView tv_chakanhuidan_2;
    TextView tv_chakanhuidan_3;

    @BindView(R.id.iv_shouhuo)
    ImageView iv_shouhuo;
    @BindView(R.id.et_weight_shouhuo)
    EditText et_weight_shouhuo;
    @BindView(R.id.tv_weight_change_shouhuo)
    TextView tv_weight_change_shouhuo;
    @BindView(R.id.ll_shouhuo_pic)
    LinearLayout ll_shouhuo_pic;
    @BindView(R.id.tv_change_shouhuo_pic)
    TextView tv_change_shouhuo_pic;
    @BindView(R.id.ll_weight_shouhuo)
    LinearLayout ll_weight_shouhuo;
    @BindView(R.id.tv_weight_danwei_shuohuo)
    TextView tv_weight_danwei_shuohuo;
    @BindView(R.id.tv_weight_change_zhuangche)
    TextView tv_weight_change_zhuangche;
    @BindView(R.id.tv_weight_danwei_zhuangche)
    TextView tv_weight_danwei_zhuangche;
    @BindView(R.id.ll_weight_zhuangche)
    LinearLayout ll_weight_zhuangche;
    @BindView(R.id.et_weight_zhuangche)
    EditText et_weight_zhuangche;
    @BindView(R.id.tv_baofeng_yuzhuangche_weight)
    TextView tv_baofeng_yuzhuangche_weight;
    @BindView(R.id.iv_zhuangche)
    ImageView iv_zhuangche;
    @BindView(R.id.tv_weight_baoche)
    TextView tv_weight_baoche;
    @BindView(R.id.tv_weight_danwei_baoche)
    TextView tv_weight_danwei_baoche;
    @BindView(R.id.tv_change_zhuangche_pic)
    TextView tv_change_zhuangche_pic;
    @BindView(R.id.ll_zhuangche_pic)
    LinearLayout ll_zhuangche_pic;
    @BindView(R.id.tv_status_yufu)
    TextView tv_status_yufu;
    @BindView(R.id.tv_picc_money)
    TextView tv_picc_money;
    @BindView(R.id.ll_picc)
    View ll_picc;
    @BindView(R.id.tv_qxpd)
    TextView tv_qxpd;
    @BindView(R.id.ll_duiliexinxi)
    View ll_duiliexinxi;
    @BindView(R.id.tv_duiLieMingCheng)
    TextView tv_duiLieMingCheng;


    @BindView(R.id.tv_paiduihao)
    TextView tv_paiduihao;
    /**
     * Bound to R.id.tv_paiduihao2; newGetPaiDuiInfo writes the queue node name here, or "--" when
     * the name is empty.
     */
    @BindView(R.id.tv_paiduihao2)
    TextView tv_dqpdh;
    /**
     * Bound to R.id.tv_paiduihao3; getPaiDuiInfo writes the reply's noneCount here.
     */
    @BindView(R.id.tv_paiduihao3)
    TextView tv_weijinchang_num;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_add_notice2)
    TextView tv_add_notice2;
    @BindView(R.id.l_card_notice)
    LinearLayout ll_card_notice;
    @BindView(R.id.tv_card_notice)
    TextView tv_card_notice;

    /**
     * 签收 ，回单 ，磅单
     */
    @BindView(R.id.tv_qf2_qfh)
    TextView tv_qf2_qfh;
    @BindView(R.id.tv_qf2_qfdd)
    TextView tv_qf2_qfdd;
    @BindView(R.id.tv_qf2_sfsj)
    TextView tv_qf2_sfsj;
    @BindView(R.id.tv_qf2_sfr)
    TextView tv_qf2_sfr;

    /*第3步签收*/
    @BindView(R.id.tv_qf3_qfr)
    TextView tv_qf3_qfr;
    @BindView(R.id.tv_qf3_qfh)
    TextView tv_qf3_qfh;
    @BindView(R.id.tv_qf3_qfdd)
    TextView tv_qf3_qfdd;
    @BindView(R.id.tv_qf3_qfzk)
    TextView tv_qf3_qfzk;
    @BindView(R.id.tv_qf3_shbz)
    TextView tv_qf3_shbz;
    @BindView(R.id.tv_qf3_qfsj)
    TextView tv_qf3_qfsj;
    @BindView(R.id.tv_price_baoche)
    TextView tv_price_baoche;
    @BindView(R.id.ll_weituo)
    View ll_weituo;
    @BindView(R.id.tv_paidui_time)
    TextView tv_paidui_time;
    @BindView(R.id.ll_yichang)
    LinearLayout ll_yichang;
    /**
     * Bound to R.id.ll_3_qf; it holds the damage remark row and is shown only when the seal state
     * reads "0".
     */
    @BindView(R.id.ll_3_qf)
    LinearLayout ll_qf3_shbz;
    @BindView(R.id.tv_name_zhuangxiegong)
    TextView tv_name_zhuangxiegong;
    @BindView(R.id.ll_zhuangxiegong)
    View ll_zhuangxiegong;
    @BindView(R.id.ll_yichangxinxi)
    View ll_yichangxinxi;
    @BindView(R.id.l_line_info)
    LinearLayout ll_line_info;
    @BindView(R.id.ll_tiHuoDanHao)
    View ll_tiHuoDanHao;
    @BindView(R.id.ll_cancel_order)
    LinearLayout ll_cancel_order;
    @BindView(R.id.tv_paidui_status)
    TextView tv_paidui_status;
    @BindView(R.id.tv_bohui_xiugai)
    View tv_bohui_xiugai;
    @BindView(R.id.tv_bohui)
    TextView tv_bohui;
    @BindView(R.id.ll_bohui)
    View ll_bohui;
    @BindView(R.id.tv_paidui_num2)
    TextView tv_paidui_num2;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.ll_beizhu)
    View ll_beizhu;
    @BindView(R.id.tv_beizhu_huoyuandan)
    TextView tv_beizhu_huoyuandan;
    TextView tv_huoyuandan_num;
    @BindView(R.id.tv_produce_detail)
    TextView tv_produce_detail;
    @BindView(R.id.tv_fee_detail)
    TextView tv_fee_detail;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_freight)
    LinearLayout ll_freight;
    @BindView(R.id.ll_price_baoche)
    LinearLayout ll_price_baoche;
    @BindView(R.id.ll_yuanfa_time)
    LinearLayout ll_yuanfa_time;
    @BindView(R.id.tv_lp_or_ck)
    TextView tv_lp_or_ck;
    @BindView(R.id.ll_cheliangshu)
    View ll_cheliangshu;
    @BindView(R.id.view_cheliangshu)
    View view_cheliangshu;
    @BindView(R.id.tv_shangchuanxiugaibangdan)
    TextView tv_shangchuanxiugaibangdan;
    @BindView(R.id.tv_chakanbangdan)
    TextView tv_chakanbangdan;
    @BindView(R.id.tv_shangchuanhuidan_agin)
    TextView tv_shangchuanhuidan_agin;
    TextView tv_shangchuanhuidan_20;
    TextView tv_shangchuanhuidan_30;
    TextView tv_unload_QRcode;
    TextView tv_photo_gps;
    @BindView(R.id.tv_estimer_time)
    TextView tv_estimer_time;
    TextView tv_estimer_corriger;
    View ll_yunfen_qingkuang;
    View ll_yunfen_show;
    @BindView(R.id.tv_stop_reason)
    TextView tv_stop_reason;
    @BindView(R.id.ll_stop)
    View ll_stop;
    @BindView(R.id.ll_to_seal)
    LinearLayout ll_to_seal;
    @BindView(R.id.ll_lianxiren_all)
    LinearLayout ll_lianxiren_all;
    @BindView(R.id.ll_yinhangka)
    View ll_yinhangka;
    @BindView(R.id.tv_dangqianshoukuanka)
    TextView tv_dangqianshoukuanka;
    @BindView(R.id.tv_change_yinhangka)
    TextView tv_change_yinhangka;
    @BindView(R.id.tv_moren_yinhangka)
    TextView tv_moren_yinhangka;
    @BindView(R.id.ll_yuntuantuan)
    LinearLayout ll_yuntuantuan;
    @BindView(R.id.ll_new_paidui)
    LinearLayout ll_new_paidui;
    @BindView(R.id.ll_paidui1)
    View ll_paidui1;
    @BindView(R.id.ll_paidui2)
    View ll_paidui2;
    @BindView(R.id.tv_lushun)
    TextView tv_lushun;
    @BindView(R.id.tv_huowudanjia)
    TextView tv_huowudanjia;
    @BindView(R.id.tv_danjia)
    TextView tv_danjia;
    @BindView(R.id.tv_chajia)
    TextView tv_chajia;
    @BindView(R.id.iv_exclamation)
    ImageView iv_exclamation;
    @BindView(R.id.tv_chikaren)
    TextView tv_chikaren;
    @BindView(R.id.tv_yunfei_yufu)
    TextView tv_yunfei_yufu;
    @BindView(R.id.tv_pdzt)
    TextView tv_pdzt;
    /**
     * Time field inside the estimate popup. It is looked up again each time estimerCorriger
     * inflates a popup, and onDateSet writes the picked date into it.
     */
    private TextView tv_time;
    /**
     * Fee-payment countdown started by startPayTime for the unpaid-fee view; it is cancelled
     * before a new one starts and in onDestroy.
     */
    private CountDownTimer timer_pay;
    /**
     * Cancel-window countdown started by startCeXiaoDingDanTime; when it finishes it hides the
     * cancel row.
     */
    private CountDownTimer timerCancle;
    private View contentView;
    /**
     * Time of the last tap on the full-map button, in milliseconds. onClick compares new taps
     * against it and overwrites it on every tap.
     */
    private long lastFullClickTime = 0;
    private PhotoAlbumFactory albumFactory;
    /*装车称的区分*/
    private boolean ll_shouhuo_pic_show;
    private boolean ll_zhuangche_pic_show;
    /**
     * Last queue reply, from newGetPaiDuiInfo or getPaiDuiInfo. Both cancel flows read its nodeId
     * and toDuiLieMap reads its map URL, so these need a reply to have arrived first.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    /**
     * Delivery-rule reply cached by getDeliveryRuleShow. It stays null until the first reply and
     * is passed to the pound upload screen and the bill-number dialog.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    /**
     * Filled by getLocation from the JSON cached under the "location" key. shouHuo reads its
     * coordinates and region names.
     */
    private LocationMessage locationMessage;
    /**
     * Stays null until a location is stored. getpdqh will not request a queue number while it is
     * null.
     * Only ever overwritten with a newer fix, never cleared, so a position from an earlier read is
     * reused if no new one is cached.
     */
    private LatLng currentLatLng = null;
    /**
     * Request code handed to PermissionUtil when the location permission is requested.
     */
    private int GPS_CODE = 8;
    /**
     * The estimate popup currently or last shown. estimerCorriger tests isShowing on it so that a
     * second tap closes the popup instead of stacking another.
     */
    private PopupWindow popupWindow;
    //获取调度单传过来的调度单号
    private String deliveryId;
    private List<String> mList;
    private SealAdapter mAdapter;
    private boolean showBankCard;
    /**
     * True when the last loaded order has settleStatus "1"; initData uses it to lock the bank card
     * change button.
     */
    private boolean isSettleFlag;
    private int paiDuiStatus = 1;// 1:未排队  2：已排队
    /**
     * The order from the latest successful query. Many handlers read it without a null check, so
     * they depend on that query having finished.
     */
    private DDisPatchContent mBean;
    /**
     * Date picker created once in initView with this activity as its listener; the popup's time
     * field opens it with hideOrShow.
     */
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this instance belongs to the
     * main thread only. It formats to day precision using the default locale.
     * The "yyyy-MM-dd" pattern is what onDateSet splits on. Changing it changes the parts it
     * picks.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by initData to "1" (upload) or "2" (view) when GPS upload applies, then forwarded by
     * toGPSPicUpLoadActivity. It stays null until a load sets it.
     */
    private String flagGpsPic;
    /**
     * Gates changes to the original dispatch time in both business modes.
     * Gates the bill-number and weight edits. When false in mode "1", a toast says the order is
     * signed and cannot be changed. In other modes the tap simply does nothing.
     */
    private boolean canChangeFlag;
    /**
     * YUANFA_REQUEST_CODE and SHOUHUODI_REQUEST_CODE are both 1000, so onActivityResult cannot
     * tell the two screens apart by request code.
     */
    private static final int YUANFA_REQUEST_CODE = 1000;
    private static final int SHOUHUODI_REQUEST_CODE = 1000;
    /**
     * Loading-deadline countdown from startLoadingTime. It is replaced on every reload, not
     * stacked, because startLoadingTime cancels the previous one first.
     */
    private CountDownTimer timerZhuangche;
    /**
     * Both notice flags start as "0" and are sent as strings.
     * Sent as strings, "1" for on and "0" for off. They start off until the matching toggle
     * handler runs.
     */
    private String callPhoneNoticeCallFlag = "0";
    private String callPhoneNoticeCallFlag2 = "0";
    /**
     * The status dialog created by the most recent flow. Each flow replaces it, and the bus
     * forwarders in initCallBack write into whichever instance is current.
     */
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    /**
     * Original-time stamp received on the YUANFATIMESTAMP2 event. changeYuanfa_time submits it
     * when the inline button reads 确定; it is null until that event fires.
     */
    private String yuanfaTimeStamp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_list_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Reads the deliveryId and showBankCard extras. The date dialog and album factory are built
     * before the empty-id check, so they exist either way. An empty deliveryId returns before the
     * title, the bus subscriptions and the first query, which leaves the screen unfilled. With
     * showBankCard true, the bank card list request goes out before the detail query.
     */
    @Override
    public void initView() {
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(mContext, this, true, true, true);
        albumFactory = new PhotoAlbumFactory();
        deliveryId = getIntent().getStringExtra("deliveryId");
        showBankCard = getIntent().getBooleanExtra("showBankCard", false);
        if (TextUtils.isEmpty(deliveryId)) {
            return;
        }
        if (showBankCard) {
            showBankDialog();
        }
        mTvTitle.setText("调度单详情");
        mList = new ArrayList<>();
        // Primes currentLatLng now, so a later take-number tap has a position even if no newer fix
        // gets cached.
        getNowLocation();
        initCallBack();
        query();
    }

    /**
     * Registers bus subscribers on mRxManager and sets rules on the edit fields. The detail
     * refresh event reruns query(), and CARDINFO_QUHAO requests a queue number through getpdqh.
     * The picture, original-time and receiving-place events write into
     * dDialogCheckChangeOrderStatus. They therefore expect one of the dialog flows to have created
     * it, and they reach the instance created last.
     */
    private void initCallBack() {
        mRxManager.on("D_REFRESH_DIAODUDAN_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });

        // Posted by another screen when a queue number should be taken; the handler goes through
        // the same GPS and location gate as a direct tap.
        mRxManager.on("CARDINFO_QUHAO", new Action1<String>() {
            @Override
            public void call(String s) {
                getpdqh();
            }
        });

        mRxManager.on("D_REFRESH_DIAODUDAN_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {

            }
        });
        // The picture path comes back from an upload screen and is set on the open status dialog,
        // so the dialog can submit it with the stage change.
        mRxManager.on("D_PIC_Detail", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setDialogPic(s);
            }
        });

        mRxManager.on("YUANFATIME", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setYuanFaTime(s);

            }
        });
        mRxManager.on("YUANFATIMESTAMP", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setYuanFaTimeStamp(s);
            }
        });
        // YUANFATIME2 and YUANFATIMESTAMP2 feed the inline original-time edit used outside
        // business mode "1". The display text goes into et_yuanfa_time, which also flips its
        // button to 确定 through the watcher below, and the stamp goes into yuanfaTimeStamp.
        mRxManager.on("YUANFATIME2", new Action1<String>() {
            @Override
            public void call(String s) {
                et_yuanfa_time.setText(s);
            }
        });
        mRxManager.on("YUANFATIMESTAMP2", new Action1<String>() {
            @Override
            public void call(String s) {
                yuanfaTimeStamp = s;
            }
        });
        mRxManager.on("SHOUHUODI_NAME", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setFenceName(s);
            }
        });
        mRxManager.on("SHOUHUODI_ID", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setFenceId(s);
            }
        });
        // Both weight fields and the truck-count field use InputFilterMinMax with bounds "0" and
        // "10000"; the third argument is 4 for the two weights and 0 for the count.
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 4)});
        et_weight_shouhuo.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 4)});
        et_shouhuo_cheshu.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 0)});
        // Any change to one of these fields, typed or written from code with setText, flips its
        // paired button to 确定. The change handlers read that text to decide between submitting the
        // value and only focusing the field.
        et_shouhuo_cheshu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_shouhuo_change_cheshu.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_weight_zhuangche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_weight_change_zhuangche.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_weight_shouhuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_weight_change_shouhuo.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_yuanfa_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_yuanfa_time_change.setText("确定");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The card picked in the bank dialog. It is kept between showBankDialog and the confirmation
     * step so yanZhangMaDialog can show it and changeYinHangKa can send its tblId.
     */
    private DDDBankCardListResponse.DataBean mDDDBankCardBean;

    /**
     * Cancels the three countdowns so their ticks stop writing into views of a finished screen.
     * Each may still be null if its stage never started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerCancle != null) {
            timerCancle.cancel();
        }
        if (timerZhuangche != null) {
            timerZhuangche.cancel();
        }
        if (timer_pay != null) {
            timer_pay.cancel();
        }
    }

    /**
     * Loads the order for deliveryId. On success mBean is replaced first, because
     * getDeliveryRuleShow reads mBean.getDeliveryId(). The rule and queue requests are then sent
     * while initData redraws at once. Errors are ignored, so the screen keeps whatever it last
     * drew.
     */
    private void query() {
        ApiRef.getDefault().dispatchDetail(
                CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DDisPatchDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DDisPatchDetailResponse bean) {
                        mBean = bean.getData();
                        // The empty argument only refreshes the cached rule. The ensure-order
                        // button passes "qu", which also opens the take-bill dialog once the rule
                        // arrives.
                        getDeliveryRuleShow("");
                        newGetPaiDuiInfo();
                        initData(mBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Takes a queue number through the newer endpoint. The GPS and permission checks only prompt
     * the user and never stop the method; the one gate is currentLatLng. The request carries just
     * deliveryId and delivery flag "1", not the coordinates. A success reloads the newer queue
     * panel.
     */
    private void getpdqh() {
        // The boolean result is dropped here: with GPS off, the settings dialog appears and the
        // flow still goes on to the location test.
        checkGpsIsOn(0);
        checkPersissionGps();
        getNowLocation();
        if (currentLatLng == null) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        // No coordinates are set on this request; the location above serves only to allow or
        // refuse the call.
        NewPaiduiQuHaoRequest quHaoRequest = new NewPaiduiQuHaoRequest();
        quHaoRequest.setDeliveryId(deliveryId);
        quHaoRequest.setDeliveryFlag("1");
        ApiRef.getDefault().newPaiDuiQuHao(CommonUtil.getRequestBody(quHaoRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse body) {
                        newGetPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * Older take-number call. Unlike getpdqh it sends the stored coordinates and both notice
     * flags, "1" or "0" from the two toggles. Its success and error handlers are empty, so the
     * queue panel is not reloaded afterwards.
     */
    private void getPaiDuiQuHao() {
        checkGpsIsOn(0);
        checkPersissionGps();
        getNowLocation();
        if (null == currentLatLng) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        PaiDuiQuHaoRequest request = new PaiDuiQuHaoRequest();
        request.setDeliveryId(deliveryId + "");
        request.setEndPlateLat(currentLatLng.latitude);
        request.setEndPlateLng(currentLatLng.longitude);
        request.setCallPhoneNoticeCallFlag(callPhoneNoticeCallFlag);
        request.setCallSmsNoticeCallFlag(callPhoneNoticeCallFlag2);
        ApiRef.getDefault().paiDuiQuHao(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse body) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Loads queue state for the newer panel. A null valStatus means there is no queue entry yet:
     * the take-number block shows and the queue block hides, and an error gives the same layout.
     * Otherwise the queue block shows the node and queue names, with "--" when either is empty,
     * and valStatus picks the label. For example, "20" shows 已叫号 with line info visible, while
     * "30" shows 已进厂 and hides it.
     */
    private void newGetPaiDuiInfo() {
        DispatchListDetailRequest mRequest = new DispatchListDetailRequest(deliveryId);
        ApiRef.getDefault().newGetPaiDuiInfo(CommonUtil.getRequestBody(mRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse bean) {
                        // Stored before the status checks so that the cancel and map actions can
                        // read nodeId and the map URL from it.
                        mPaiDuiQuHaoResponse = bean.getData();
                        // The stored location is refreshed here too, so a take-number tap that
                        // follows has the latest cached fix.
                        if (bean.getData().getValStatus() == null) {
                            getNowLocation();
                            ll_pdqh.setVisibility(View.VISIBLE);
                            ll_lining.setVisibility(View.GONE);
                        } else {
                            ll_lining.setVisibility(View.VISIBLE);
                            tv_dqpdh.setText(TextUtils.isEmpty(mPaiDuiQuHaoResponse.getNodeName()) ? "--" : mPaiDuiQuHaoResponse.getNodeName());
                            tv_dlmc.setText(!TextUtils.isEmpty(mPaiDuiQuHaoResponse.getQueueName()) ? mPaiDuiQuHaoResponse.getQueueName() : "--");
                            // Values outside 10, 20, 30, 60 and 90 leave the label and both rows
                            // as they were before this reply.
                            if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "10")) {
                                tv_pdzt.setText("待叫号");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "20")) {
                                tv_pdzt.setText("已叫号");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "30")) {
                                tv_pdzt.setText("已进厂");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.GONE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "60")) {
                                tv_pdzt.setText("已出厂");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.GONE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "90")) {
                                tv_pdzt.setText("已取消");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A failed lookup is treated like "no queue entry", so the user can still take
                    // a number.
                    @Override
                    protected void _onError(String message) {
                        ll_pdqh.setVisibility(View.VISIBLE);
                        ll_lining.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Loads queue state for the older panel and records paiDuiStatus. Without a status only the
     * first panel shows. With one, the node, sign time and waiting count are filled and the status
     * controls the cancel button and vehicle-count row.
     */
    private void getPaiDuiInfo() {

        DispatchListDetailRequest mRequest = new DispatchListDetailRequest(deliveryId);
        ApiRef.getDefault().getPaiDuiInfo(CommonUtil.getRequestBody(mRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse bean) {

                        mPaiDuiQuHaoResponse = bean.getData();

                        // The status handling below is two separate chains. The first handles 30
                        // and 60, the second 10, 20 and 90, so each value matches at most one
                        // branch overall.
                        if (bean.getData().getValStatus() == null) {
                            getNowLocation();
                            paiDuiStatus = 1;
                            ll_paidui1.setVisibility(View.VISIBLE);
                            ll_paidui2.setVisibility(View.GONE);
                        } else {
                            paiDuiStatus = 2;
                            ll_paidui1.setVisibility(View.GONE);
                            ll_paidui2.setVisibility(View.VISIBLE);
                            tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                            tv_paidui_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                            tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                            // Statuses 30 and 60 hide the cancel button and vehicle-count row; 10
                            // and 20 further down show them again, so a reload after the status
                            // changes resets them.
                            if (("30").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已进厂");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if (("60").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已出厂");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            }
                            // Example: status "10" shows 待叫号 with the cancel button, and "90"
                            // shows 已取消 and hides it.
                            if (("10").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("待叫号");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if (("20").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("已叫号");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if (("90").equals(mPaiDuiQuHaoResponse.getValStatus())) {
//                              已取消
                                tv_paidui_status.setText("已取消");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            }
                            tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
                            // The map row appears only for navigationFlag "1". Its tap goes to
                            // toDuiLieMap, which previews the image at getNavigationFileUrl().
                            if (TextUtils.equals(mPaiDuiQuHaoResponse.getNavigationFlag(), "1")) {
                                ll_paidui_map.setVisibility(View.VISIBLE);
                            } else {
                                ll_paidui_map.setVisibility(View.GONE);
                            }

                        }


                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }


    /**
     * Asks for confirmation, then cancels through the newer endpoint and reloads the newer panel
     * on success.
     */
    private void newCanclePaiDui() {
        final BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要取消排队吗？");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest mRequest = new QuXiaoPaiDuiRequest();
                // nodeId is read when the user agrees, from the last queue reply, so a queue reply
                // must have arrived by then.
                mRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                mRequest.setDeliveryId(deliveryId);
                ApiRef.getDefault().newQuXiaoPaiDui(CommonUtil.getRequestBody(mRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
                                newGetPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }


    /**
     * Same confirmation as newCanclePaiDui, but it calls the older cancel endpoint and refreshes
     * the older panel through getPaiDuiInfo.
     */
    private void canclePaiDui() {
        final BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要取消排队吗？");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest mRequest = new QuXiaoPaiDuiRequest();
                mRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                mRequest.setDeliveryId(deliveryId);
                ApiRef.getDefault().quXiaoPaiDui(CommonUtil.getRequestBody(mRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
                                getPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });


            }
        });
    }



    /**
     * Reads the fix LocationService already holds instead of requesting a new one, so the position
     * is only as recent as that service's cache.
     */
    private void getNowLocation() {
        BDLocation bdLocation = LocationService.getLastLocation();
        if (bdLocation != null) {
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }


    /**
     * Redraws the whole screen from the loaded order, and runs again after each successful action
     * because those call query(). It reads both mBean and the bean parameter; query passes the
     * same object. Shared rows come first, then one status handler is chosen at the end. Those
     * handlers override some rows set earlier, such as the pound and receipt buttons.
     */
    private void initData(DDisPatchContent bean) {
        // The re-appointment button appears only when appointment info exists, and
        // ChongXinYuYueActivity depends on that because it reads the info without a check.
        tv_yyzk_cxyy.setVisibility(mBean.getAppointmentInfo() == null ? View.GONE : View.VISIBLE);
        // The unit labels change only for a non-empty unit; an empty one leaves the previous text.
        if (!TextUtils.isEmpty(mBean.getWeightUnit())) {
            tv_weight_danwei_zhuangche.setText(mBean.getWeightUnit());
            tv_weight_danwei_shuohuo.setText(mBean.getWeightUnit());
        }
        // The loading-weight row shows for statuses 30 and 90, and the unloading-weight row below
        // only for 90.
        if(TextUtils.equals("30", mBean.getValStatus()) || TextUtils.equals("90", mBean.getValStatus())){
            ll_weight_zhuangche.setVisibility(View.VISIBLE);
        }else{
            ll_weight_zhuangche.setVisibility(View.GONE);
        }
        // Weights go through StringUtils.subZeroAndDot before display. Writing them fires the edit
        // watchers, which set the change buttons to 确定; one branch further down puts the loading
        // button back to 修改.
        if (!TextUtils.isEmpty(mBean.getTruckLoadingWeight())){
            et_weight_zhuangche.setText(StringUtils.subZeroAndDot(mBean.getTruckLoadingWeight()));
        }
        if (!TextUtils.isEmpty(mBean.getTakeDeliveryWeight())){
            et_weight_shouhuo.setText(StringUtils.subZeroAndDot(mBean.getTakeDeliveryWeight()));
        }
        if(TextUtils.equals("90", mBean.getValStatus())){
            ll_weight_shouhuo.setVisibility(View.VISIBLE);
        }else{
            ll_weight_shouhuo.setVisibility(View.GONE);
        }


        // signStatus "1" locks both weight edits and greys their buttons. Otherwise mineJoinFlag
        // "1" locks only the loading edit, and the unloading edit stays open.
        if (TextUtils.equals(mBean.getSignStatus(), "1")) {
            et_weight_zhuangche.setEnabled(false);
            et_weight_shouhuo.setEnabled(false);
            tv_weight_change_zhuangche.setClickable(false);
            tv_weight_change_shouhuo.setClickable(false);
            tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
            tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            if (TextUtils.equals(mBean.getMineJoinFlag(), "1")) {
                et_weight_zhuangche.setEnabled(false);
                tv_weight_change_zhuangche.setClickable(false);
                tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.color_999));
            } else {
                // This runs after the loading weight was written above, so it replaces the 确定 set
                // by that write.
                tv_weight_change_zhuangche.setText("修改");
                tv_weight_change_zhuangche.setClickable(true);
                tv_weight_change_zhuangche.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_weight_change_zhuangche.setTextColor(getResources().getColor(R.color.main_blue));
            }

            tv_shouhuo_change_cheshu.setText("修改");
            et_weight_zhuangche.setEnabled(true);
            et_weight_shouhuo.setEnabled(true);
            tv_weight_change_shouhuo.setClickable(true);
            tv_weight_change_shouhuo.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            tv_weight_change_shouhuo.setTextColor(getResources().getColor(R.color.main_blue));

        }
        if (TextUtils.equals(bean.getTruckLoadingOrderFlag(), "1")) {
            ll_zcsx.setVisibility(View.GONE);
        } else {
            ll_zcsx.setVisibility(View.GONE);
        }
        // With gpsUploadStatus "1", flagGpsPic becomes "1" for statuses 08 to 30 and for unsettled
        // 90, and "2" for settled 90. For example, status 90 with settleStatus "1" gives "2",
        // which toGPSPicUpLoadActivity forwards.
        if (TextUtils.equals(bean.getGpsUploadStatus(), "1")) {
            if ("08".equals(mBean.getValStatus()) ||
                    "10".equals(mBean.getValStatus()) ||
                    "20".equals(mBean.getValStatus()) ||
                    "30".equals(mBean.getValStatus()) ||
                    ("90".equals(mBean.getValStatus()) && !"1".equals(mBean.getSettleStatus()))) {
                tv_photo_gps.setVisibility(View.GONE);
                tv_photo_gps.setText("GPS照片上传");
                flagGpsPic = "1";
            } else if ("90".equals(mBean.getValStatus()) && "1".equals(mBean.getSettleStatus())) {
                tv_photo_gps.setVisibility(View.GONE);
                tv_photo_gps.setText("GPS照片查看");
                flagGpsPic = "2";
            } else {
                tv_photo_gps.setVisibility(View.GONE);
            }
        } else {
            tv_photo_gps.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getExtPlatCode()) && TextUtils.equals(bean.getExtPlatCode(), "wg.aosen.com")) {
            ll_duiliexinxi.setVisibility(View.GONE);
        } else {
            ll_duiliexinxi.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getLoadUnloadRoutePic())) {
            tv_loadUnloadRoutePic.setVisibility(View.GONE);
        } else {
            tv_loadUnloadRoutePic.setVisibility(View.GONE);
        }
        // Long.parseLong needs a numeric string here and for the other times parsed below; any
        // other text throws NumberFormatException.
        if (!TextUtils.isEmpty(bean.getOriginalTime())) {
            et_yuanfa_time.setText(TimeUtils.getTimeString(Long.parseLong(bean.getOriginalTime())));
        }
        if (!TextUtils.isEmpty(bean.getJnxsTruckInfoShowFlag()) && TextUtils.equals(bean.getJnxsTruckInfoShowFlag(), "1")) {
            tv_produce_detail.setVisibility(View.GONE);
        } else {
            tv_produce_detail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getSgRemark())) {
            ll_sgxx.setVisibility(View.VISIBLE);
            tv_sgxx.setText(bean.getSgRemark());
        } else {
            ll_sgxx.setVisibility(View.GONE);
        }
        // Warehouse text: stockpile only gives the stockpile name, warehouse only gives the
        // warehouse, and both give "stockpile/warehouse".
        if (TextUtils.isEmpty(bean.getWarehouse()) && !TextUtils.isEmpty(bean.getStockpileName())) {
            ll_warehouse.setVisibility(View.GONE);
            tv_warehouse.setText(bean.getStockpileName());
        } else if (!TextUtils.isEmpty(bean.getWarehouse()) && TextUtils.isEmpty(bean.getStockpileName())) {
            ll_warehouse.setVisibility(View.GONE);
            tv_warehouse.setText(bean.getWarehouse());
        } else if (!TextUtils.isEmpty(bean.getWarehouse()) && !TextUtils.isEmpty(bean.getStockpileName())) {
            ll_warehouse.setVisibility(View.GONE);
            tv_warehouse.setText(bean.getStockpileName() + "/" + bean.getWarehouse());
        } else {
            ll_warehouse.setVisibility(View.GONE);
        }

        // ifHidePrice "1" hides the freight row and "0" shows and fills it. Any other value leaves
        // the row as it was.
        if (TextUtils.equals(mBean.getIfHidePrice(), "1")) {
            ll_freight.setVisibility(View.GONE);
        } else if (TextUtils.equals(mBean.getIfHidePrice(), "0")) {
            ll_freight.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(String.valueOf(mBean.getPrice()))) {
                tv_freight.setText(String.valueOf(mBean.getPrice()));
            }
        }
        // Seal pictures: status "2" puts the closing pictures in mRv2 and "3" the opening pictures
        // in mRv3, three per row. The outer test admits only these two statuses, so mAdapter is
        // set before the click listener below is attached.
        if ((TextUtils.equals(mBean.getLeadSealStatus(), "2")||TextUtils.equals(mBean.getLeadSealStatus(), "3")) && mBean.getDeliveryLeadSealInfoVo() != null) {
            if(TextUtils.equals(mBean.getLeadSealStatus(), "2")) {
                mAdapter = new SealAdapter(mContext, mBean.getDeliveryLeadSealInfoVo().getClosePics());
                mRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
                mRv2.setAdapter(mAdapter);
            }else if(TextUtils.equals(mBean.getLeadSealStatus(), "3")) {
                mAdapter = new SealAdapter(mContext, mBean.getDeliveryLeadSealInfoVo().getOpenPics());
                mRv3.setLayoutManager(new GridLayoutManager(mContext, 3));
                mRv3.setAdapter(mAdapter);
            }
            mAdapter.setItemCLick(new SealAdapter.ItemCLick() {
                @Override
                public void click(int position) {
                    // The preview list holds only the tapped picture, prefixed with the picture
                    // host; the status picks whether it comes from the closing or the opening
                    // list.
                    String LeadSealStatus = mBean.getLeadSealStatus();
                    ArrayList<String> picUrl = new ArrayList<>();
                    if(TextUtils.equals(LeadSealStatus,"2")){
                        picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+mBean.getDeliveryLeadSealInfoVo().getClosePics().get(position));
                    }
                    if(TextUtils.equals(LeadSealStatus,"3")){
                        picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+mBean.getDeliveryLeadSealInfoVo().getOpenPics().get(position));
                    }
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setShowCloseButton(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImageList(picUrl)
                            .start();
                }
            });
        }

        // Seal detail: status "2" fills the closing number, person, time and place, and "3" fills
        // the opening ones. Each text is set only when non-empty, so an empty field keeps its
        // earlier text.
        if (TextUtils.equals(mBean.getLeadSealStatus(), "1")) {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
        } else if (TextUtils.equals(mBean.getLeadSealStatus(), "2")) {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
            if (mBean.getDeliveryLeadSealInfoVo() != null) {
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo())) {
                    tv_qf2_qfh.setText(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getClosePersonName())) {
                    tv_qf2_sfr.setText(mBean.getDeliveryLeadSealInfoVo().getClosePersonName());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getCloseTime())) {
                    tv_qf2_sfsj.setText(TimeUtils.getTimeString(Long.parseLong(mBean.getDeliveryLeadSealInfoVo().getCloseTime())));
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getClosePlace())) {
                    tv_qf2_qfdd.setText(mBean.getDeliveryLeadSealInfoVo().getClosePlace());
                }
            }
        } else if (TextUtils.equals(mBean.getLeadSealStatus(), "3")) {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
            if (mBean.getDeliveryLeadSealInfoVo() != null) {
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo())) {
                    tv_qf3_qfh.setText(mBean.getDeliveryLeadSealInfoVo().getLeadSealNo());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getOpenPersonName())) {
                    tv_qf3_qfr.setText(mBean.getDeliveryLeadSealInfoVo().getOpenPersonName());
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getOpenTime())) {
                    tv_qf3_qfsj.setText(TimeUtils.getTimeString(Long.parseLong(mBean.getDeliveryLeadSealInfoVo().getOpenTime())));
                }
                if (!TextUtils.isEmpty(mBean.getDeliveryLeadSealInfoVo().getOpenPlace())) {
                    tv_qf3_qfdd.setText(mBean.getDeliveryLeadSealInfoVo().getOpenPlace());
                }
                // Seal state "1" shows 铅封正常 and hides the damage remark row, and "0" shows 铅封损坏
                // with the row. Other values change neither.
                if (!TextUtils.isEmpty(mBean.getLeadSealState())) {
                    if (TextUtils.equals(mBean.getLeadSealState(), "1")) {
                        tv_qf3_qfzk.setText("铅封正常");
                        ll_qf3_shbz.setVisibility(View.GONE);
                    } else if (TextUtils.equals(mBean.getLeadSealState(), "0")) {
                        tv_qf3_qfzk.setText("铅封损坏");
                        ll_qf3_shbz.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(mBean.getDamageRemark())) {
                    tv_qf3_shbz.setText(mBean.getDamageRemark());
                }
            }
        } else {
            ll_seal.setVisibility(View.GONE);
            ll_seal2.setVisibility(View.GONE);
            ll_seal3.setVisibility(View.GONE);
        }
        // transInfoButtonFlag "1" reveals this button group. Inside it, refund, price difference
        // and unloading QR each follow their own "1" flag, and fee detail follows type "1".
        if (TextUtils.equals(bean.getTransInfoButtonFlag(), "1")) {
            ll_yuntuantuan.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getRefundButtonFlag(), "1")) {
                tv_tuikuan.setVisibility(View.VISIBLE);
            } else {
                tv_tuikuan.setVisibility(View.GONE);
            }
            if (TextUtils.equals(bean.getSupplementPriceButtonFlag(), "1")) {
                tv_chajia.setVisibility(View.VISIBLE);
            } else {
                tv_chajia.setVisibility(View.GONE);
            }
            if (TextUtils.equals(bean.getType(), "1")) {
                tv_fee_detail.setVisibility(View.VISIBLE);
            } else {
                tv_fee_detail.setVisibility(View.GONE);
            }
            if(TextUtils.equals(bean.getUnloadingChargeQrcodeButton(),"1")){
                tv_unload_QRcode.setVisibility(View.VISIBLE);
            }else{
                tv_unload_QRcode.setVisibility(View.GONE);
            }
        } else {
            ll_yuntuantuan.setVisibility(View.GONE);
        }
        // The payment-time row appears only when esPaymentTime is present and is formatted with
        // TimeUtils.getTimeNianYueRi.
        if (!TextUtils.isEmpty(bean.getEsPaymentTime())) {
            tv_pay_time.setText(TimeUtils.getTimeNianYueRi(Long.parseLong(bean.getEsPaymentTime())));
            ll_pay_time.setVisibility(View.VISIBLE);
        } else {
            ll_pay_time.setVisibility(View.GONE);
        }
        // ifTaxTransport "1" and "0" choose the two payment texts; other values leave the earlier
        // text.
        if (TextUtils.equals(bean.getIfTaxTransport(), "1")) {
            tv_pay_type.setText("平台线上支付");
        } else if (TextUtils.equals(bean.getIfTaxTransport(), "0")) {
            tv_pay_type.setText("货主线下支付");
        }
        if (TextUtils.equals(bean.getTruckPicUpdateFlag(), "1")) {
            tv_shangchuanxiugaibangdan.setVisibility(View.VISIBLE);
        } else {
            tv_shangchuanxiugaibangdan.setVisibility(View.GONE);
        }

        // The label follows the same rule as the title chosen in shangchuanxiugaibangdan: 修改磅单
        // when pound pictures exist, 上传磅单 otherwise.
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_shangchuanxiugaibangdan.setText("修改磅单");
        } else {
            tv_shangchuanxiugaibangdan.setText("上传磅单");
        }

        if(TextUtils.equals(mBean.getAgreementShowFlag(),"1")){
            tv_yunshuxieyi.setVisibility(View.VISIBLE);
        }else{
            tv_yunshuxieyi.setVisibility(View.GONE);
        }

        // The 暂无 fallback also blocks the estimate popup from submitting until a date is picked,
        // because the popup copies this text and rejects it.
        tv_estimer_time.setText(TextUtils.isEmpty(bean.getExpectTime()) == false ? bean.getExpectTime() : "暂无");
        oneselfAndFive(bean.getOneselfAndFiveFlag(), bean.getOneselfAndFiveContent());
        tv_weight_danwei.setText("单车量（" + bean.getWeightUnit() + "）");
        tv_danjia.setText("单价（元/" + bean.getWeightUnit() + "）");
        if (!TextUtils.isEmpty(bean.getSettleErrorFlag()) && bean.getSettleErrorFlag().equals("1")) {
            ll_yichang.setVisibility(View.VISIBLE);
        } else {
            ll_yichang.setVisibility(View.GONE);
        }
        // Carrier type "1" shows the price blocks. Valuation mode "2" uses the chartered layout
        // with price and weight; any other mode uses per-vehicle price, amount and quantity. With
        // ifHidePrice "1" the prices read "-" or 电议. Other carrier types hide both freight blocks
        // and the cancel button.
        if ("1".equals(bean.getCarrierType())) {
            ll_yunfen_show.setVisibility(View.GONE);
            ll_yunfen_qingkuang.setVisibility(View.GONE);
            tv_cexiaodingdan.setVisibility(View.VISIBLE);
            tv_weight_danwei.setText("单车量（" + bean.getWeightUnit() + "）");
            tv_weight_danwei_baoche.setText("包车量（" + bean.getWeightUnit() + "）");
            if ("2".equals(bean.getValuMode())) {
                ll_price.setVisibility(View.GONE);
                ll_price_baoche.setVisibility(View.VISIBLE);
                if (TextUtils.equals(bean.getIfHidePrice(), "1")) {
                    tv_price_baoche.setText("-");
                } else {
                    // Double.valueOf parses the price and weight here, so they must be numeric.
                    // The second argument to strDeleteDecimalPoint is false here and true for the
                    // per-vehicle price below.
                    tv_price_baoche.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()), false));
                }
                tv_weight_baoche.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()), false));

            } else {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_baoche.setVisibility(View.GONE);
                if (TextUtils.equals(bean.getIfHidePrice(), "1")) {
                    mTvPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(), true));
                }
                tv_qty.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()), false));

            }
            // Goods price shows only when set and not "0", and reads **** when ifHiddenGoodsPrice
            // is "1".
            if (!TextUtils.isEmpty(mBean.getGoodPrice()) && !TextUtils.equals(mBean.getGoodPrice(), "0")) {
                if (TextUtils.equals(mBean.getIfHiddenGoodsPrice(), "1")) {
                    tv_huowudanjia.setText("****");
                } else {
                    tv_huowudanjia.setText(mBean.getGoodPrice() + "元/" + mBean.getWeightUnit());
                }
            }
            String lossRat;
            // lossType "1" shows a fixed lossWeight per truck. Otherwise lossRatio is multiplied
            // by 100 and shown as a percentage, so a ratio of 0.005 becomes 0.5 before formatting
            // with the precision argument 3.
            if ("1".equals(mBean.getLossType())) {
                lossRat = StringUtils.strDeleteDecimalPoint(mBean.getLossWeight(), false, 3);
                tv_lushun.setText("定额" + lossRat + "(" + mBean.getWeightUnit() + "/车)");
            } else {
                lossRat = StringUtils.strDeleteDecimalPoint(mBean.getLossRatio() * 100.0 + "", false, 3);
                tv_lushun.setText("定率:" + lossRat + "(%/车)");
            }
        } else {
            ll_yunfen_show.setVisibility(View.GONE);
            ll_yunfen_qingkuang.setVisibility(View.GONE);
            tv_cexiaodingdan.setVisibility(View.GONE);
        }
        mTvDiaodudanNum.setText(bean.getDeliveryNum() + "");
        tv_huoyuandan_num.setText("货源单号：" + bean.getPublishNum());


        if (TextUtils.isEmpty(bean.getProdDesc())) {
            mTvGoodsTypeDesc.setText(bean.getCatalogName());
        } else {
            mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
        }
        if (!TextUtils.isEmpty(bean.getBillPlate())) {
            mTvOrderPlate.setText(bean.getBillPlate());
        }
        if (!TextUtils.isEmpty(bean.getStartPlate())) {
            mTvStartPlate.setText(bean.getStartPlate());
        }
        // The receiving fence name is appended in brackets only when autoGrabRouteType is "2" and
        // the fence name is present.
        if (!TextUtils.isEmpty(bean.getTakeFenceName()) && TextUtils.equals(bean.getAutoGrabRouteType(), "2")) {
            if (!TextUtils.isEmpty(bean.getEndPlate())) {
                mTvEndPlate.setText(bean.getEndPlate() + "(" + bean.getTakeFenceName() + ")");
            }
        } else if (!TextUtils.isEmpty(bean.getEndPlate())) {
            mTvEndPlate.setText(bean.getEndPlate());
        }
        // The loading countdown runs only for statuses 10 and 20 with a deadline set.
        // startLoadingTime cancels any earlier countdown, so repeated reloads do not stack timers.
        if (!TextUtils.isEmpty(bean.getTakeDeliveryDate()) && ("10".equals(bean.getValStatus()) || "20".equals(bean.getValStatus()))) {
            mTvPlanDate.setVisibility(View.VISIBLE);
            startLoadingTime(Long.parseLong(bean.getTakeDeliveryDate()));
        } else {
            mTvPlanDate.setVisibility(View.GONE);
        }
        // Progress strip: step one is marked for any status except 00 and 05, step two for 20, 30
        // and 90, step three for 30 and 90, and the last step only for 90. For example, status 30
        // highlights the first three steps and leaves the last grey.
        if (TextUtils.equals("00", bean.getValStatus()) || TextUtils.equals("05", bean.getValStatus())) {
            ivDuihaoStep1.setVisibility(View.INVISIBLE);
        } else {
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.main_blue));
            ivStep1.setBackgroundResource(R.drawable.cicle4_select);
            tvStep1Time.setTextColor(getResources().getColor(R.color.main_blue));
        }
        tvOrderTime.setText(TimeUtils.getTimeString(bean.getCreatedTime()) + "抢单");
        if ("20".equals(bean.getValStatus()) || "30".equals(bean.getValStatus()) || "90".equals(bean.getValStatus())) {
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.main_blue));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getBillTime())) {
                mTvBillTime.setText(TimeUtils.getTimeString(Long.parseLong(bean.getBillTime())) + "  取单");
            }

        } else {
            mTvBillTime.setVisibility(View.GONE);
            ivDuihaoStep2.setVisibility(View.INVISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep2.setImageResource(R.drawable.ddd_step2);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.color_999));
        }

        if ("30".equals(bean.getValStatus()) || "90".equals(bean.getValStatus())) {
            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.main_blue));
            ivStep3.setBackgroundResource(R.drawable.cicle4_select);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getDeliveryTime())) {
                mTvPickupDate.setText(TimeUtils.getTimeString(Long.parseLong(bean.getDeliveryTime())) + " 装货");
            }
        } else {
            mTvPickupDate.setVisibility(View.GONE);
            ivDuihaoStep3.setVisibility(View.INVISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep3.setBackgroundResource(R.drawable.cicle4_default);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
        }

        if ("90".equals(bean.getValStatus())) {
            mDeliveryList.setVisibility(View.VISIBLE);
            ivDuihaoStep4.setVisibility(View.VISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_select);
            // The last step's badge reads "3" in both branches, because the strip numbers it as
            // the third visible step.
            tvStep4.setText("3");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.main_blue));
            if (!TextUtils.isEmpty(bean.getFinishTime())) {
                mDeliveryList.setText(TimeUtils.getTimeString(Long.parseLong(bean.getFinishTime())) + " 卸货");
            }
        } else {
            mDeliveryList.setVisibility(View.GONE);
            ivDuihaoStep4.setVisibility(View.INVISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_default);
            tvStep4.setText("3");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.color_999));
        }
        if (!TextUtils.isEmpty(bean.getBillSender())) {
            mTvBillSender.setText(bean.getBillSender());
        }
        if (!TextUtils.isEmpty(bean.getBiller())) {
            mTvBillTaker.setText(bean.getBiller());
        }
        if (!TextUtils.isEmpty(bean.getSender())) {
            mTvSender.setText(bean.getSender());
        }
        if (!TextUtils.isEmpty(bean.getReceiver())) {
            mTvReceiver.setText(bean.getReceiver());
        }
        // Status 08 replaces the contact block with the dispatch block, and any other status shows
        // the contacts.
        if ("08".equals(mBean.getValStatus())) {
            ll_lianxiren_all.setVisibility(View.GONE);
            ll_status_08.setVisibility(View.VISIBLE);
        } else {
            ll_lianxiren_all.setVisibility(View.VISIBLE);
            ll_status_08.setVisibility(View.GONE);
        }
        // These action bars are hidden before the status handlers below reopen the right one, so a
        // bar left from the previous status does not stay after a reload.
        mLlStatus10.setVisibility(View.GONE);
        mLlStatus90_3.setVisibility(View.GONE);
        mLlStatus20.setVisibility(View.GONE);
        mLlStatus30.setVisibility(View.GONE);


        // The bill number label hides when poundNum is empty. updateBaoFengData also falls back to
        // poundNum as the loading bill id.
        if (TextUtils.isEmpty(bean.getPoundNum())) {
            tv_tidanhao.setVisibility(View.GONE);
        } else {
            tv_tidanhao.setText("提单号：" + bean.getPoundNum());
        }

        // In business mode "1" the bill-number button is greyed when the order is settled or
        // signStatus is "2", and blue otherwise. The colour is only a hint; changeTihuodanhao
        // gates on canChangeFlag.
        if ("1".equals(mBean.getBusinessMode())) {
            ll_tiHuoDanHao.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mBean.getLoadingBillId())) {
                tv_tihuodanhao.setText("" + mBean.getLoadingBillId());
            }
            if ("1".equals(mBean.getSettleStatus())) {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.color_999));
            } else if ("2".equals(mBean.getSignStatus())) {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.color_999));
            } else {
                tv_xiugai_tihuodanhao.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
                tv_xiugai_tihuodanhao.setTextColor(getResources().getColor(R.color.main_blue));
            }
        } else {
            ll_tiHuoDanHao.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.getGoodsOwnerPs())) {
            tv_beizhu.setText("暂无");
        } else {
            tv_beizhu.setText(bean.getGoodsOwnerPs());
        }
        if (TextUtils.isEmpty(bean.getPuRemark())) {
            tv_beizhu_huoyuandan.setText("暂无");
        } else {
            tv_beizhu_huoyuandan.setText(bean.getPuRemark());
        }

        // The stevedore text is the name alone, or "name/mobile" when a mobile number is present.
        if (TextUtils.isEmpty(mBean.getStevedoreName())) {
            ll_zhuangxiegong.setVisibility(View.GONE);
        } else {
            ll_zhuangxiegong.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mBean.getStevedoreMobile())) {
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName());
            } else {
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName() + "/" + mBean.getStevedoreMobile());
            }

        }

        // Mode "1" shows the preload weight with up to three decimals and the unit, or "--" when
        // it is missing; other modes hide it.
        if ("1".equals(mBean.getBusinessMode())) {
            if (TextUtils.isEmpty(mBean.getPreloadingWeight())) {
                tv_baofeng_yuzhuangche_weight.setText("预装车量：" + "--");
            } else {
                tv_baofeng_yuzhuangche_weight.setText("预装车量：" + StringUtils.strDeleteDecimalPoint(mBean.getPreloadingWeight(), false, 3) + mBean.getWeightUnit());
            }

            tv_baofeng_yuzhuangche_weight.setVisibility(View.VISIBLE);
        } else {
            tv_baofeng_yuzhuangche_weight.setVisibility(View.GONE);
        }

        // isSettleFlag must be set before the bank card block below, which reads it. canChangeFlag
        // is cleared for a settled order and set for any other.
        if ("1".equals(mBean.getSettleStatus())) {
            canChangeFlag = false;
            isSettleFlag = true;
            tv_yuanfa_time_change.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tv_yuanfa_time_change.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            canChangeFlag = true;
            isSettleFlag = false;
        }
        // Prepay status "0" shows 未分配 grey, "1" shows 已支付 red, and "2" shows 已分配未支付 grey. Other
        // values leave the status text empty.
        if ("1".equals(mBean.getPrepayFlag())) {
            ll_yufu.setVisibility(View.GONE);
            tv_yunfei_yufu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrepayAmount(), false) + "元");
            String status = "";
            if ("0".equals(mBean.getPrepayPaystatus())) {
                status = "未分配";
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
                tv_status_yufu.setTextColor(getResources().getColor(R.color.color_999));
            } else if ("1".equals(mBean.getPrepayPaystatus())) {
                status = "已支付";
                tv_status_yufu.setTextColor(getResources().getColor(R.color.red_f0));
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("2".equals(mBean.getPrepayPaystatus())) {
                status = "已分配未支付";
                tv_status_yufu.setTextColor(getResources().getColor(R.color.color_999));
                tv_status_yufu.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            }
            tv_status_yufu.setText(status);
        } else {
            ll_yufu.setVisibility(View.GONE);
        }

        if ("1".equals(mBean.getCarrierCarryMode())) {
            tv_jihua.setVisibility(View.GONE);
        } else {
            tv_jihua.setVisibility(View.GONE);
        }

        // The card number is shown through StringUtils.bankNum. The tag reads 默 when defaultFlag
        // is "1" and 特 otherwise.
        tv_dangqianshoukuanka.setText("当前收款卡：" + StringUtils.bankNum(mBean.getBankNum()));
        tv_chikaren.setText("持卡人：" + mBean.getCardHolderName());
        if ("1".equals(mBean.getDefaultFlag())) {
            tv_moren_yinhangka.setText("默");
        } else {
            tv_moren_yinhangka.setText("特");
        }
        // A settled order greys out the card change button and makes it unclickable; otherwise it
        // stays blue and opens showBankDialog.
        if (isSettleFlag) {
            tv_change_yinhangka.setClickable(false);
            tv_change_yinhangka.setBackgroundResource(R.drawable.bg_card_huise_999_rad3);
            tv_change_yinhangka.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_change_yinhangka.setClickable(true);
            tv_change_yinhangka.setBackgroundResource(R.drawable.bg_card_white);
            tv_change_yinhangka.setTextColor(getResources().getColor(R.color.main_blue));
        }


        if ("1".equals(mBean.getActiveQueue())) {
            ll_paidui_yangmeifengxi.setVisibility(View.GONE);
        } else {
            ll_paidui_yangmeifengxi.setVisibility(View.GONE);
        }

        tv_chepaihao.setText(mBean.getVehicleNum());

        if (TextUtils.equals(mBean.getValStatus(), "20") || TextUtils.equals(mBean.getValStatus(), "30")) {
            ll_yichangxinxi.setVisibility(View.VISIBLE);
        } else {
            ll_yichangxinxi.setVisibility(View.GONE);
        }


        if ("2".equals(mBean.getGoodsInsurancePayerType()) && "1".equals(mBean.getGoodsInsuranceFlag()) && !TextUtils.isEmpty(mBean.getGoodsInsuranceAmount())){
            ll_picc.setVisibility(View.GONE);
            tv_picc_money.setText(mBean.getInsurancePromptContent());

        }else {
            ll_picc.setVisibility(View.GONE);

        }

        // collFlag "1" fills the collection broker's name and phone and hides the bank card row;
        // other values show the card row.
        if("1".equals(mBean.getCollFlag())){
            ll_weituo.setVisibility(View.GONE);
            tv_weituo_name.setText(""+mBean.getCollBrokerName());
            tv_weituo_phone.setText(""+mBean.getCollBrokerPhone());
            ll_yinhangka.setVisibility(View.GONE);
        }else{
            ll_yinhangka.setVisibility(View.VISIBLE);
            ll_weituo.setVisibility(View.GONE);
        }

        // Chooses the per-status handler. For 10, 20 and 30 an unpaid fee (feeFlag "1" and
        // feeStatus not "1") replaces the normal handler with initStatus02. For example, status 20
        // with feeFlag "1" and feeStatus "0" shows 待付费 and the fee countdown instead of the
        // loading buttons. The estimate button shows for 08 to 30 and hides for 00, 05 and 90.
        if ("00".equals(bean.getValStatus())) {
            initStatus00();
            tv_estimer_corriger.setVisibility(View.GONE);
        } else if ("05".equals(bean.getValStatus())) {
            initStatus05(bean);
            tv_estimer_corriger.setVisibility(View.GONE);
        } else if ("08".equals(bean.getValStatus())) {
            initStatus08();
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("10".equals(bean.getValStatus())) {
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                initStatus02(bean);
            } else {
                initStatus10(bean);
            }
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("20".equals(bean.getValStatus())) {
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                initStatus02(bean);
            } else {
                initStatus20(bean);
            }
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("30".equals(bean.getValStatus())) {
            if ("1".equals(bean.getFeeFlag()) && !"1".equals(bean.getFeeStatus())) {
                initStatus02(bean);
            } else {
                initStatus30(bean);
            }
            tv_estimer_corriger.setVisibility(View.VISIBLE);
        } else if ("90".equals(bean.getValStatus())) {
            tv_estimer_corriger.setVisibility(View.GONE);
            initStatus90(bean);
        }
        initMapData(bean);
    }


    private void initMapData(DDisPatchContent bean) {

    }


    /**
     * Writes the card notice text, prefixed with 注：, only when the flag is "1".
     */
    private void oneselfAndFive(String flag, String content) {
        if (TextUtils.equals(flag, "1")) {
            ll_card_notice.setVisibility(View.GONE);
            tv_card_notice.setText("注：" + content);
        } else {
            ll_card_notice.setVisibility(View.GONE);
        }
    }



    /**
     * Status 08 badge: 已报号 when registerFlag is "1", 待确认 otherwise, both in yellow.
     */
    private void initStatus08() {
        if (TextUtils.equals(mBean.getRegisterFlag(), "1")) {
            mTvStatusDis.setText("已报号");
        } else {
            mTvStatusDis.setText("待确认");
        }
        mTvStatusDis.setTextColor(getResources().getColor(R.color.yellow_ff));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_ff_rad3);
    }


    /**
     * Finished-order view. For a settled order the badge follows payBillStatus: 30 gives 支付中, 10
     * 待支付, 20 已支付, and anything else 已卸货. Unsettled orders read 已卸货. disPlayFlag runs last, so it
     * can hide or reset the picture buttons set here.
     */
    private void initStatus90(DDisPatchContent bean) {
        String settleStatus = mBean.getSettleStatus();
        if ("1".equals(settleStatus)) {
            String payBillStatus = bean.getPayBillStatus();
            if ("30".equals(payBillStatus)) {
                mTvStatusDis.setText("支付中");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("10".equals(payBillStatus)) {
                mTvStatusDis.setText("待支付");
                mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            } else if ("20".equals(payBillStatus)) {
                mTvStatusDis.setText("已支付");
                mTvStatusDis.setTextColor(Color.parseColor("#dd524d"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            } else {
                mTvStatusDis.setText("已卸货");
                mTvStatusDis.setTextColor(Color.parseColor("#333333"));
                mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            }
        } else {
            mTvStatusDis.setText("已卸货");
            mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        }

        // Carrier type "3" hides the freight offer button. Below, settled orders and
        // deliveryPicMode "1" use the third block; otherwise the second block appears only when
        // receipt pictures exist.
        if ("3".equals(bean.getCarrierType())) {
            mTvOffer.setVisibility(View.GONE);
        }
        //结算已卸货
        if ("1".equals(bean.getSettleStatus())) {
            mLlStatus90_1.setVisibility(View.GONE);
            ll_status_90_2.setVisibility(View.GONE);
            mLlStatus90_3.setVisibility(View.VISIBLE);
        }
        //是否需要上传回单图片
        else if ("1".equals(bean.getDeliveryPicMode())) {
            mLlStatus90_1.setVisibility(View.GONE);
            ll_status_90_2.setVisibility(View.GONE);
            mLlStatus90_3.setVisibility(View.VISIBLE);
        } else {
            if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
                mLlStatus90_1.setVisibility(View.GONE);
                ll_status_90_2.setVisibility(View.VISIBLE);
                if ("1".equals(mBean.getBusinessMode())) {
                    tv_shangchuanhuidan_agin.setVisibility(View.GONE);
                } else {
                    tv_shangchuanhuidan_agin.setVisibility(View.GONE);
                }
            } else {
                if ("2".equals(mBean.getSignStatus())) {
					mLlStatus90_1.setVisibility(View.GONE);
                } else if ("1".equals(mBean.getBusinessMode())) {
                    mLlStatus90_1.setVisibility(View.GONE);
                } else {
                    mLlStatus90_1.setVisibility(View.GONE);
                }
                ll_status_90_2.setVisibility(View.GONE);
            }
        }


        // The pound and receipt view buttons each follow whether their picture list has entries.
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);

        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }



        // Runs after the picture buttons are set so that displayFlag "0" can hide them all again.
        disPlayFlag(mBean.getDisPlayFlag());

    }




    /**
     * Unloading stage: the badge reads 待卸货 and the pound and receipt buttons follow their lists.
     * The unloading action bar hides when bfjkFlag is "1" and extPlatCode is either of the two
     * listed codes, and shows otherwise.
     */
    private void initStatus30(DDisPatchContent bean) {
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);

        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mTvStatusDis.setText("待卸货");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);

        // Both conditions must hold to hide the bar; for example, bfjkFlag "1" with any other
        // platform code still shows it.
        if ("1".equals(mBean.getBfjkFlag()) && ("bf".equals(bean.getExtPlatCode()) || "bf.ykt".equals(bean.getExtPlatCode()))) {
            mLlStatus30.setVisibility(View.GONE);
        } else {
            mLlStatus30.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Loading stage. For the driver's own join with an appointment, a completed sign-in shows the
     * load button; otherwise sign-in and cancel-appointment show. Without an appointment, booking
     * and the cancel button show. Orders not joined by the driver show the load and cancel
     * buttons.
     */
    private void initStatus20(DDisPatchContent bean) {
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);
        if (bean.getBdPicUrlList() != null && bean.getBdPicUrlList().size() > 0) {
            tv_chakanbangdan.setVisibility(View.VISIBLE);

        } else {
            tv_chakanbangdan.setVisibility(View.GONE);
        }
        if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
        } else {
            tv_chakanhuidan_1.setVisibility(View.GONE);
        }
        mLlStatus20.setVisibility(View.VISIBLE);
        // Example: mineJoinFlag "1", appointmentFlag "1" and signInFlag "0" show sign-in and
        // cancel-appointment and hide the load button.
        if (TextUtils.equals(bean.getMineJoinFlag(), "1")) {
            if (TextUtils.equals(bean.getAppointmentFlag(), "1")) {
                if (TextUtils.equals(bean.getSignInFlag(), "1")) {
                    mTvEnsureOrder20.setVisibility(View.VISIBLE);
                    tv_yuyue.setVisibility(View.GONE);
                    tv_qiandao.setVisibility(View.GONE);
                    tv_shangchuanhuidan_20.setVisibility(View.GONE);
                    tv_quxiao_yuyue.setVisibility(View.GONE);

                } else {
                    tv_qiandao.setVisibility(View.VISIBLE);
                    mTvEnsureOrder20.setVisibility(View.GONE);
                    tv_shangchuanhuidan_20.setVisibility(View.GONE);
                    tv_quxiao_yuyue.setVisibility(View.VISIBLE);
                    tv_yuyue.setVisibility(View.GONE);
                }
            } else {
                tv_yuyue.setVisibility(View.VISIBLE);
                mTvEnsureOrder20.setVisibility(View.GONE);
                tv_qiandao.setVisibility(View.GONE);
                tv_shangchuanhuidan_20.setVisibility(View.VISIBLE);
                tv_quxiao_yuyue.setVisibility(View.GONE);
            }
        } else {
            mTvEnsureOrder20.setVisibility(View.VISIBLE);
            tv_shangchuanhuidan_20.setVisibility(View.VISIBLE);
            tv_quxiao_yuyue.setVisibility(View.GONE);
            tv_yuyue.setVisibility(View.GONE);
            tv_qiandao.setVisibility(View.GONE);
        }

        // An open cancel request greys out the load button and makes it unclickable, so loading
        // cannot start while a cancel is pending.
        if ("1".equals(bean.getApplyCancelFlag())) {
            //有撤单申请
            mTvStatusDis.setText("已申请撤单");
            mTvStatusDis.setTextColor(Color.parseColor("#666666"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            mTvEnsureOrder20.setTextColor(Color.parseColor("#333333"));
            mTvEnsureOrder20.setBackgroundColor(getResources().getColor(R.color.color_999));
            mTvEnsureOrder20.setClickable(false);
        } else {
            //普通  待装货
            mTvStatusDis.setText("待装货");
            mTvStatusDis.setTextColor(getResources().getColor(R.color.green_statuszz));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            mTvEnsureOrder20.setTextColor(getResources().getColor(R.color.white));
            mTvEnsureOrder20.setBackgroundColor(getResources().getColor(R.color.main_blue));
            mTvEnsureOrder20.setClickable(true);
        }

    }






    /**
     * Unpaid-fee view used for statuses 10 to 30. The fee block and its countdown show only when
     * feeFlag is "1" and feeStatus is not "1", the same test initData used to choose this method.
     */
    private void initStatus02(DDisPatchContent bean) {
        mTvStatusDis.setText("待付费");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        // The deadline goes to startPayTime, which treats the value as seconds remaining.
        if ("1".equals(mBean.getFeeFlag())) {
            if ("1".equals(mBean.getFeeStatus())) {
                //已支付
                ll_status_xinxifei.setVisibility(View.GONE);
                ll_xinxifei_time.setVisibility(View.GONE);
            } else {
				//未支付
                ll_status_xinxifei.setVisibility(View.VISIBLE);
                ll_xinxifei_time.setVisibility(View.VISIBLE);
                tv_xinxifei_price.setText("支付费用" + mBean.getFeeAmount() + "元");
                startPayTime(mBean.getFeeDeadline());
            }

        } else {
			//不需要支付
            ll_xinxifei_time.setVisibility(View.GONE);
            ll_status_xinxifei.setVisibility(View.GONE);
        }


    }




    /**
     * Waiting-for-bill stage: 待取单 badge, the take-bill bar, and the cancel row according to the
     * rules below.
     */
    private void initStatus10(DDisPatchContent bean) {
        mTvStatusDis.setText("待取单");
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        mLlStatus10.setVisibility(View.VISIBLE);
        ll_status_xinxifei.setVisibility(View.GONE);
        tv_xinxifei_time.setVisibility(View.GONE);
        // Mode "1" or grabCancelFlag "1" shows the cancel row without a countdown. Otherwise a
        // timed cancel window runs only for carrier type "1" with orderCancelMinTime set, and the
        // row hides in every other case.
        if ("1".equals(bean.getBusinessMode()) || TextUtils.equals(bean.getGrabCancelFlag(), "1")) {
            ll_cancel_order.setVisibility(View.VISIBLE);
            tv_chexiaodingdan_time.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(bean.getOrderCancelMinTime())) {
                ll_cancel_order.setVisibility(View.GONE);
            } else {
                if ("1".equals(mBean.getCarrierType())) {
                    startCeXiaoDingDanTime(Long.parseLong(bean.getOrderCancelMinTime()));
                } else {
                    ll_cancel_order.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Cancelled orders also hide the receiving bank card row, since the card can no longer be
     * changed.
     */
    private void initStatus00() {
        mTvStatusDis.setText("已取消");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        ll_yinhangka.setVisibility(View.GONE);
    }



    /**
     * The stop row shows the termination reason, or 无 when none was given.
     */
    private void initStatus05(DDisPatchContent bean) {
        mTvStatusDis.setText("已终止");
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        ll_stop.setVisibility(View.VISIBLE);
        tv_stop_reason.setText(TextUtils.isEmpty(bean.getTerminationReason()) ? "终止原因：无" : "终止原因：" + bean.getTerminationReason());
    }


    /**
     * One click handler for the whole screen, dispatched by view id. Many branches read mBean
     * without a check and so depend on a finished query. The four contact icons test it first.
     */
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
            // Both cancel entries go through the blacklist check, the remaining-cancel count and a
            // confirmation before cancleDispatch runs.
            case R.id.tv_cexiaodingdan:
            case R.id.ll_cancel_order:
                //撤销运单
                checkBlackUser();
                break;
            // This button calls cancleDispatch at once, without the blacklist check or a
            // confirmation.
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
            case R.id.tv_offer:
                // A null payType makes queryPayBill show the freight dialog rather than open the
                // prepay detail screen.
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
            // Submits the unloading weight at once as type "2", reusing planCarNum from the order.
            // Unlike changeShouHuoWeight, this path reads neither the button text nor
            // canChangeFlag. A failure re-enables the button and a success reloads.
            case R.id.tv_weight_change_shouhuo:
            case R.id.tv_change_shouhuo_pic:
                if (TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
                    CommonUtil.showSingleToast("请输入卸货量");
                    return;
                }
                DDDDDetailChangeWeightRequest request2 = new DDDDDetailChangeWeightRequest();
                request2.setDeliveryId(deliveryId);
                request2.setType("2");
                request2.setPlanCarNum(mBean.getPlanCarNum());
                request2.setWeight(et_weight_shouhuo.getText().toString());

                ApiRef.getDefault().changeWeight(CommonUtil.getRequestBody(request2)).compose(RxSchedulers
                        .io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("修改成功");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {
                        CommonUtil.showSingleToast("修改失败");
                        tv_weight_change_shouhuo.setClickable(true);
                    }
                });
                break;
            // Loading weight is sent as type "1" with no planCarNum; otherwise the flow is the
            // same as the unloading case above.
            case R.id.tv_weight_change_zhuangche:
            case R.id.tv_change_zhuangche_pic:
                if (TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
                    CommonUtil.showSingleToast("请输入装车量");
                    return;
                }
                DDDDDetailChangeWeightRequest request1 = new DDDDDetailChangeWeightRequest();
                request1.setDeliveryId(deliveryId);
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
            // Refreshes the delivery rule first; the "qu" argument then opens the take-bill dialog
            // from the rule reply.
            case R.id.tv_ensure_order:
                getDeliveryRuleShow("qu");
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
                // lastFullClickTime is updated on every tap, so steady tapping keeps the map
                // closed. Taps at 0 s, 2 s and 4 s open it only at 0 s, because each later one is
                // within 3 s of the tap before; a tap at 8 s opens it again.
                if (now - lastFullClickTime > 3 * 1000) {
                    toDispatchMapActivity();
                }
                lastFullClickTime = now;
                break;
            case R.id.tv_unload_QRcode:
                unloadQRcode();
                break;
            case R.id.tv_qr_code:
                // The QR screen gets only deliveryId and loads its own data.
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
                // The "0" passed here is the first-entry marker forwarded as cWFirst to the pound
                // upload screen.
                shangchuanxiugaibangdan("0");
                break;
            case R.id.tv_shangchuanhuidan://上传运费交接单
            case R.id.tv_shangchuanhuidan_30:
            case R.id.tv_shangchuanhuidan_agin:
                // Receipt uploads from these buttons pass "0"; the status dialogs pass "1" or "4".
                upLoadHuiDan("0");
                break;
            case R.id.tv_bohui_xiugai:
                toJBoHuiActivity();
                break;
            case R.id.tv_add_notice2:
                Intent intent3 = new Intent(mContext, DriverBindCardTipsActivity.class);
                startActivity(intent3);
                break;
            // The newer queue panel uses newCanclePaiDui and the older one canclePaiDui, each
            // refreshing its own panel.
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
        // The card lookup is keyed by the order's ownerId, so mBean must be loaded; a null reply
        // or null data goes on to take a queue number.
        OwnerIdRequest ownerIdRequest = new OwnerIdRequest();
        ownerIdRequest.setOwnerId(mBean.getOwnerId());
        ApiRef.getDefault().getCardInfo(CommonUtil.getRequestBody(ownerIdRequest)).compose
                (RxSchedulers
                        .io_main()).subscribe(new RxSubscriber<CardInfoResponse>(mContext) {
            @Override
            protected void _onNext(CardInfoResponse data) {
                if (data == null || data.getData() == null) {
                    getpdqh();
                } else {
                    Intent intent = new Intent(mContext, DddCardInfoActivity.class);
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
        // Opens the appointment screen with deliveryId. No result is awaited; updates come back
        // through the bus refresh events.
        Intent intent = new Intent(mContext, YuYueTimeActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }


    /**
     * 取消预约接口
     */
    private void quXiaoYuYue() {
        // On success it posts the detail refresh, which this screen also listens to, and the four
        // list refresh events, then closes.
        ApiRef.getDefault().cancelAppoint(CommonUtil.getRequestBody(new DeliveryRequest
                (deliveryId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>
                (mContext, false) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                CommonUtil.showSingleToast("提交成功");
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
        // Same success handling as quXiaoYuYue: refresh events, then the screen closes, so the new
        // state shows in the lists.
        ApiRef.getDefault().driverSign(CommonUtil.getRequestBody(new DeliveryRequest(deliveryId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>
                (mContext, false) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                CommonUtil.showSingleToast("提交成功");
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

        // Opens the waybill screen keyed by deliveryId.
        Intent intent = new Intent(mContext, QueryFhOrderInfoActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }


    /**
     * 跳转上传gps照片页面
     */
    private void toGPSPicUpLoadActivity() {
        // flagGpsPic is whatever the last initData set; it is null when no load has set it.
        Intent intent = new Intent(mContext, GPSPicUpLoadActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        intent.putExtra("flagGpsPic", flagGpsPic);
        startActivity(intent);
    }



    /**
     * 队列地图
     */
    private void toDuiLieMap() {
        // Does nothing without a map URL. Otherwise it previews one image, prefixed with the
        // picture host. It needs a queue reply to have arrived.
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
        // This screen is keyed by deliveryNum, not deliveryId.
        Intent intent = new Intent(mContext, ZhuanghuoDetailActivity.class);
        intent.putExtra("deliveryNum", mBean.getDeliveryNum());
        startActivity(intent);
    }


    /**
     * 预览装卸货路线图
     */
    private void toLoadUnloadRoute() {
        // The route picture URL is used as stored, without the picture-host prefix that the seal
        // and pound previews add.
        if (!TextUtils.isEmpty(mBean.getLoadUnloadRoutePic())) {
            ArrayList<String> picUrl = new ArrayList<>();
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



    /**
     * Business mode "1" opens the status dialog at stage "30", gated by canChangeFlag, and sends
     * its result through updateBaoFengData. Other modes edit inline. When the button reads 确定, the
     * stored timestamp is submitted and the screen reloads; when it reads 修改, the picker screen
     * opens with updateOriginalTime "2".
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
                    updateBaoFengData(updateStatusRequest, message);
                }


            });
            dDialogCheckChangeOrderStatus.handleDialog("30", mBean, null, mContext, true);

        } else {
            if (!canChangeFlag) {
                return;
            }
            if ("确定".equals(tv_yuanfa_time_change.getText().toString())) {
                UpdateOriginalTimeRequest updateOriginalTimeRequest = new UpdateOriginalTimeRequest();
                updateOriginalTimeRequest.setDeliveryId(deliveryId);
                // yuanfaTimeStamp comes from the YUANFATIMESTAMP2 event and is null if that event
                // has not fired yet.
                updateOriginalTimeRequest.setOriginalTime(yuanfaTimeStamp);
                ApiRef.getDefault().
                        updateOriginalTime(CommonUtil.getRequestBody(updateOriginalTimeRequest))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommonUtil.showSingleToast("修改成功");
                                query();
                            }

                            @Override
                            protected void _onError(String message) {
                                CommonUtil.showSingleToast("修改失败");
                            }
                        });
            } else if ("修改".equals(tv_yuanfa_time_change.getText().toString())) {
                // The picker answers through the YUANFATIME2 and YUANFATIMESTAMP2 bus events.
                // Writing the time into et_yuanfa_time flips this button to 确定 for the submit tap.
                Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
                intent.putExtra("updateOriginalTime", "2");
                startActivityForResult(intent, YUANFA_REQUEST_CODE);
            }

        }
    }



    private void toProduceDetail() {
        // Opens the production detail screen only when the order carries its URL.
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
     * By the time onClick runs the CheckBox has already toggled, so this reads the new state;
     * setChecked only re-applies it. The flag is sent as getPaiDuiQuHao's phone notice value.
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


    /**
     * Same as ifPhone for the second toggle, whose flag is sent as getPaiDuiQuHao's SMS notice
     * value.
     */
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
        // The unloading QR screen is keyed by deliveryNum.
        String deliveryNum = mBean.getDeliveryNum();
        Intent intent = new Intent(mContext, unload_QRcode_Activity.class);
        intent.putExtra("deliveryNum", deliveryNum);
        startActivity(intent);
    }


    private void queryFeeDetail() {
        // The request carries businessNumber and unloadingRefundFlag. The dialog opens only when
        // the amount list has entries; otherwise a toast says there is no fee detail.
        ApiRef.getDefault().queryBillDetail(CommonUtil
                .getRequestBody(new QueryBillDetailRequest(mBean.getBusinessNumber(), mBean.getUnloadingRefundFlag())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QueryBillDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryBillDetailResponse billDetailResponse) {
                        if (billDetailResponse != null && billDetailResponse.getData() != null && billDetailResponse.getData().getAmountList() != null && billDetailResponse.getData().getAmountList().size() > 0) {
                            DriverFeeDetailDialog2 detailDialog = new DriverFeeDetailDialog2();
                            detailDialog.show(mContext, billDetailResponse.getData());
                        } else {
                            CommonUtil.showSingleToast("暂无费用明细!");

                        }

                    }
                });
    }


    /**
     * The refund dialog collects a reason, which is sent with the order's socialBillDId. Success
     * shows the submitted dialog and reloads the order so the refund button state updates.
     */
    private void queryTuiKuan() {
        DriverRefundDialog driverRefundDialog = new DriverRefundDialog();
        driverRefundDialog.show(mContext);
        driverRefundDialog.setListener(new DriverRefundDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String recordReason) {
                // The request is sent from inside the dialog callback, so cancelling the dialog
                // sends nothing.
                ApiRef.getDefault().refund(CommonUtil
                        .getRequestBody(new DriverRefundRequest(recordReason, mBean.getSocialBillDId())))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                DriverRefundComitDialog driverRefundDialog = new DriverRefundComitDialog();
                                driverRefundDialog.show(mContext);
                                query();
                            }
                        });
            }
        });
    }


    /**
     * Fetches the price-difference prompt for businessNumber. Window type "2" shows a list of
     * unloading types, and any other type shows a plain text prompt. Both end in
     * submitSupplementPrice.
     */
    private void queryChaJia() {
        ApiRef.getDefault().supplementPriceTextNew(CommonUtil
                .getRequestBody(new SupplePriceTextRequest(mBean.getBusinessNumber())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<SupplePriceTextNewResponse>(mContext) {
                    @Override
                    protected void _onNext(SupplePriceTextNewResponse supplePriceTextResponse) {
                        if (supplePriceTextResponse != null && supplePriceTextResponse.getData() != null) {
                            // Example: window type "2" with three entries opens the list dialog,
                            // and an empty list only shows a toast.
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


    /**
     * The button wired as positive carries the 取消 label and only dismisses; the negative one,
     * labelled 确定, submits with an empty unloading type.
     */
    private void showTextDialog(String text) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(text);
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
        // The type chosen in the list dialog is passed straight to submitSupplementPrice.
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



    /**
     * An empty unloadingChargeType is left off the request. Success opens the mini program with
     * the "dispatch" page and the order's businessId.
     */
    private void submitSupplementPrice(String unloadingChargeType) {
        SupplePriceTextRequest supplePriceTextRequest = new SupplePriceTextRequest(mBean.getBusinessNumber());
        if (!TextUtils.isEmpty(unloadingChargeType)) {
            supplePriceTextRequest.setUnloadingChargeType(unloadingChargeType);
        }
        ApiRef.getDefault().submitSupplementPrice(CommonUtil
                .getRequestBody(supplePriceTextRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        //打开小程序
                        MiniProgramUtil.openMiniProgram(mContext, "dispatch", mBean.getBusinessId(), "", "");
                    }
                });
    }


    /**
     * Opens the card-appointment screen with only the order id, for a first booking.
     */
    private void YuYueZhikaActivity() {
        Intent intent = new Intent(mContext, ForespeakCardActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId());
        startActivity(intent);
    }


    /**
     * Same screen, prefilled from the existing appointment. Its button is shown only when
     * appointment info exists.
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
     * A tap while the popup shows closes it instead of opening another. Each opening inflates a
     * fresh popup at the bottom, dims the window to 0.4 alpha, and restores alpha 1 on dismiss.
     * The popup's time field is kept in tv_time so that onDateSet can write the picked date into
     * it.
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
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            // The window alpha is restored only by the dismiss listener below, so every path that
            // closes the popup goes through dismiss().
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.4f;
            getWindow().setAttributes(lp);

            ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
            // Starts from the estimate already shown on the screen, which can be the 暂无
            // placeholder.
            tv_time = (TextView) contentView.findViewById(R.id.tv_time);
            EditText et_estimer_reason = (EditText) contentView.findViewById(R.id.et_estimer_reason);
            TextView tv_estimer_xiugai = (TextView) contentView.findViewById(R.id.tv_estimer_xiugai);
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
                    dateTimeDialogOnlyYM.hideOrShow();
                }
            });

            tv_estimer_xiugai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejects the two placeholder texts, so a date has to be picked before
                    // submitting.
                    if (TextUtils.equals(tv_time.getText().toString(), "请选择时间") || TextUtils.equals(tv_time.getText().toString(), "暂无")) {
                        CommonUtil.showSingleToast("请选择预计送达时间");
                        return;
                    }

                    if (TextUtils.isEmpty(et_estimer_reason.getText().toString())) {
                        CommonUtil.showSingleToast("请输入原因");
                        return;
                    }
                    // The popup closes right after the request is sent, whatever the result; a
                    // success reloads the order.
                    updateDriverReport(tv_time.getText().toString(), et_estimer_reason.getText().toString());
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
     * Sends the estimated arrival text as shown in the popup with the reason; success reloads and
     * then shows a toast.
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


    /**
     * Formats the date and keeps leading parts by dateType: 1 keeps the year, 2 year and month, 3
     * the full date. For dateType 2 the text is the year and month joined by a dash. Other
     * dateType values leave tv_time unchanged.
     */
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


    /**
     * The agreement screen gets flag "0" and the order's collection broker id.
     */
    private void toDaiShouXieYiActivity() {
        Intent intent = new Intent(mContext, DaiShouXieYiActivity.class);
        intent.putExtra("flag", "0");
        intent.putExtra("brokerId", mBean.getCollBrokerId());
        startActivity(intent);
    }


    private void toYiChangShangBaoActivity() {
        Intent intent = new Intent(mContext, YiChangShangBaoActivity.class);
        // Passes the whole order as an extra, so DDisPatchContent must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("mBean", mBean);
        startActivity(intent);
    }


    /**
     * Builds the cashier input from the order and opens the cashier screen through a bundle under
     * the "CASHIERDESKINFO" key. The order number type is "DD".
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

        // The single-vehicle weight and the total weight both come from getWeight().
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


    /**
     * Loads the cards for this order and pre-checks those whose ifBindCard is "1" before the
     * picker opens. The picked card goes on to the verification dialog.
     */
    private void showBankDialog() {
        ApiRef.getDefault().bankCardListDDD(CommonUtil.getRequestBody(new DDDBankCardListRequest(deliveryId))).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DDDBankCardListResponse>(mContext) {
                    @Override
                    protected void _onNext(DDDBankCardListResponse loginBankCardListResponse) {
                        List<DDDBankCardListResponse.DataBean> data = loginBankCardListResponse.getData();
                        // Marks the currently bound cards so the picker opens with them selected.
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
                                // Kept in a field because the verification dialog and
                                // changeYinHangKa read it after this callback returns.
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


    /**
     * The confirmation text shows the old card from the order and the new card from the picker. A
     * confirmed code goes to changeYinHangKa, and the code button asks for a new SMS.
     */
    private void yanZhangMaDialog() {
        String content = "由卡" + StringUtils.bankNum(mBean.getBankNum()) + "(" + mBean.getCardHolderName() + ")" + "\n换为" + StringUtils.bankNum(mDDDBankCardBean.getBankNum()) + "(" + mDDDBankCardBean.getCardHolderName() + ")\n是否确认更换？";
        DDDChangeBankYanZhengMaDialog dddChangeBankYanZhengMaDialog = new DDDChangeBankYanZhengMaDialog(mContext, content);
        dddChangeBankYanZhengMaDialog.show();
        dddChangeBankYanZhengMaDialog.setListener(new DDDChangeBankYanZhengMaDialog.ClickListener() {
            @Override
            public void agreeClick(String yanzhengma) {
                changeYinHangKa(mDDDBankCardBean.getTblId(), yanzhengma);
            }

            @Override
            public void getCode() {
                getBankCode();
            }
        });
    }


    /**
     * Sends the code to the logged-in mobile number with code type "9"; the reply is ignored.
     */
    private void getBankCode() {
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


    /**
     * Binds the picked card to this order with verify mode "0" and the entered code. Success
     * reloads so the card line shows the new card.
     */
    private void changeYinHangKa(String tblId, String yanzhengma) {
        DDDChangeYinHangKaRequest dddChangeYinHangKaRequest = new DDDChangeYinHangKaRequest();
        dddChangeYinHangKaRequest.setDeliveryId(deliveryId);
        dddChangeYinHangKaRequest.setTblId(tblId);
        dddChangeYinHangKaRequest.setVerifyMode("0");
        dddChangeYinHangKaRequest.setVerifyCode(yanzhengma);
        ApiRef.getDefault().dddBindYinHangKa(CommonUtil.getRequestBody(dddChangeYinHangKaRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean codeStringResponse) {
                CommonUtil.showSingleToast("修改成功");
                query();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * Only business mode "1" changes the bill number here, through the dialog at stage "20" with
     * the cached rule reply; other modes do nothing. The result goes through updateBaoFengData.
     */
    private void changeTihuodanhao() {
        if ("1".equals(mBean.getBusinessMode())) {
            if (canChangeFlag) {
                dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
                dDialogCheckChangeOrderStatus.showTiDanHao(mBean.getLoadingBillId());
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


    /**
     * When the button reads 确定 it submits the typed truck count as type "2", resending the order's
     * existing unloading weight; otherwise it only focuses the field and puts the caret at the
     * end.
     */
    private void changeCheShu() {
        String change_cancle_shouhuo_cheshu = tv_shouhuo_change_cheshu.getText().toString();
        if ("确定".equals(change_cancle_shouhuo_cheshu)) {
            if (TextUtils.isEmpty(et_shouhuo_cheshu.getText().toString()))
                CommonUtil.showSingleToast("请输入卸货车数");
            else {
                // The button is disabled while the request runs. A failure re-enables it, and a
                // success reloads, which redraws the button.
                tv_shouhuo_change_cheshu.setClickable(false);
                DDDDDetailChangeWeightRequest dddChangeWeightRequest = new DDDDDetailChangeWeightRequest();
                dddChangeWeightRequest.setDeliveryId(deliveryId);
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
            // The caret moves to the end only when the field has text, since setSelection needs a
            // position inside the text.
            et_shouhuo_cheshu.requestFocus();
            if (!TextUtils.isEmpty(et_shouhuo_cheshu.getText().toString()))
                et_shouhuo_cheshu.setSelection(et_shouhuo_cheshu.getText().toString().length());
        }
    }


    private void toYunShuXieYiActivity() {
        Intent intent = new Intent(mContext, YunShuXieYiActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }


    /**
     * Mode "1" opens the status dialog at stage "90" when canChangeFlag allows, uploads pictures
     * with marker "4", and submits through updateBaoFengData. Other modes use the inline 确定/修改
     * button, sending type "2" with planCarNum.
     */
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


    /**
     * Loading counterpart of changeShouHuoWeight: stage "30" in mode "1", and type "1" without
     * planCarNum in the inline path.
     */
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
     * Opens the stage "08" dialog. Its result goes through updateDispatchStatus, not
     * updateBaoFengData.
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
        // The last argument is false in the status flows (confirm, take bill, load, unload) and
        // true in the edit flows that end in updateBaoFengData.
        dDialogCheckChangeOrderStatus.handleDialog("08", mBean, null, mContext, false);
    }


    /**
     * Checks whether a receiving card is set. If none is set, the bank dialog opens. If one is
     * set, status "shou" with recognizePoundFlag "1" opens the scale screen, and "zhuang" does
     * nothing further.
     */
    private void ifShowBankCard(final String status) {
        ApiRef.getDefault().ifShowBankCard(CommonUtil.getRequestBody(new IfShowBankCardRequest(mBean.getDeliveryId()))).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<IfShowBankCardResponse>(mContext) {
            @Override
            protected void _onNext(IfShowBankCardResponse objectBaseResponse) {
                // A false reply means no card, so the user must pick one before going on.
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


    /**
     * Runs only when antiCrossingGoodsFlag is "1". GPS must be on and the fine-location permission
     * granted, or it asks and returns. It then reads the cached location and blocks with a dialog
     * when there is no position or the district differs from the unloading district.
     */
    private void shouHuo() {
        if ("1".equals(mBean.getAntiCrossingGoodsFlag())) {
            boolean gpsIsOn = checkGpsIsOn(1);
            if (!gpsIsOn) {
                return;
            }
            if (!CommonUtil.jurisductionGps((Activity) mContext)) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return;
            }
            getLocation();
            // A zero latitude or longitude is treated as having no position.
            if (locationMessage.getLocationLat() == 0 || locationMessage.getLocationLng() == 0) {
                BasicDialog basicDialog = new BasicDialog(mContext);
                basicDialog.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认卸货！！");
                basicDialog.noCancle();
                basicDialog.show();
                return;
            } else {
                // The district text must equal endPlateCountry exactly. When it matches, this
                // method does nothing more.
                if (mBean.getEndPlateCountry().equals(locationMessage.getDistrict())) {

                } else {
                    BasicDialog basicDialog = new BasicDialog(mContext);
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



    private void toDispatchMapActivity() {
        Intent intent = new Intent(mContext, DispatchMapActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }



    /**
     * Mode "1" orders open one rejection screen and others open a different one; both get the
     * whole order.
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
     * The title follows whether pound pictures exist. The screen opens only if
     * CommonUtil.jurisductionCamera reports camera access, and it also gets the cached rule reply,
     * which is null until the first rule reply.
     */
    private void shangchuanxiugaibangdan(final String cWFirst) {
        String title = "";
        if (mBean.getBdPicUrlList() != null && mBean.getBdPicUrlList().size() > 0) {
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
            // The rule reply is passed as it is at tap time; if the rule request has not returned
            // yet, the screen receives null.
            intent.putExtra("mDeliveryRuleShowResponse", mDeliveryRuleShowResponse);
            startActivity(intent);
        }
    }



    /**
     * Unlike the inline picker in changeYuanfa_time, this opens the same screen without the
     * updateOriginalTime extra.
     */
    private void toyuanfa() {
        Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
        startActivityForResult(intent, YUANFA_REQUEST_CODE);
    }


    /**
     * The result comes back in onActivityResult and is passed to the open dialog over the bus.
     */
    private void toshouhuodi() {
        Intent intent = new Intent(mContext, ShouhuodiActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivityForResult(intent, SHOUHUODI_REQUEST_CODE);
    }



    /**
     * Because both request codes are 1000, this branch also runs for results from the
     * original-time screen; it reads FenceName and Fenceid from whatever came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled selection leaves the dialog's receiving place
        // unchanged.
        if (requestCode == SHOUHUODI_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (!TextUtils.isEmpty(data.getStringExtra("FenceName"))) {
                    CommonUtil.showSingleToast(data.getStringExtra("FenceName"));
                }
                // Name and id are both forwarded even when the name is empty; only the toast is
                // skipped.
                uploadFile(data.getStringExtra("FenceName"));
                uploadidFile(data.getStringExtra("Fenceid"));
            }
        }
    }



    /**
     * Goes round the bus so the SHOUHUODI_NAME subscriber in initCallBack sets the name on the
     * current status dialog.
     */
    private void uploadFile(String name) {
        RxBus.getInstance().post("SHOUHUODI_NAME", name);
    }


    private void uploadidFile(String id) {
        RxBus.getInstance().post("SHOUHUODI_ID", id);

    }


    /**
     * The title extra is "1" when receipt pictures exist and "0" otherwise. cWFirst is "0" from
     * the buttons, "1" from the receipt-then-confirm path and "4" from the dialogs' picture
     * buttons. Nothing opens without camera access.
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



    /**
     * First step of a cancel: an account blacklist stops with a toast, then a vehicle blacklist
     * does the same. Only after both checks does the remaining-cancel count load.
     */
    private void checkBlackUser() {
        ApiRef.getDefault().getDriverAssistData(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetDriverAssistDataResponse>(mContext, false) {
                    @Override
                    protected void _onNext(GetDriverAssistDataResponse blackUserResponse) {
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


    /**
     * An empty count skips the confirmation, so nothing happens after the tap.
     */
    private void queryCancelNumber() {
        ApiRef.getDefault().cancleCount(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<DispatchCancleCountResponse>(mContext) {
            @Override
            protected void _onNext(DispatchCancleCountResponse body) {
                if (!TextUtils.isEmpty(body.getData())) {
                    showCancelOrderDialog(body.getData());
                }

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }



    /**
     * The data must parse as an int. Zero or more shows the remaining cancels, so "3" shows three
     * chances left; a negative value such as "-1" warns that cancelling leads to the blacklist.
     */
    private void showCancelOrderDialog(String data) {
        BasicDialog dialog = new BasicDialog(mContext);
        // Zero still counts as a remaining-chance message, not the blacklist one.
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


    /**
     * On success it posts the four list refresh events and reloads this screen, which stays open,
     * unlike the appointment cancel and the sign-in, which close.
     */
    private void cancleDispatch() {
        ApiRef.getDefault().cancleDispatch(CommonUtil.getRequestBody(new CancleDispatchRequest(deliveryId)))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("撤单成功！");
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




    /**
     * Caches the delivery rule for the order in mBean. With "qu", a successful reply also opens
     * the take-bill dialog; errors are only logged.
     */
    private void getDeliveryRuleShow(final String dDstatus) {
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(new DeliveryRuleShowRequest(mBean.getDeliveryId()))).
                compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {

            @Override
            protected void _onNext(DeliveryRuleShowResponse baseResposeBean) {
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


    /**
     * Take-bill dialog at stage "20"; its confirm goes to updateDispatchStatus. The other
     * callbacks are unused in this stage.
     */
    private void go2QuDan() {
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

        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext, false);
    }


    /**
     * Loading dialog at stage "30". Its original-time callback opens the time screen, its picture
     * button uploads with marker "4", and confirm goes to updateDispatchStatus.
     */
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

        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, null, mContext, false);
    }


    /**
     * Kept as fields because the bus subscriber registered in go2ShouHuo outlives the dialog that
     * created it; the flag keeps it to a single subscription.
     */
    private UpdateStatusRequest cwShouHuoRequest;
    private boolean cwShouHuoRegistered;

    /**
     * Unloading dialog at stage "90". The receiving-place callback opens the place picker, the
     * picture button uploads with marker "4", and confirm goes to updateDispatchStatus.
     */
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
                // This subscribes once, after the upload screen is first opened. When a picture URL
                // arrives on "D_CW_SHOUHUO_Detail", it is set on the latest tap's request and the
                // status is submitted with that URL.
                cwShouHuoRequest = request;
                if (!cwShouHuoRegistered) {
                    cwShouHuoRegistered = true;
                    mRxManager.on("D_CW_SHOUHUO_Detail", new Action1<String>() {
                        @Override
                        public void call(String s) {
                            cwShouHuoRequest.setPicUrl(s);
                            updateDispatchStatus(cwShouHuoRequest, "已确认卸货!");

                        }
                    });
                }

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
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, null, mContext, false);
    }


    /**
     * 上传
     */
    private void updateBaoFengData(final UpdateStatusRequest request, final String message) {
        // For stage "30" the loading pound picture and loading weight are sent; for "90" the
        // receipt picture and unloading weight. Other stages send only the bill id and order id.
        // Success posts the four list refresh events and reloads.
        UpdateBaoFengDataRequest request1 = new UpdateBaoFengDataRequest();
        if ("30".equals(request.getStatus())) {
            request1.setBdPicUrl(request.getPicUrl());
            request1.setTruckLoadingWeight(request.getWeight());
        } else if ("90".equals(request.getStatus())) {
            request1.setPicUrl(request.getPicUrl());
            request1.setTakeDeliveryWeight(request.getWeight());
        }
        // An empty bill id in the dialog result falls back to the order's poundNum.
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
    private void updateDispatchStatus(final UpdateStatusRequest request, final String message) {
        // Stage "30" uses the truck-load endpoint and every other stage the general status
        // endpoint. Each success records a tracking entry for its stage, posts the four list
        // refreshes and reloads. Loading also posts NET_FREIGHT_START and unloading posts
        // NET_FREIGHT_STOP with the order id.
        if (TextUtils.equals("30", request.getStatus())) {

            ApiRef.getDefault().truckLoad(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean body) {
                            // The tracking entry stores the current time and deliveryNum and is
                            // queued through DataCacheUtils.setDataToList.
                            DataBuriedPointBean mDataBuriedBean = new DataBuriedPointBean("6", "4");
                            mDataBuriedBean.setConfirmLoadingDate(String.valueOf(System.currentTimeMillis()));
                            mDataBuriedBean.setDeliveryNum(mBean.getDeliveryNum());
                            DataCacheUtils.setDataToList(mDataBuriedBean);
                            CommonUtil.showSingleToast(message);
                            RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                            RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                            query();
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
                            // Unloading shows no toast; getDialog takes its place, and both of its
                            // buttons close this screen.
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
                                CommonUtil.showSingleToast(message);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                query();
                                // Only a successful take-bill, stage "20", checks whether freight
                                // insurance should be offered.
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


    /**
     * Shows the insurance dialog only when insuranceFlag is "1". Agreeing applies for insurance
     * for the order, and the agreement link opens its terms screen.
     */
    private void peaceFreightCheck(String deliveryId) {
        ApiRef.getDefault().getInsuranceInfo(CommonUtil.getRequestBody(new GraBillCheckRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<InsuranceInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(InsuranceInfoResponse infoResponse) {
                        if (TextUtils.equals(infoResponse.getData().getInsuranceFlag(), "1")) {
                            PeaceFreightDialog dialog = new PeaceFreightDialog(mContext);
                            dialog.setContent(infoResponse.getData().getInsuranceAmount(), infoResponse.getData().getInsuranceCargoAmount());
                            dialog.show();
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


    /**
     * Sends the insurance application; the reply is not used.
     */
    private void toInsuranceApply(String orderCode) {
        GraBillCheckRequest checkBean = new GraBillCheckRequest(orderCode);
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


    /**
     * Shown after unloading succeeds. One button records a tracking entry, stores "2" under
     * GRABBILL_CHANNEL and posts the resource-list event; the other opens evaluation. Both close
     * this screen.
     */
    public void getDialog() {
        final ToEvaluateDialog.Builder dialog = new ToEvaluateDialog.Builder(mContext);
        dialog.setContent("确认卸货成功!您可以选择:");
        dialog.setPositiveButton("查看货源", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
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
        // "yufu" opens the prepay detail screen with carrier type and settle status; any other
        // value shows the freight dialog. A reply without data shows a toast.
        QueryPayBillRequest request = new QueryPayBillRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        request.setSettleBillId(mBean.getSettleBillId());
        ApiRef.getDefault().queryPayBill_D(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<QueryPayBill_D_Response>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBill_D_Response queryPayBill_D_response) {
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


    /**
     * The parameter is named mBean and hides the activity field, so the order's carrier type is
     * read through DispatchListDetailActivity.this.mBean.
     */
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
                        // The explicit outer reference is needed here; a bare mBean would mean the
                        // pay-bill parameter.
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


    /**
     * Sends the typed reason as a pause-payment request for the order and shows a toast on
     * success.
     */
    private void showPausePayDialog() {
        PausePayDialog pausePayDialog = new PausePayDialog();
        pausePayDialog.show(mContext);
        pausePayDialog.setListener(new PausePayDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String content) {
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



    /**
     * Reached from the pound button, which is shown only when the pound list has entries. Each
     * path gets the picture-host prefix.
     */
    private void showPictureBangDanDialog() {
        if (mBean.getBdPicUrlList().size() > 0) {
            List<String> mPicUrlList = mBean.getBdPicUrlList();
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


    /**
     * Same preview as the pound dialog, for receipt pictures, with an explicit null and size
     * check.
     */
    private void showPictureHuidanDialog() {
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


    /**
     * An empty number stops with a toast. The button labelled 确定 is wired as negative and opens
     * the dialer through ACTION_DIAL with the number filled in. That action does not place the
     * call, so no call permission is needed.
     */
    private void showPhoneDialog(final String billSender) {

        if (TextUtils.isEmpty(billSender)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }


        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // press call.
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


    /**
     * Counts down to the loading deadline in days, hours and minutes, one tick per second. For
     * example, a deadline 90,000 ms ahead gives a 90-second timer. A deadline already passed shows
     * the fixed deadline text at once.
     */
    private void startLoadingTime(final long takeDeliveryDate) {
        if (timerZhuangche != null) {
            timerZhuangche.cancel();
        }
        // endLeft is the remaining time in milliseconds; zero or less skips the timer.
        long endLeft = takeDeliveryDate - System.currentTimeMillis();
        if (endLeft > 0) {
            timerZhuangche = new CountDownTimer(endLeft, 1000) {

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



    /**
     * Counts down to orderCancelMinTime, showing minutes and seconds. When it finishes, the cancel
     * row hides, so the cancel button is offered only until that time.
     */
    private void startCeXiaoDingDanTime(long orderCancelMinTime) {
        if (timerCancle != null) {
            timerCancle.cancel();
        }
        // Unlike startLoadingTime, there is no check that endLeft is positive before the timer is
        // built.
        long endLeft = orderCancelMinTime - System.currentTimeMillis();
        timerCancle = new CountDownTimer(endLeft, 1000) {

            public void onTick(long millisUntilFinished) {
                long mLeftTime[] = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                if (tv_chexiaodingdan_time != null) {
                    tv_chexiaodingdan_time.setText(Html.fromHtml("倒计时：" + "<font color=\"#f05252\">" + mLeftTime[2] + "</font> 分 " + "<font color=\"#f05252\">" + mLeftTime[3]
                            + "</font> 秒"));
                }
            }

            @Override
            public void onFinish() {
                if (ll_cancel_order != null) {
                    ll_cancel_order.setVisibility(View.GONE);
                }

            }
        }.start();
    }



    /**
     * The deadline is treated as seconds remaining, not as a timestamp. For example, 900 becomes
     * 900,000 ms, a 15-minute countdown. When it runs out, or if it is already zero, the text says
     * the order was cancelled and the fee block stops responding to taps.
     */
    private void startPayTime(final long takeDeliveryDate) {
        if (timer_pay != null) {
            timer_pay.cancel();
        }
        // Multiplying by 1000 converts the seconds value to the milliseconds CountDownTimer
        // expects.
        long endLeft = takeDeliveryDate * 1000;
        if (endLeft > 0) {
            timer_pay = new CountDownTimer(endLeft, 1000) {

                public void onTick(long millisUntilFinished) {
                    long mLeftTime[] = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
                    // Only the minute and second elements are printed, so the text reads as
                    // minutes and seconds left.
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
    private void disPlayFlag(String displayFlag) {
        // displayFlag "0" hides the quantity, original-time, weight, picture and receipt controls.
        // Any other value shows the quantity and view buttons, then derives the pound and first
        // receipt buttons again from their lists.
        if ("0".equals(displayFlag)) {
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


            // The unconditional VISIBLE for the first receipt button is overridden below by its
            // list check, so it shows only when receipt pictures exist.
            tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            tv_chakanhuidan_2.setVisibility(View.VISIBLE);
            tv_chakanhuidan_3.setVisibility(View.VISIBLE);
            tv_shangchuanhuidan_agin.setVisibility(View.GONE);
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



    /**
     * Reads the GPS provider state and, when it is off, shows a dialog whose confirm opens
     * location settings. If that settings screen is missing, it falls back to general settings. It
     * returns at once without waiting for the user.
     */
    private boolean checkGpsIsOn(int type) {
        LocationManager myLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = myLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            //未开启GPS
            final BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.hideTitle();
            // Type 0 uses the generic prompt used by the take-number calls; any other type uses
            // the unloading-specific message from shouHuo.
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
        // The value is the state before any dialog, so callers see false even if the user goes on
        // to enable GPS.
        return gpsEnabled;
    }


    /**
     * 检查位置权限
     */
    private void checkPersissionGps() {
        // The permission request goes through PermissionUtil with GPS_CODE; this method does not
        // check whether it was granted.
        PermissionUtil permissionUtil = new PermissionUtil(mContext);
        permissionUtil.requestLocationPermission(GPS_CODE);
    }


    /**
     * Reads the location JSON cached under "location" with Gson. When nothing is cached, a new
     * empty LocationMessage takes its place, so shouHuo never sees a null object.
     */
    private void getLocation() {
        String mes = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }
}

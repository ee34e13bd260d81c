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

/**
 * Detail screen for one dispatch order, identified by the deliveryId extra. It reloads itself on
 * bus events and receives picked dates from DateTimeDialogOnlyYMD through MyOnDateSetListener.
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
    CheckBox mCbToggle;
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
    @BindView(R.id.tv_tihuo_time)
    TextView tv_pay_type;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_offer)
    TextView mTvOffer;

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
    @BindView(R.id.tv_paiduihao2)
    TextView tv_dqpdh;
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
    private TextView tv_time;
    private CountDownTimer timer_pay;
    private CountDownTimer timerCancle;
    private View contentView;
    private long lastFullClickTime = 0;
    private PhotoAlbumFactory albumFactory;
    /*装车称的区分*/
    private boolean ll_shouhuo_pic_show;
    private boolean ll_zhuangche_pic_show;
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    private LocationMessage locationMessage;
    /**
     * Stays null until a location is stored. getpdqh will not request a queue number while it is
     * null.
     */
    private LatLng currentLatLng = null;
    private int GPS_CODE = 8;
    private PopupWindow popupWindow;
    //获取调度单传过来的调度单号
    private String deliveryId;
    private List<String> mList;
    private SealAdapter mAdapter;
    private boolean showBankCard;
    private boolean isSettleFlag;
    private int paiDuiStatus = 1;
    private DDisPatchContent mBean;
    private DateTimeDialogOnlyYMD dateTimeDialogOnlyYM;
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this instance belongs to the
     * main thread only. It formats to day precision using the default locale.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private String flagGpsPic;
    private boolean canChangeFlag;
    private static final int YUANFA_REQUEST_CODE = 1000;
    private static final int SHOUHUODI_REQUEST_CODE = 1000;
    private CountDownTimer timerZhuangche;
    private String callPhoneNoticeCallFlag = "0";
    private String callPhoneNoticeCallFlag2 = "0";
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    private String yuanfaTimeStamp;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_list_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The date dialog and album factory are created before the deliveryId check, so they exist
        // even when the screen is left empty.
        dateTimeDialogOnlyYM = new DateTimeDialogOnlyYMD(mContext, this, true, true, true);
        albumFactory = new PhotoAlbumFactory();
        deliveryId = getIntent().getStringExtra("deliveryId");
        showBankCard = getIntent().getBooleanExtra("showBankCard", false);
        // Without a deliveryId the screen is left bare: no title, no event handlers, no location
        // read and no load. In that case mList also stays null.
        if (TextUtils.isEmpty(deliveryId)) {
            return;
        }
        // The bank card dialog appears only when the caller passes showBankCard as true, since the
        // extra defaults to false.
        if (showBankCard) {
            showBankDialog();
        }
        mTvTitle.setText("调度单详情");
        mList = new ArrayList<>();
        getNowLocation();
        initCallBack();
        query();
    }

    private void initCallBack() {
        // Posting this event from elsewhere reloads the whole detail through query.
        mRxManager.on("D_REFRESH_DIAODUDAN_DETAIL", new Action1<String>() {
            @Override
            public void call(String aBoolean) {
                query();
            }
        });

        // This event starts the queue-number request in getpdqh, including its GPS and location
        // checks.
        mRxManager.on("CARDINFO_QUHAO", new Action1<String>() {
            @Override
            public void call(String aBoolean) {
                getpdqh();
            }
        });

        mRxManager.on("D_REFRESH_DIAODUDAN_DETAIL", new Action1<String>() {
            @Override
            public void call(String aBoolean) {

            }
        });
        // These handlers call into dDialogCheckChangeOrderStatus without a null check, so that
        // field must be assigned before any of these events is posted.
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
        // The displayed time and its stamp arrive as two separate events. yuanfaTimeStamp matches
        // the shown text only when both events are posted.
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
        // setFilters replaces every filter already on the view, including any length limit set in
        // the layout. Both weight fields accept 0 to 10000 with the same third argument. The
        // vehicle count uses the same bounds with 0 as the third argument.
        et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000", 4)});
        et_weight_shouhuo.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 4)});
        et_shouhuo_cheshu.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10000", 0)});
        // Any change to the vehicle count flips the paired action label to "确定", including a
        // change made by setText from code. These watchers are registered before query runs, so a
        // value filled in from the server also flips the label, not only user typing.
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

        // Same rule as the vehicle count: any text change, typed or set from code, flips the
        // paired label to "确定".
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


    private DDDBankCardListResponse.DataBean mDDDBankCardBean;

    /**
     * Each timer is created only on some paths, so any of them may still be null here. Cancelling
     * stops ticks that would otherwise keep arriving after the activity is gone.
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
     * Loads the order detail for deliveryId, and every refresh event comes through here. On
     * success, mBean is replaced before newGetPaiDuiInfo and initData run, so both work from the
     * same fresh result. On error nothing is updated, so the previous mBean and screen contents
     * stay as they were.
     */
    private void query() {
        ApiRef.getDefault().dispatchDetail(
                CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DDisPatchDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(DDisPatchDetailResponse bean) {
                        // mBean holds the latest detail and is overwritten by every successful
                        // query.
                        mBean = bean.getData();
                        newGetPaiDuiInfo();
                        initData(mBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Takes a queue number for this order. The GPS checks and a fresh location read come first.
     * When currentLatLng is still null, no request is sent and only a toast is shown. The location
     * only decides whether the call is made, because the request itself carries just deliveryId
     * and the flag "1". The response body is not read; a successful call only reloads the queue
     * info.
     */
    private void getpdqh() {
        checkGpsIsOn(0);
        checkPersissionGps();
        getNowLocation();
        if (currentLatLng == null) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        NewPaiduiQuHaoRequest quHaoRequest = new NewPaiduiQuHaoRequest();
        quHaoRequest.setDeliveryId(deliveryId);
        quHaoRequest.setDeliveryFlag("1");
        // On failure nothing is shown or retried here, and the queue info keeps its last state.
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

}

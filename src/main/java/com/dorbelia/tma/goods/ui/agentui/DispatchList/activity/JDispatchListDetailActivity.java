/*
 * Shows one dispatch order, chosen by the "deliveryId" intent extra, and runs the actions a user
 * can take on it. query() fetches the detail, stores it in mBean and hands it to initData.
 * initData repaints every row from the status code, the settlement and sign flags, the source type
 * and the user type, then calls one initStatusXX method to set the status badge and its status
 * panel. Clicks go through onClick to dialogs and requests: confirming pickup, loading and
 * receipt, editing weights or the quote, cancelling, refunds, price differences, photos and phone
 * calls. Most of these end by calling query() again, and an RxBus "J_DDD_XIANGQING" event also
 * reloads. Some fields, such as weight, mCheshu, beforeAmount and publishId, are set by one step
 * and read by a later request, so the order of calls matters.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.belrovio.util.SPUtils;
import com.belrovio.util.SoftInputUtil;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.CeXiaoDiaoDuRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.JUpdateDiaoDuStatusRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.SupplePriceTextRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextNewResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverRefundRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.JDDDDDetailChangeWeightRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryBillDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YunShuXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.unload_QRcode_Activity;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.ChaJiaSelectDialog;
import com.dorbelia.tma.goods.widget.dialog.DiaoDuWeightDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverFeeDetailDialog2;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundComitDialog;
import com.dorbelia.tma.goods.widget.dialog.DriverRefundDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_GS_Dialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_J_Dialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Screen for one dispatch order; every view field below is read or toggled by initData and the
 * status methods after each detail load.
 */
public class JDispatchListDetailActivity extends BaseActivity {
	ImageView            mIvBack;
	TextView                    mTvTitle;
	TextView                    mTvOffer;
	LinearLayout ll_cancel_order;
	TextView  tv_tidanhao;
	TextView                    mTvStatusDis;
	TextView                    mTvGoodsTypeDesc;
	TextView                    mTvDiaodudanNum;
	TextView                    mTvQty;
	TextView                    mTvPrice;
	TextView                    mTvAmount;
	TextView                    mTvOrderPlate;
	TextView                    mTvPlanDate;
	TextView                    mTvBillTime;
	TextView                    mTvStartPlate;
	ImageView   ivDuihaoStep2;
	TextView                    mTvPickupDate;
	TextView                    mDeliveryList;
	TextView                    mTvEndPlate;
	ImageView   ivDuihaoStep3;
	LinearLayout                mLlStatus10;
	LinearLayout                mLlStatus20;
	LinearLayout                mLlStatus30;
	LinearLayout                mLlStatus90_1;
	LinearLayout                mLlStatus90_2;
	LinearLayout                mLlStatus90_3;
	LinearLayout                ll_status_08;
	TextView                    mTvSender;
	LinearLayout ivSender;
	TextView                    mTvReceiver;
	LinearLayout ivReceiver;
	TextView                    mTvBillSender;
	LinearLayout ivBillSender;
	TextView                    mTvBillTaker;
	LinearLayout ivBillTaker;

	TextView                    tv_huoyuandan_num;


	TextView                    mTvEnsureOrder20;
	TextView                    mTvEnsureOrder30;
	LinearLayout                ll_price;
	LinearLayout               ll_debang_baojia;



	TextView                    mTvShowAllMap;
	TextView tv_jihua;
	View viewLineStep1;
	View viewLineStep2;
	ImageView ivStep1;
	TextView ivStep2;
	ImageView ivDuihaoStep1;
	TextView ivStep3;
	TextView tvStep1Qudan;
	TextView tvStep2Zhuanghuo;
	TextView tvStep3Songda;

	TextView tv_Jchakanbangdan;

	TextView tv_chakanhuidan_1;
	TextView tv_chakanhuidan_2_j;

	TextView tvShoufeifenrunNum;
	TextView tvShoufeifenrunType;


	TextView                    tvTruckNum;
	TextView                    tvDriver;


	TextView tv_xiugaijiage;
	TextView          tv_beizhu;
	View ll_beizhu;
	TextView                    mTvEnsureOrder;

	TextView tvShangchuanhuidan;
	TextView tv_shangchuanhuidan_20;
	TextView tv_shangchuanhuidan_30;
	TextView   tv_shangchuanhuidan_agin;
	View ll_fenrun_xiugai;
	/**
	 * Latest dispatch detail from the server, replaced on every successful query(). It is null
	 * until the first response arrives, and almost every click handler reads it.
	 */
	private JDisPatchContent mBean;
	/**
	 * Order id taken from the launching intent; it is sent with the detail, weight, status-change
	 * and protocol requests.
	 */
	private String deliveryId;
	/**
	 * Countdown to the loading deadline. startLoadingTime cancels it before making a new one, and
	 * onDestroy cancels it so no tick runs after the screen is gone.
	 */
	private CountDownTimer timerZhuangche;
	/**
	 * Time of the previous tap on the full-map button, used to skip taps that come within 3000 ms
	 * of the last one.
	 */
	private long lastFullClickTime = 0;
	/**
	 * Position from the last cached location fix; it stays null when LocationService has no fix
	 * yet.
	 */
	private LatLng currentLatLng = null;
	private String currentAddress = null;
	private String post_url;
	/**
	 * Visibility given to the status-20 and status-30 confirm buttons. While it holds GONE, those
	 * buttons stay hidden whatever the status.
	 */
	private int btnControl = View.GONE;

	@Override
	public int getLayoutId() {
		return R.layout.activity_j_dispatch_list_detail;
	}


	/**
	 * Two-mode weight button. Its label decides whether updateWeigth only focuses the fields or
	 * validates and submits them.
	 */
	TextView tv_weight_change;
	/**
	 * Loading weight editor, filled for status 30 and 90 when the server weight is non-zero.
	 */
	EditText et_weight_zhuangche;
	/**
	 * Unloading weight editor, filled only for status 90.
	 */
	EditText et_weight_shouhuo;
	View                    ll_fenrunfangshi;


	TextView   tv_weight_danwei;
	TextView   tv_danjia;
	TextView   tv_weight_danwei_zhuangche;

	TextView tv_weight_danwei_shuohuo;

	View                    ll_weight_shouhuo;
	LinearLayout            ll_weight;
	LinearLayout            ll_weight_zhuangche;
	LinearLayout            ll_yuntuantuan;

	LinearLayout            ll_xiugaijiage;
	TextView tv_yunshuxieyi;

	//运费明细
	TextView tv_fee_detail;

	TextView tv_tuikuan;
	LinearLayout            ll_bankcard_moren;
	TextView   tv_bankcard_bankName;
	TextView   tv_bankcard_num;
	TextView   tv_bankcard_name;
	/**
	 * Price editor for the quote edit. initData disables it on each load, and xiugaiBaojia enables
	 * it.
	 */
	EditText et_pirce_debang;
	View ll_cheshu;
	/**
	 * Car count editor, shown only for status 90 orders whose carrier carry mode is "1".
	 */
	EditText et_cheshu;
	TextView   tv_weight_baoche;
	TextView   tv_weight_danwei_baoche;
	LinearLayout               ll_price_baoche;
	View                    ll_picc;
	TextView   tv_picc_money;

	View                    ll_chajia;
	TextView   tv_chajia2;
	TextView   tv_jiacha;
	TextView tv_price_baoche;
	TextView tv_chajia;
	TextView tv_unload_QRcode;
	LinearLayout ll_yufu;
	TextView tv_price_yufu;
	TextView tv_yufu_status;
	TextView tv_bankcard_bankName_yufu;
	TextView tv_bankcard_num_yufu;
	TextView tv_bankcard_name_yufu;

	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {
		// Registers the reload listener before the early return below, so the event subscription
		// exists even when no id was passed.
		initCallback();
		deliveryId = getIntent().getStringExtra("deliveryId");
		// Without a deliveryId nothing is requested and the screen keeps its layout defaults.
		if(TextUtils.isEmpty(deliveryId)){
			return;
		}
		mTvTitle.setText("调度单详情");
		getNowLocation();


		// Both weight fields go through InputFilterMinMax with bounds 0 and 10000, so typed values
		// outside that range are filtered by that class.
		et_weight_zhuangche.setFilters(new InputFilterMinMax[]{new InputFilterMinMax(0+"",10000+"",4)});
		et_weight_shouhuo.setFilters(new InputFilter[]{new InputFilterMinMax(0+"",10000+"",4)});

		// Any edit to a weight field switches the button label to 确定. The next tap on
		// tv_weight_change then submits instead of only entering edit mode.
		et_weight_zhuangche.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				tv_weight_change.setText("确定");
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
				tv_weight_change.setText("确定");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The car count field flips the button label in the same way as the weight fields.
		et_cheshu.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				tv_weight_change.setText("确定");
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});


		// The detail is requested after the watchers are attached. initData's own setText calls
		// therefore fire them, which is why initData sets the label back to 修改 right after filling
		// each field.
		query();

		// Price input is bounded 0 to 55000 by InputFilterMinMax. xiugaiBaojia separately rejects
		// empty and zero-like text.
		et_pirce_debang.setFilters(new InputFilterMinMax[]{new InputFilterMinMax(0+"",55000+"",2)});
		// The broker share row is shown only when userType is "JJR".
		if("JJR".equals(userType)){
			ll_fenrunfangshi.setVisibility(View.VISIBLE);
		}else {
			ll_fenrunfangshi.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer may never have been created, for example when the status was not 10 or 20 or
		// the deadline had passed, hence the null check.
		if (timerZhuangche != null) {
			timerZhuangche.cancel();
		}

	}

	private void initCallback() {
		// Any RxBus post of "J_DDD_XIANGQING" reloads the order. For example, another screen that
		// changed this order can post it to refresh this one.
		mRxManager.on("J_DDD_XIANGQING", new Action1<String>() {
			@Override
			public void call(String message) {
				query();
			}
		});
	}

	private void query() {

		// Fetches the detail for deliveryId and repaints the whole screen from the new bean.
		// Errors are ignored, so the previous content stays visible.
		ApiRef.getDefault().dispatchDetail_J(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId)))
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<JDisPatchDetailResponse>(mContext) {
					@Override
					protected void _onNext(JDisPatchDetailResponse dispatchListResponse) {
						mBean = dispatchListResponse.getData();
						initData(mBean);
					}

					@Override
					protected void _onError(String message) {

					}
				});

	}


	private void getNowLocation(){
		// Only the cached last fix is read; no location request is started here.
		BDLocation bdLocation = LocationService.getLastLocation();
		if (bdLocation != null) {
			// Baidu LatLng takes latitude first, then longitude.
			currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
		}
	}

	private String mLocalPath;

	/**
	 * Repaints the screen from a fresh bean. It runs again on every reload, so each conditional
	 * view is set in both branches (or reset first) to clear the state left by the previous load.
	 * It ends by dispatching to the status-specific method and initMapData.
	 */
	private void initData(JDisPatchContent bean) {
		// isDaZong is recomputed on each load: true for from types JK_U8, JK_U9 and JK_U10, false
		// for anything else.
		if("JK_U8".equals(bean.getFromType()) || "JK_U9".equals(bean.getFromType()) || "JK_U10".equals(bean.getFromType())){
			isDaZong = true;
		}else{
			isDaZong = false;
		}




		mTvDiaodudanNum.setText(bean.getDeliveryNum()+"");
		tv_huoyuandan_num.setText("货源单号："+bean.getPublishNum());
		// Kept for the quote modification request in xiugaiBaojia.
		publishId = bean.getPublishId();
		if (TextUtils.isEmpty(bean.getProdDesc())) {
			mTvGoodsTypeDesc.setText(bean.getCatalogName());
		} else {
			// The product description is appended in parentheses only when present. For example,
			// catalog "Coal" with description "lump" shows "Coal(lump)".
			mTvGoodsTypeDesc.setText(bean.getCatalogName() + "(" + bean.getProdDesc() + ")");
		}
		if (!TextUtils.isEmpty(bean.getBillPlate())) {
			mTvOrderPlate.setText(bean.getBillPlate());
		}

		if (!TextUtils.isEmpty(bean.getStartPlate())) {
			mTvStartPlate.setText(bean.getStartPlate());
		}
		if (!TextUtils.isEmpty(bean.getEndPlate())) {
			mTvEndPlate.setText(bean.getEndPlate());
		}
		// The loading countdown only matters before loading, that is status 10 or 20 with a
		// deadline. The deadline is an epoch-millisecond string, and Long.parseLong throws on
		// non-numeric text.
		if (!TextUtils.isEmpty(bean.getTakeDeliveryDate()) && ("10".equals(bean.getValStatus()) || ("20".equals(bean.getValStatus())))) {
			mTvPlanDate.setVisibility(View.VISIBLE);
			startLoadingTime(Long.parseLong(bean.getTakeDeliveryDate()));
		} else {
			mTvPlanDate.setVisibility(View.GONE);
		}
		// The three-step tracker lights cumulatively. Step 1 (pickup) is lit for 20, 30 and 90,
		// step 2 (loading) for 30 and 90, and step 3 (delivered) only for 90. Status 30, for
		// example, lights steps 1 and 2 and greys step 3.
		if ("20".equals(bean.getValStatus()) || "30".equals(bean.getValStatus()) || "90".equals(bean.getValStatus())) {
			mTvBillTime.setVisibility(View.VISIBLE);
			ivDuihaoStep1.setVisibility(View.VISIBLE);
			viewLineStep1.setBackgroundColor(getResources().getColor(R.color.main_blue));
			ivStep1.setImageResource(R.drawable.ddd_step1_s);
			tvStep1Qudan.setTextColor(getResources().getColor(R.color.main_blue));
			if (!TextUtils.isEmpty(bean.getBillTime())) {
				// Bill, delivery and finish times are epoch-millisecond strings formatted by
				// TimeUtils.getTimeString; when a time is empty the row shows its layout text.
				mTvBillTime.setText(TimeUtils.getTimeString(Long.parseLong(bean.getBillTime())) + "  取单");
			}
		}else {
			mTvBillTime.setVisibility(View.GONE);
			ivDuihaoStep1.setVisibility(View.INVISIBLE);
			viewLineStep1.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
			ivStep1.setImageResource(R.drawable.ddd_step1);
			tvStep1Qudan.setTextColor(getResources().getColor(R.color.color_999));
		}

		if ("30".equals(bean.getValStatus()) || "90".equals(bean.getValStatus())) {
			mTvPickupDate.setVisibility(View.VISIBLE);
			ivDuihaoStep2.setVisibility(View.VISIBLE);
			viewLineStep2.setBackgroundColor(getResources().getColor(R.color.main_blue));
			ivStep2.setBackgroundResource(R.drawable.cicle4_select);
			tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.main_blue));
			if (!TextUtils.isEmpty(bean.getDeliveryTime())) {
				mTvPickupDate.setText(TimeUtils.getTimeString(Long.parseLong(bean.getDeliveryTime())) + " 装货");
			}
		}else {
			mTvPickupDate.setVisibility(View.GONE);
			ivDuihaoStep2.setVisibility(View.INVISIBLE);
			viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
			ivStep2.setBackgroundResource(R.drawable.cicle4_default);
			tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
		}
		if ("90".equals(bean.getValStatus())) {
			mDeliveryList.setVisibility(View.VISIBLE);
			ivDuihaoStep3.setVisibility(View.VISIBLE);
			ivStep3.setBackgroundResource(R.drawable.cicle4_select);
			tvStep3Songda.setTextColor(getResources().getColor(R.color.main_blue));
			if (!TextUtils.isEmpty(bean.getFinishTime())) {
				mDeliveryList.setText(TimeUtils.getTimeString(Long.parseLong(bean.getFinishTime())) + " 收货");
			}
		}else{

			mDeliveryList.setVisibility(View.GONE);
			ivDuihaoStep3.setVisibility(View.INVISIBLE);
			ivStep3.setBackgroundResource(R.drawable.cicle4_default);
			tvStep3Songda.setTextColor(getResources().getColor(R.color.color_999));
		}
		if("2".equals(bean.getBrokerTollType())){//按比例
			// The ratio is stored as a fraction and shown as a percentage. A ratio of "0.5"
			// becomes 50.0 before strDeleteDecimalPoint formats it, followed by the "%" unit.
			tvShoufeifenrunNum.setText(StringUtils.strDeleteDecimalPoint(""+Double.parseDouble(bean.getBrokerTollRatio())*100,false));
			tvShoufeifenrunType.setText("%");
			ll_chajia.setVisibility(View.GONE);
			tv_jiacha.setText("收费分润");
		}else if("1".equals(bean.getBrokerTollType())){//按金额
			tvShoufeifenrunNum.setText(bean.getBrokerTollAmount());
			tvShoufeifenrunType.setText("元");
			ll_chajia.setVisibility(View.GONE);
			tv_jiacha.setText("收费分润");
		}else{//差价
			tvShoufeifenrunType.setText("元");
			ll_chajia.setVisibility(View.VISIBLE);
			tvShoufeifenrunNum.setText(bean.getBrokerTollAmount());
			tv_chajia2.setText(StringUtils.strDeleteDecimalPoint(bean.getBrokerTollPriceDiff()
					,false));
			tv_jiacha.setText("定额金额");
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
		// These panels are hidden first so that only the one re-shown by the matching initStatusXX
		// method stays visible after a status change.
		mLlStatus10.setVisibility(View.GONE);
		mLlStatus90_3.setVisibility(View.GONE);
		mLlStatus20.setVisibility(View.GONE);
		mLlStatus30.setVisibility(View.GONE);

		tvTruckNum.setText(bean.getVehicleNum());
		tvDriver.setText(bean.getDriverName());
		// The pound number label is hidden when there is no number, rather than showing an empty
		// prefix.
		if(TextUtils.isEmpty(bean.getPoundNum())){
			tv_tidanhao.setVisibility(View.GONE);
		}else{
			tv_tidanhao.setVisibility(View.VISIBLE);
			tv_tidanhao.setText("提单号："+bean.getPoundNum());
		}
		// The broker-share edit link is hidden but keeps its space (INVISIBLE) for settled orders
		// and for statuses 00 and 05. The "IfSpecial" preference hides it in every case.
		if("1".equals(mBean.getSettleStatus()) || "00".equals(mBean.getValStatus()) || "05".equals(mBean.getValStatus())){
			ll_fenrun_xiugai.setVisibility(View.INVISIBLE);

		}else {
			ll_fenrun_xiugai.setVisibility(View.VISIBLE);
		}
		boolean IfSpecial= (boolean) SPUtils.get("IfSpecial",false);
		if(IfSpecial){
			ll_fenrun_xiugai.setVisibility(View.INVISIBLE);
		}


		//备注
		if(TextUtils.isEmpty(bean.getPuRemark())){
			ll_beizhu.setVisibility(View.GONE);
		}else{
			ll_beizhu.setVisibility(View.VISIBLE);
			tv_beizhu.setText(bean.getPuRemark());
		}


		//银行卡默认
		if("JJR".equals(SPUtils.get("USER_TYPE", "")) && !TextUtils.isEmpty(mBean.getReceBankName()) && !TextUtils.isEmpty(mBean.getReceBankNum()) && !TextUtils.isEmpty(mBean.getReceBankOwner())){
			ll_bankcard_moren.setVisibility(View.VISIBLE);
			tv_bankcard_bankName.setText(mBean.getReceBankName());
			tv_bankcard_num.setText(StringUtils.bankNum(mBean.getReceBankNum()));
			tv_bankcard_name.setText(mBean.getReceBankOwner());
		}else{
			ll_bankcard_moren.setVisibility(View.GONE);
		}
		// Captures the server price as the "before" value for the quote request. Resetting the
		// editor and its button label here drops any unfinished price edit on reload.
		beforeAmount = mBean.getPrice()+"";
		et_pirce_debang.setText(mBean.getPrice()+"");
		et_pirce_debang.setEnabled(false);
		tv_xiugaijiage.setText("修改价格");
        // JK_U12 orders hide every price row. For the rest, valuMode "2" (chartered) shows the
        // chartered row, and any other mode shows quantity, unit price and amount.
        if("JK_U12".equals(mBean.getFromType())){
            ll_debang_baojia.setVisibility(View.GONE);
			ll_price.setVisibility(View.GONE);
			ll_price_baoche.setVisibility(View.GONE);
        }else{
            ll_debang_baojia.setVisibility(View.GONE);
			ll_price.setVisibility(View.VISIBLE);
			tv_weight_danwei.setText("单车量（"+bean.getWeightUnit()+"）");
			tv_danjia.setText("单价（元/"+bean.getWeightUnit()+"）");
			tv_weight_danwei_baoche.setText("包车量（"+bean.getWeightUnit()+"）");
			if("2".equals(bean.getValuMode())){//包车
				ll_price.setVisibility(View.GONE);
				ll_price_baoche.setVisibility(View.VISIBLE);
				// Weight is parsed with Double.valueOf, so a null or non-numeric weight throws
				// here.
				tv_weight_baoche.setText(""+ StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));

				// JJR users see price without tax; other users see carryPriceTax, as the existing
				// comments state.
				if("JJR".equals(SPUtils.get("USER_TYPE", ""))){//vip显示不含税价格
					tv_price_baoche.setText(""+StringUtils.strDeleteDecimalPoint(bean.getPrice(),false));

				}else {//agent显示含税价格
					tv_price_baoche.setText(""+StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax(),false));
				}



			}else {
				ll_price.setVisibility(View.VISIBLE);
				ll_price_baoche.setVisibility(View.GONE);

				mTvQty.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()),false));
				mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getPayAmount(),true));

				//vip显示不含税价格
				if("JJR".equals(SPUtils.get("USER_TYPE", ""))){
					mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(bean.getPrice(),false));

				}else {//agent显示含税价格
					mTvPrice.setText(""+StringUtils.strDeleteDecimalPoint(bean.getCarryPriceTax(),false));
				}

			}
        }
		// The status 08 cancel panel is offered only to JJR users.
		if("JJR".equals(SPUtils.get("USER_TYPE", "")) && "08".equals(bean.getValStatus())){
			ll_status_08.setVisibility(View.VISIBLE);
		}else {
			ll_status_08.setVisibility(View.GONE);
		}

		if("JJR".equals(userType)){
			tv_yunshuxieyi.setVisibility(View.GONE);
		}else{
			tv_yunshuxieyi.setVisibility(View.VISIBLE);
		}

		//预付信息
		if("1".equals(mBean.getPrepayFlag())){
			ll_yufu.setVisibility(View.VISIBLE);
			tv_price_yufu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPrepayAmount(),false)+"元");
			String status = "";
			if("0".equals(mBean.getPrepayPaystatus())){
				status = "未分配";
			}else if("1".equals(mBean.getPrepayPaystatus())){
				status = "已支付";
			}else if("2".equals(mBean.getPrepayPaystatus())){
				status = "已分配未支付";
			}
			tv_yufu_status.setText(status);

			// With no payee bank name only the number field gets the placeholder text. The bank
			// name and owner views keep whatever they held before.
			if(TextUtils.isEmpty(mBean.getPrepayReceBankName())){
				tv_bankcard_num_yufu.setText("暂无付款银行卡");
			}else{
				tv_bankcard_bankName_yufu.setText(mBean.getPrepayReceBankName());
				tv_bankcard_num_yufu.setText(StringUtils.bankNum(mBean.getPrepayReceBankNum()));
				tv_bankcard_name_yufu.setText(mBean.getPrepayReceBankOwner());
			}
		}else {
			ll_yufu.setVisibility(View.GONE);
		}
		if("1".equals(mBean.getCarrierCarryMode())){
			tv_jihua.setVisibility(View.VISIBLE);
		}else{
			tv_jihua.setVisibility(View.GONE);
		}

		// Weight editing is locked when settlement status is "1", or else when sign status is "2".
		// The button is greyed and both weight editors are disabled.
		if("1".equals(mBean.getSettleStatus())){//已结算的不允许修改吨位
			tv_weight_change.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
			tv_weight_change.setTextColor(getResources().getColor(R.color.color_999));
			et_weight_zhuangche.setEnabled(false);
			et_weight_shouhuo.setEnabled(false);

		}else if("2".equals(mBean.getSignStatus())){//已到货的不允许修改吨位
			tv_weight_change.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
			tv_weight_change.setTextColor(getResources().getColor(R.color.color_999));
			et_weight_zhuangche.setEnabled(false);
			et_weight_shouhuo.setEnabled(false);
		}else {
			tv_weight_change.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
			tv_weight_change.setTextColor(getResources().getColor(R.color.main_blue));
			et_weight_zhuangche.setEnabled(true);
			et_weight_shouhuo.setEnabled(true);
		}

		// The loading weight row appears once the order is loaded (status 30 or 90); before that
		// it is hidden.
		if("30".equals(mBean.getValStatus()) || "90".equals(mBean.getValStatus())){//待卸货，已卸货
			ll_weight_zhuangche.setVisibility(View.VISIBLE);
			tv_weight_danwei_zhuangche.setText(mBean.getWeightUnit());

			// A stored weight that parses to zero, such as "0.00", is treated as not entered and
			// leaves the field empty.
			if(!TextUtils.isEmpty(mBean.getTruckLoadingWeight()) && 0!=Double.parseDouble(mBean.getTruckLoadingWeight())) {
				et_weight_zhuangche.setText(StringUtils.strDeleteDecimalPoint(mBean.getTruckLoadingWeight(),false,6));
			}
			// The setText above fired the watcher and set the label to 确定. Setting it back to 修改
			// keeps the button in its first, focus-only mode.
			et_weight_zhuangche.clearFocus();
			tv_weight_change.setText("修改");
			tv_weight_change.setClickable(true);
			tv_weight_change.setVisibility(View.VISIBLE);
		}else { //待装货隐藏
			ll_weight_zhuangche.setVisibility(View.GONE);
		}

		// The unloading weight row is shown only after unloading (status 90).
		if( "90".equals(mBean.getValStatus())) {//已卸货
			ll_weight_shouhuo.setVisibility(View.VISIBLE);
			tv_weight_danwei_shuohuo.setText(mBean.getWeightUnit());
			if(!TextUtils.isEmpty(mBean.getTakeDeliveryWeight()) && 0!=Double.parseDouble(mBean.getTakeDeliveryWeight())) {
				et_weight_shouhuo.setText(StringUtils.strDeleteDecimalPoint(mBean.getTakeDeliveryWeight(),false,6));
				et_weight_shouhuo.clearFocus();
				tv_weight_change.setText("修改");
				tv_weight_change.setClickable(true);
			}
			// The car count row is added only for carrier carry mode "1", and it flips the button
			// label back the same way.
			if("1".equals(mBean.getCarrierCarryMode())){


				ll_cheshu.setVisibility(View.VISIBLE);
				et_cheshu.setText(StringUtils.strDeleteDecimalPoint(mBean.getPlanCarNum(),false));
				et_cheshu.clearFocus();
				tv_weight_change.setText("修改");
				tv_weight_change.setClickable(true);
			}else{
				ll_cheshu.setVisibility(View.GONE);
			}
		}else{ //待装货，待卸货隐藏
			ll_weight_shouhuo.setVisibility(View.GONE);
			ll_cheshu.setVisibility(View.GONE);
		}

		//货物安心险
		if("2".equals(mBean.getGoodsInsurancePayerType()) && "1".equals(mBean.getGoodsInsuranceFlag())
				&& !TextUtils.isEmpty(mBean.getGoodsInsuranceAmount())
		){
			ll_picc.setVisibility(View.GONE);
			tv_picc_money.setText("当前货源单运输结束支付运费时,会从运费中扣除"+StringUtils.strDeleteDecimalPoint(mBean.getGoodsInsuranceAmount(),false)+"元作为本次订单安心运服务费，若承运车辆已上传保险单，则无需扣费。");
		}else {
			ll_picc.setVisibility(View.GONE);
		}

		//云团团 状态
		if(TextUtils.equals(bean.getTransInfoButtonFlag(),"1")){
			ll_yuntuantuan.setVisibility(View.VISIBLE);

			if(TextUtils.equals(bean.getRefundButtonFlag(),"1")){
				tv_tuikuan.setVisibility(View.VISIBLE);
			}else{
				tv_tuikuan.setVisibility(View.GONE);
			}

			if(TextUtils.equals(bean.getSupplementPriceButtonFlag(),"1")){
				tv_chajia.setVisibility(View.VISIBLE);
			}else{
				tv_chajia.setVisibility(View.GONE);
			}

			if(TextUtils.equals(bean.getType(),"1")){
				tv_fee_detail.setVisibility(View.VISIBLE);
			}else{
				tv_fee_detail.setVisibility(View.GONE);
			}

			if(TextUtils.equals(bean.getUnloadingChargeQrcodeButton(),"1")){
				tv_unload_QRcode.setVisibility(View.VISIBLE);
			}else{
				tv_unload_QRcode.setVisibility(View.GONE);
			}
		}else {
			ll_yuntuantuan.setVisibility(View.GONE);
		}


		// valStatus is dereferenced directly, so the response must carry a non-null status. Status
		// 08 is handled only for JJR users; for others, 08 matches no branch and the badge keeps
		// its previous text.
		if (bean.getValStatus().equals("00")) {
			initStatus00();
		} else if (bean.getValStatus().equals("05")) {
			initStatus05();
		}else  if("JJR".equals(SPUtils.get("USER_TYPE", "")) && bean.getValStatus().equals("08")) {
			initStatus08(bean);
		} else if (bean.getValStatus().equals("10")) {
			initStatus10(bean);
		} else if (bean.getValStatus().equals("20")) {
			initStatus20(bean);
		} else if (bean.getValStatus().equals("30")) {
			initStatus30(bean);
		} else if (bean.getValStatus().equals("90")) {
			initStatus90(bean);
		}
		initMapData(bean);
	}

	private boolean isDaZong;

	/**
	 * Pre-dispatch badge; the status 08 cancel panel itself is toggled in initData.
	 */
	private void initStatus08(JDisPatchContent bean) {
		mTvStatusDis.setText("预调度");
		mTvStatusDis.setTextColor(getResources().getColor(R.color.yellow_ff));
		mTvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_ff_rad3);

		mLlStatus10.setVisibility(View.GONE);
	}

	private void initMapData(JDisPatchContent bean) {

	}

	/**
	 * Status 90 badge. For settled orders the pay bill status picks the label: "30" paying, "10"
	 * awaiting payment, "20" paid. Any other value, and every unsettled order, shows the plain
	 * unloaded badge.
	 */
	private void initStatus90(JDisPatchContent bean) {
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

        // Only JK_U12 orders get the quote edit entry here, and it is only ever set visible, never
        // hidden.
        if("JK_U12".equals(mBean.getFromType())) {
			ll_xiugaijiage.setVisibility(View.VISIBLE);
        }
		// Panel choice is checked in order: settled or deliveryPicMode "1" shows panel 90_3;
		// otherwise existing receipt photos show 90_2; otherwise both 90_1 and 90_2 stay hidden.
		if ("1".equals(bean.getSettleStatus())) {
			mLlStatus90_1.setVisibility(View.GONE);
			mLlStatus90_2.setVisibility(View.GONE);
			mLlStatus90_3.setVisibility(View.VISIBLE);

		} else if ("1".equals(bean.getDeliveryPicMode())) {
			mLlStatus90_1.setVisibility(View.GONE);
			mLlStatus90_2.setVisibility(View.GONE);
			mLlStatus90_3.setVisibility(View.VISIBLE);

		} else if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
			mLlStatus90_1.setVisibility(View.GONE);
			mLlStatus90_2.setVisibility(View.VISIBLE);

		} else {
			mLlStatus90_1.setVisibility(View.GONE);
			mLlStatus90_2.setVisibility(View.GONE);

		}

		// The weighbridge photo button appears only when that list is non-empty, which is what
		// showPictureBangDanDialog relies on.
		if(bean.getBdPicUrlList()!=null && bean.getBdPicUrlList().size() > 0){
			tv_Jchakanbangdan.setVisibility(View.VISIBLE);
		}else{
			tv_Jchakanbangdan.setVisibility(View.GONE);
		}

		if(bean.getPicUrlList()!=null && bean.getPicUrlList().size() > 0){
			tv_chakanhuidan_1.setVisibility(View.VISIBLE);
		}else{
			tv_chakanhuidan_1.setVisibility(View.GONE);
		}

	}

	/**
	 * Status 30. The receipt upload button is hidden for settled orders and for deliveryPicMode
	 * "1". Otherwise it reads "re-upload" or "upload" depending on whether receipt photos exist.
	 */
	private void initStatus30(JDisPatchContent bean) {

		if ("1".equals(bean.getSettleStatus())) {
			tv_shangchuanhuidan_30.setVisibility(View.GONE);

		} else if ("1".equals(bean.getDeliveryPicMode())) {
			tv_shangchuanhuidan_30.setVisibility(View.GONE);
		} else if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
			tv_shangchuanhuidan_30.setText("重新上传回单");
			tv_shangchuanhuidan_30.setVisibility(View.VISIBLE);

		} else {
			tv_shangchuanhuidan_30.setText("上传回单");
			tv_shangchuanhuidan_30.setVisibility(View.VISIBLE);

		}

		if(bean.getBdPicUrlList()!=null && bean.getBdPicUrlList().size() > 0){
			tv_Jchakanbangdan.setVisibility(View.VISIBLE);
		}else{
			tv_Jchakanbangdan.setVisibility(View.GONE);
		}

		if(bean.getPicUrlList()!=null && bean.getPicUrlList().size() > 0){
			tv_chakanhuidan_1.setVisibility(View.VISIBLE);
		}else{
			tv_chakanhuidan_1.setVisibility(View.GONE);
		}

		mTvStatusDis.setText("待卸货");
		mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
		mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);
		mLlStatus30.setVisibility(View.VISIBLE);
		// The confirm-receipt button follows btnControl rather than the order data.
		mTvEnsureOrder30.setVisibility(btnControl);

	}

	/**
	 * Status 20 shows the photo buttons and the loading badge; its panel stays hidden, and the
	 * confirm-loading button follows btnControl.
	 */
	private void initStatus20(JDisPatchContent bean) {

		if(bean.getBdPicUrlList()!=null && bean.getBdPicUrlList().size() > 0){
			tv_Jchakanbangdan.setVisibility(View.VISIBLE);
		}else{
			tv_Jchakanbangdan.setVisibility(View.GONE);
		}

		if(bean.getPicUrlList()!=null && bean.getPicUrlList().size() > 0){
			tv_chakanhuidan_1.setVisibility(View.VISIBLE);
		}else{
			tv_chakanhuidan_1.setVisibility(View.GONE);
		}

		mTvStatusDis.setText("待装货");
		mTvStatusDis.setTextColor(getResources().getColor(R.color.green_statuszz));
		mTvStatusDis.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
		mLlStatus20.setVisibility(View.GONE);
		mTvEnsureOrder20.setVisibility(btnControl);
	}

	/**
	 * Status 10 shows the pickup panel and hides the weight button, because no weight exists
	 * before loading.
	 */
	private void initStatus10(JDisPatchContent bean) {
		mTvStatusDis.setText("待取单");
		mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
		mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);

		mLlStatus10.setVisibility(View.VISIBLE);
		tv_weight_change.setVisibility(View.GONE);

	}

	private void initStatus05() {
		mTvStatusDis.setText("已终止");
		mTvStatusDis.setTextColor(Color.parseColor("#999999"));
		mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
	}

	/**
	 * Cancelled orders get a grey badge and no weight button.
	 */
	private void initStatus00() {
		mTvStatusDis.setText("已取消");
		mTvStatusDis.setTextColor(Color.parseColor("#999999"));
		mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);

		tv_weight_change.setVisibility(View.GONE);
		tv_weight_change.setVisibility(View.GONE);
	}

	/**
	 * Car count returned by the weight dialog. It is sent as planCarNum only when non-empty and
	 * keeps its value until the dialog sets it again.
	 */
	private String mCheshu;
	private int publishId;
	/**
	 * Server price captured by initData, sent as the "before" amount when the quote is changed.
	 */
	private String beforeAmount;

	/**
	 * Routes taps by view id. Several ids share one action: the three receipt buttons, the upload
	 * buttons, and the two cancel entries.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_unload_QRcode: //卸货二维码
				unloadQRcode();
				break;
			case R.id.tv_fee_detail://运费明细
				queryFeeDetail();
				break;
			case R.id.tv_tuikuan: //退款
				queryTuiKuan();
				break;
			case R.id.tv_chajia: //补差价
				queryChaJia();
				break;
			case R.id.tv_Jchakanbangdan: //查看磅单
				showPictureBangDanDialog();
				break;
			case R.id.tv_chakanhuidan_1: //查看回单
			case R.id.tv_chakanhuidan_2_j:
			case R.id.tv_chakanhuidan_3:
				showPictureHuidanDialog();
				break;
			case R.id.ll_xiugaijiage: //修改报价
				xiugaiBaojia();
				break;
			case R.id.ll_status_08:
			case R.id.ll_cancel_order:
				showCancelOrderDialog();
				break;
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_weight_change: //修改重量
				updateWeigth();
				break;
			case R.id.tv_yunshuxieyi:
				toYunShuXieYiActivity();
				break;
			case R.id.ll_fenrun_xiugai:
				toJFenRunFangShiActivity();
				break;
			case R.id.tv_offer: //运费明细
				queryPayBill();
				break;
			case R.id.iv_driver_phone: //司机电话
				callDriverPhone();
				break;
			case R.id.iv_sender: //发货方电话
				showPhoneDialog(mBean.getSenderMobile());
				break;
			case R.id.iv_receiver: //收货方电话
				showPhoneDialog(mBean.getReceiverMobile());
				break;
			case R.id.iv_bill_sender: //开单人电话
				showPhoneDialog(mBean.getBillSenderMobile());
				break;
			case R.id.iv_bill_taker: //接单人电话
				showPhoneDialog(mBean.getBillerMobile());
				break;
			case R.id.tv_ensure_order: //确认取单
				showEnsureOrderDialog();
				break;
			case R.id.tv_ensure_order_20: //确认装货
				showEnsureOrder20Dialog();
				break;
			case R.id.tv_ensure_order_30: //确认收货
				showConfirmReceiptDialog();
				break;
			case R.id.tv_shangchuanhuidan: //上传回单
			case R.id.tv_shangchuanhuidan_20:
			case R.id.tv_shangchuanhuidan_30:
				upLoadHuiDan();
				break;
			case R.id.tv_shangchuanhuidan_agin: //重新上传回单
				upLoadHuiDan();
				break;
			// Taps within 3000 ms of the previous tap are ignored, and every tap resets the clock.
			// With taps at t, t+2000 and t+4000, only the first opens the map, because each later
			// gap to the previous tap is 2000 ms.
			case R.id.tv_show_all_map:
				long nowTime = System.currentTimeMillis();
				if (nowTime - lastFullClickTime > 3000) {
					toJDispatchMapActivity();
				}
				lastFullClickTime = nowTime;
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the unload QR code screen keyed by the order's delivery number.
	 */
	private void unloadQRcode() {
		String deliveryNum = mBean.getDeliveryNum();
		Intent intent = new Intent(mContext, unload_QRcode_Activity.class);
		intent.putExtra("deliveryNum",deliveryNum);
		startActivity(intent);
	}

	/**
	 * Fetches the fee breakdown by business number and unloading refund flag. A dialog opens only
	 * when the amount list is non-empty; otherwise a "no details" toast is shown.
	 */
	private void queryFeeDetail() {

		ApiRef.getDefault().queryBillDetail( CommonUtil.getRequestBody
				(new QueryBillDetailRequest(mBean.getBusinessNumber(),mBean.getUnloadingRefundFlag())))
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
	 * The refund dialog collects a reason. On agreement it posts a refund for socialBillDId, and
	 * on success it shows the submitted dialog and reloads so the button flags update.
	 */
	private void queryTuiKuan() {

		DriverRefundDialog driverRefundDialog = new DriverRefundDialog();
		driverRefundDialog.show(mContext);
		driverRefundDialog.setListener(new DriverRefundDialog.AgreeClickListener() {
			@Override
			public void agreeClick(String recordReason) {
				ApiRef.getDefault().refund(CommonUtil.getRequestBody
						(new DriverRefundRequest(recordReason,mBean.getSocialBillDId()))).compose(RxSchedulers
                        .io_main())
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
	 * The server decides the dialog type. Window type "2" returns a list of unloading charge types
	 * to choose from (or a toast when the list is empty); any other type returns plain text to
	 * confirm.
	 */
	private void queryChaJia() {
		ApiRef.getDefault().supplementPriceTextNew(CommonUtil.getRequestBody(new SupplePriceTextRequest(mBean.getBusinessNumber())))
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<SupplePriceTextNewResponse>(mContext) {
					@Override
					protected void _onNext(SupplePriceTextNewResponse priceTextResponse) {

						if (priceTextResponse != null && priceTextResponse.getData() != null) {
							if (TextUtils.equals(priceTextResponse.getData().getWindowType(),"2")) {
								if(priceTextResponse.getData().getTextVoList().size()>0){
									showListDialog(priceTextResponse.getData().getTextVoList());
								}else{
									CommonUtil.showSingleToast("卸车类型数据为空!");
								}

							}else{
								showTextDialog(priceTextResponse.getData().getText());
							}
						}
					}
				});

	}

	/**
	 * The negative button is labelled 确定 and submits with an empty charge type; the positive
	 * button only closes the dialog.
	 */
	private void showTextDialog(String text) {
		SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
		builder.setContent(text);
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				submitSupplementPrice("");
			}
		});
		builder.create().show();
	}

	/**
	 * The chosen unloading charge type from the list dialog goes straight to
	 * submitSupplementPrice.
	 */
	private void showListDialog(List<SupplePriceTextNewResponse.Data.TextVoList> textVoList) {
		ChaJiaSelectDialog dialog = new ChaJiaSelectDialog();
		dialog.setData(mContext,textVoList);
		dialog.show(mContext);
		dialog.setListener(new ChaJiaSelectDialog.AgreeClickListener() {
			@Override
			public void agreeClick(String unloadingChargeType) {
				submitSupplementPrice(unloadingChargeType);
			}
		});
	}

	private void submitSupplementPrice(String unloadingChargeType) {
		SupplePriceTextRequest supplePriceTextRequest = new SupplePriceTextRequest(mBean.getBusinessNumber());
		// An empty type is left off the request, which is how the plain-text path submits without
		// a type.
		if(!TextUtils.isEmpty(unloadingChargeType)){
			supplePriceTextRequest.setUnloadingChargeType(unloadingChargeType);
		}

		ApiRef.getDefault().submitSupplementPrice(CommonUtil.getRequestBody(supplePriceTextRequest))
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
					@Override
					protected void _onNext(BaseResposeBean baseResposeBean) {
						// After a successful submit, the flow continues in a mini program opened
						// with the "jjrDispatch" key and the order's business id.
						MiniProgramUtil.openMiniProgram(mContext, "jjrDispatch", mBean.getBusinessId(),
								"", "");
					}
				});
	}


	/**
	 * The button works in two modes. With label 修改 it only focuses the editors and moves each
	 * cursor to the end; typing then switches it to 确定. With any other label it validates by
	 * status and submits.
	 */
	private void updateWeigth() {
		if ("修改".equals(tv_weight_change.getText().toString())) {
			// Each requestFocus moves focus in turn, so the car count field, if focusable, ends up
			// holding it.
			et_weight_zhuangche.requestFocus();
			et_weight_shouhuo.requestFocus();
			et_cheshu.requestFocus();
			if (!TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
				et_weight_zhuangche.setSelection(et_weight_zhuangche.getText().toString().length());
			}
			if (!TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
				et_weight_shouhuo.setSelection(et_weight_shouhuo.getText().toString().length());
			}

		} else {
			// Status 30 requires a loading weight. Status 90 requires both weights, plus the car
			// count when carrier carry mode is "1".
			if ("30".equals(mBean.getValStatus()) && TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
				CommonUtil.showSingleToast("请输入装车量");
				return;
			}
			if ("90".equals(mBean.getValStatus())) {
				if( TextUtils.isEmpty(et_weight_zhuangche.getText().toString())) {
					CommonUtil.showSingleToast("请输入装车量");
					return;
				}
				if(TextUtils.isEmpty(et_weight_shouhuo.getText().toString())) {
					CommonUtil.showSingleToast("请输入卸货量");
					return;
				}
			}
			if ("90".equals(mBean.getValStatus()) && "1".equals(mBean.getCarrierCarryMode())) {
				if(TextUtils.isEmpty(et_cheshu.getText().toString())) {
					CommonUtil.showSingleToast("请输入卸货车数");
					return;
				}
			}

			JDDDDDetailChangeWeightRequest request = new JDDDDDetailChangeWeightRequest();
			request.setDeliveryId(deliveryId);
			// All three fields are sent as typed text, including empty ones for rows that are
			// hidden in the current status.
			request.setTruckLoadingWeight(et_weight_zhuangche.getText().toString());
			request.setTakeDeliveryWeight(et_weight_shouhuo.getText().toString());
			request.setPlanCarNum(et_cheshu.getText().toString());
			ApiRef.getDefault().brokerUpdateWeight(CommonUtil.getRequestBody(request))
					.compose(RxSchedulers.io_main())
					.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
						@Override
						protected void _onNext(BaseResposeBean body) {
							CommonUtil.showSingleToast("修改成功！");
							// Reloading refills the fields and resets the button label through
							// initData.
							query();
						}
						@Override
						protected void _onError(String message) {
							CommonUtil.showSingleToast("修改失败");
							tv_weight_change.setClickable(true);
						}
					});

		}
	}

	private void toYunShuXieYiActivity() {
		Intent intent = new Intent(mContext, YunShuXieYiActivity.class);
		intent.putExtra("deliveryId", deliveryId);
		startActivity(intent);
	}


	private void upLoadHuiDan() {
		// Title "1" tells the upload screen that receipt photos already exist (re-upload); "0"
		// means a first upload.
		String title = "0";
		if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
			title = "1";//重新
		} else {
			title = "0"; //上传
		}

		// The upload screen opens only after the camera permission check passes. The bean is
		// passed whole so that screen can read the order data.
		if (CommonUtil.jurisductionCamera((Activity) mContext)) {
			Intent intent1 = new Intent(mContext, JShangChuanHuiDaiActivity.class);
			intent1.putExtra("deliveryId", deliveryId + "");
			intent1.putExtra("title", title);
			intent1.putExtra("mBean", mBean);

			startActivity(intent1);

		}
	}


	/**
	 * Three-step quote edit. The first tap enables the editor and changes the label to 确定修改. A
	 * later tap with a valid price shows the confirm dialog and sends before and after amounts.
	 * Empty, "0", "0.", "0.0" and "0.00" only show the range toast and leave the label unchanged.
	 */
	private void xiugaiBaojia() {
		et_pirce_debang.setEnabled(true);
		et_pirce_debang.requestFocus();
		et_pirce_debang.setSelection(et_pirce_debang.getText().toString().length());
		SoftInputUtil.showSoftInput(mContext);
		if(TextUtils.isEmpty(et_pirce_debang.getText().toString()) || "0".equals(et_pirce_debang.getText().toString()) ||
				"0.".equals(et_pirce_debang.getText().toString()) || "0.0".equals(et_pirce_debang.getText().toString()) || "0.00".equals(et_pirce_debang.getText().toString())){
			CommonUtil.showSingleToast("请先输入价格范围为1-55000元");
        }else if ("确定修改".equals(tv_xiugaijiage.getText().toString())){
			BasicDialog dialog = new BasicDialog(mContext);
			dialog.hideTitle();
			dialog.setMyContent("确定要修改该报价？");
			dialog.setListener(new BasicDialog.ClickListener() {
				@Override
				public void agreeClick() {
					XiuGaiBaoJiaRequest request = new XiuGaiBaoJiaRequest();
					// deliveryId, transId and publishId are sent as strings; publishId comes from
					// the last initData run.
					request.setDeliveryId(""+deliveryId);
					request.setTransId(""+mBean.getTransId());
					request.setPublishId(""+publishId);
					request.setBeforeAmount(beforeAmount);
					request.setAfterAmount(et_pirce_debang.getText().toString());
					ApiRef.getDefault().xiuGaiBaoJia(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main())
					        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
					            @Override
					            protected void _onNext(BaseResposeBean body) {
					                CommonUtil.showSingleToast("修改成功！");
					                // The reload disables the editor again and restores the label
					                // through initData.
					                query();
					            }
					        });
				}
			});

			dialog.show();
			tv_xiugaijiage.setText("确定修改");
		}else {
			tv_xiugaijiage.setText("确定修改");
		}

    }

	private void toJFenRunFangShiActivity() {
		// Passes the current broker share settings (type, amount, ratio, price difference and
		// unit) so the next screen can start from them.
		Intent intent = new Intent(mContext, JFenRunFangShiActivity.class);
		intent.putExtra("deliveryId",""+mBean.getDeliveryId());
		intent.putExtra("type",mBean.getBrokerTollType());
		intent.putExtra("num1",mBean.getBrokerTollAmount());
		intent.putExtra("num2",mBean.getBrokerTollRatio());
		intent.putExtra("num3",mBean.getBrokerTollPriceDiff());
		intent.putExtra("unit",mBean.getWeightUnit());
		startActivity(intent);
	}

	private void toJDispatchMapActivity() {
		Intent intent = new Intent(mContext, JDispatchMapActivity.class);
		intent.putExtra("deliveryId", deliveryId);
		startActivity(intent);
	}


	private void showCancelOrderDialog() {
		// JK_U12 orders cannot be cancelled here; every other order gets a confirm dialog first.
		if("JK_U12".equals(mBean.getFromType())){
			CommonUtil.showSingleToast("德邦调度单不可撤销调度");
		}else {
			SimpleDialog.Builder builder = new SimpleDialog.Builder(
					mContext);
			builder.setContent("确认撤销调度单?");
			builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					queryCancelOrder();
				}
			});
			builder.create().show();
		}
	}

	private void queryCancelOrder() {
		CeXiaoDiaoDuRequest request = new CeXiaoDiaoDuRequest();
		request.setDeliveryId(""+mBean.getDeliveryId());
		ApiRef.getDefault().cancleDiaoDu_J(CommonUtil.getRequestBody(request))
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
					@Override
					protected void _onNext(BaseResposeBean body) {
						CommonUtil.showSingleToast("撤单成功！");
						// After cancelling, the order is reloaded and refresh events go to each
						// list tab, both transport lists and the home page so they drop or move
						// the order.
						query();
						RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
						RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
						RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
						RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
						RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
						RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
						RxBus.getInstance().post("REFRESH_HOME_PAGE", "");

					}
					@Override
					protected void _onError(String message) {

					}
				});
	}


	/**
	 * Confirms loading (target status "30"). JK_U12 orders reuse the stored weight; other orders
	 * first collect a weight through the weight dialog in mode 0 without the planned-car input.
	 */
	private void showEnsureOrder20Dialog() {
		SimpleDialog.Builder builder = new SimpleDialog.Builder(
				mContext);
		builder.setContent("确认装货？未实际装货前请不要确认装货！");

		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if("JK_U12".equals(mBean.getFromType())){
					weight = mBean.getWeight()+"";
					queryConfirmReceipt("30","已确认装货!!");
				}else {
					DiaoDuWeightDialog dialog1 = new DiaoDuWeightDialog();
					dialog1.show(mContext, 0, false);
					dialog1.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
						@Override
						public void agreeClick(String weight, String cheshu) {
							mCheshu = cheshu;
							// weight and mCheshu are fields, so they must be set before
							// queryConfirmReceipt reads them.
							JDispatchListDetailActivity.this.weight = weight;
							queryConfirmReceipt("30","已确认装货!!");
						}
					});
				}
			}
		});
		builder.create().show();
	}

	private void showEnsureOrderDialog() {
		// Confirms pickup (target status "20") after showing the client, route and goods. Empty
		// fields are shown as "--" for client and start, and as blanks for the rest.
		if("JK_U12".equals(mBean.getFromType())){
			CommonUtil.showSingleToast("德邦调度单不可手动取单");
		}else {
			BasicDialog dialog = new BasicDialog(mContext);
			String s = "您承运是<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter()) + "</font>由<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate()) + "</font>拉往<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getEndPlate()) ? "" : mBean.getEndPlate()) + "</font>的<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getCatalogName()) ? "" : mBean.getCatalogName()) + "(" + (TextUtils.isEmpty(mBean.getProdDesc()) ? "" : mBean.getProdDesc()) + ")</font>，" +
					"请确认运输信息是否正确，确认取单后不可撤销！";
			dialog.setMyContentHtml("确认取单", Html.fromHtml(s));
			dialog.setListener(new BasicDialog.ClickListener() {
				@Override
				public void agreeClick() {
					queryConfirmReceipt("20", "已确认取单!");
				}
			});
			dialog.show();
		}
	}

	/**
	 * Confirms receipt (target status "90"). The weight dialog runs in mode 1 and asks for the car
	 * count when carrier carry mode is "1".
	 */
	private void showConfirmReceiptDialog() {
		SimpleDialog.Builder builder = new SimpleDialog.Builder(
				mContext);
		builder.setContent("确认卸货？卸货人未确认卸货前请不要按确认收货！");

		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if("JK_U12".equals(mBean.getFromType())){
					weight = mBean.getWeight()+"";
					queryConfirmReceipt("90" ,"已确认收货!");

				}else {
					DiaoDuWeightDialog dialog1 = new DiaoDuWeightDialog();
					boolean jihua = false;
					if("1".equals(mBean.getCarrierCarryMode())){
						jihua = true;
					}
					dialog1.show(mContext, 1, jihua);
					dialog1.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
						@Override
						public void agreeClick(String weight, String cheshu) {
							mCheshu = cheshu;
							JDispatchListDetailActivity.this.weight = weight;
							queryConfirmReceipt("90" ,"已确认收货!");
						}
					});
				}
			}
		});
		builder.create().show();
	}

	/**
	 * Weight sent with the next status change. For status 20 it is whatever an earlier
	 * confirmation left, or null if there was none.
	 */
	private String weight;

	private void queryConfirmReceipt(final String status,final String message) {
		JUpdateDiaoDuStatusRequest request = new JUpdateDiaoDuStatusRequest();
		request.setDeliveryId(deliveryId);
		request.setWeight(weight);
		request.setStatus(status);

		// Existing receipt photo paths are joined with commas and no trailing comma. For example,
		// ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
		if(mBean.getPicUrlList()!=null && mBean.getPicUrlList().size() > 0){
			String picUrl = "";
			for(int i = 0; i < mBean.getPicUrlList().size(); ++i ){
				if(i == mBean.getPicUrlList().size() - 1){
					picUrl += mBean.getPicUrlList().get(i);
				}else{
					picUrl += mBean.getPicUrlList().get(i)+",";
				}
			}
			request.setPicUrl(picUrl);
		}
		if (!TextUtils.isEmpty(mCheshu)) {
			request.setPlanCarNum(mCheshu);
		}

		// Loading (status "30") uses the truckLoad endpoint; pickup and receipt use
		// updateDispatchStatus. Both reload and send the same list refresh events on success.
		if(TextUtils.equals("30",request.getStatus())){ //装货
			ApiRef.getDefault().truckLoad(CommonUtil.getRequestBody(request))
					.compose(RxSchedulers.io_main())
					.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
						@Override
						protected void _onNext(BaseResposeBean baseResposeBean) {
							CommonUtil.showSingleToast(message);
							query();
							RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
							RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
							RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
							RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
							RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
						}
						@Override
						protected void _onError(String message) {
							Log.e("devlog",message);
						}
					});
		}else{
			ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(request))
					.compose(RxSchedulers.io_main())
					.subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
						@Override
						protected void _onNext(BaseResposeBean baseResposeBean) {
							CommonUtil.showSingleToast(message);
							query();
							RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
							RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
							RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
							RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
							RxBus.getInstance().post("REFRESH_HOME_PAGE", "");

						}
						@Override
						protected void _onError(String message) {

						}
					});
		}
	}


	/**
	 * JJR users query the _J pay bill and get the J dialog; every other user queries the _GS bill.
	 * A null data payload only shows a toast.
	 */
	private void queryPayBill() {
		if ("JJR".equals(userType)) {
			QueryPayBillRequest request = new QueryPayBillRequest();
			request.setDeliveryId(mBean.getDeliveryId());
			request.setSettleBillId(mBean.getSettleBillId());
			ApiRef.getDefault().queryPayBill_J(CommonUtil.getRequestBody(request))
					.compose(RxSchedulers.io_main())
					.subscribe(new RxSubscriber<QueryPayBill_J_Response>(mContext) {
						@Override
						protected void _onNext(QueryPayBill_J_Response body) {
							if (body.getData() == null) {
								CommonUtil.showSingleToast("暂无相关信息");
							} else {
								showYunFeiDialog_J(body.getData());
							}
						}
						@Override
						protected void _onError(String message) {

						}
					});
		} else {
			QueryPayBillRequest request = new QueryPayBillRequest();
			request.setDeliveryId(mBean.getDeliveryId());
			request.setSettleBillId(mBean.getSettleBillId());
			ApiRef.getDefault().queryPayBill_GS(CommonUtil.getRequestBody(request))
					.compose(RxSchedulers.io_main())
					.subscribe(new RxSubscriber<QueryPayBill_GS_Response>(mContext) {
						@Override
						protected void _onNext(QueryPayBill_GS_Response body) {
							if (body.getData() == null) {
								CommonUtil.showSingleToast("暂无相关信息");
							} else {
								showYunFeiDialog_GS(body.getData());
							}
						}
						@Override
						protected void _onError(String message) {

						}
					});

		}
	}

	/**
	 * Freight summary dialog for JJR users; its detail action opens JYunFeiDetailActivity with the
	 * same data bean.
	 */
	private void showYunFeiDialog_J(final QueryPayBill_J_Response.DataBean data) {
		YunFei_J_Dialog.Builder builder = new YunFei_J_Dialog.Builder(mContext);
		builder.setmBean(data).setListener(new YunFei_J_Dialog.MyItemClickListener() {
			@Override
			public void yunFeiXaingQing() {
				Intent intent = new Intent(mContext, JYunFeiDetailActivity.class);
				intent.putExtra("data", data);
				startActivity(intent);
			}
		});
		builder.setNegativeButton(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * Freight summary dialog for other users; its detail action opens GSYunFeiDetailActivity with
	 * the same data bean.
	 */
	private void showYunFeiDialog_GS(final QueryPayBill_GS_Response.DataBean data) {
		YunFei_GS_Dialog.Builder builder = new YunFei_GS_Dialog.Builder(
				mContext);

		builder
				.setmBean(data)
				.setListener(new YunFei_GS_Dialog.MyItemClickListener() {

					@Override
					public void yunFeiXaingQing() {
						Intent intent = new Intent(mContext, GSYunFeiDetailActivity.class);
						intent.putExtra("data", data);
						startActivity(intent);

					}
				});
		builder.setNegativeButton(
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	private void showPictureBangDanDialog() {
		// The list is read without a null check. The button that leads here is shown only when the
		// list is non-empty.
		if(mBean.getBdPicUrlList().size() > 0) {
			List<String> bdPicUrlList = mBean.getBdPicUrlList();
			ArrayList<String> picUrl = new ArrayList<>();
			for(int i = 0; i < bdPicUrlList.size(); ++i){
				// Stored paths are relative, so each is prefixed with the picture host before
				// preview.
				picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+bdPicUrlList.get(i));
			}
			ImagePreview.getInstance()
					.setContext(mContext)
					.setShowCloseButton(true)
					.setEnableDragClose(true)
					.setShowDownButton(false)
					.setImageList(picUrl)
					.start();
		}
	}

	private void showPictureHuidanDialog() {
		// Returns quietly when there are no receipt photos, since one button can be reached from
		// several panels.
		if(mBean.getPicUrlList()==null || mBean.getPicUrlList().size() == 0)return;
		List<String> picList = mBean.getPicUrlList();
		ArrayList<String> picUrl = new ArrayList<>();
		for(int i = 0; i < picList.size(); ++i){
			picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+picList.get(i));
		}
		ImagePreview.getInstance()
				.setContext(mContext)
				.setShowCloseButton(true)
				.setEnableDragClose(true)
				.setShowDownButton(false)
				.setImageList(picUrl)
				.start();
	}

	private void callDriverPhone() {
		showPhoneDialog(mBean.getDriverPhone());
	}

	/**
	 * An empty number shows a toast instead of a dialog. ACTION_DIAL opens the dialer with the
	 * number filled in and leaves the actual call to the user.
	 */
	private void showPhoneDialog(final String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			CommonUtil.showSingleToast("抱歉，暂无联系方式");
			return;
		}
		SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
		builder.setContent("确定拨打电话吗？");
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent it = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + phoneNumber);
				it.setData(data);
				startActivity(it);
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
		// Reloads call this again, so the old timer is cancelled first to avoid two timers writing
		// the same label.
		if (timerZhuangche != null) {
			timerZhuangche.cancel();
		}
		// Remaining time is the deadline minus now, in milliseconds. For example, 90,000,000 ms
		// left is 1 day and 1 hour. A deadline already past skips the timer and shows the deadline
		// itself.
		long time = takeDeliveryDate - System.currentTimeMillis();
		if (time > 0) {
			// Ticks every 1000 ms but shows only days, hours and minutes, from indices 0 to 2 of
			// the TimeUtils result.
			timerZhuangche = new CountDownTimer(time, 1000) {
				public void onTick(long millisUntilFinished) {
					long[] dayHourMinitusSecond = TimeUtils.getReduceDayHourMinitusSecond(millisUntilFinished);
					if (mTvPlanDate != null) {
						mTvPlanDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">"
								+ dayHourMinitusSecond[0] + "</font> 天 <font color=\"#f05252\">"
								+ dayHourMinitusSecond[1] + "</font> 时 <font color=\"#f05252\">"
								+ dayHourMinitusSecond[2] + "</font> 分"));
					}
				}

				// When the countdown ends, the label switches from the countdown to the formatted
				// deadline.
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
}

/*
 * Shows the detail of one published freight source order and lets a driver enter a unit price as a
 * quote. initView reads the PUBLISHID extra and, when present, requests the detail; a non-null
 * response is stored in dataBean and rendered by initDate, which also sets weight_unit_flag from
 * the detachable flag, valuation mode and quote type. A text watcher on the price field recomputes
 * the total through caculartor, using that flag and the weight and car-count texts that initDate
 * wrote. Clicks go through onViewClicked: submitting opens ResourceInfoCheckActivity with the
 * price, and the map entry starts route planning. Share and dial first request permissions and
 * then show their dialog from onRequestPermissionsResult, while a "GRAB_SUCCESS_FINISH" event
 * closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.ZafeiListAdapter;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.UMengShareDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.functions.Action1;

/**
 * 货源单报价详情
 * 货源单 id 通过 Intent 的 PUBLISHID 传入，用于查询详情接口
 */
public class BaojiaDetailActivity extends BaseActivity {
    public final String TAG = "BaojiaDetailActivity";

    TextView mTvBillSender;
    TextView mTvPublishNo;
    TextView mTvBillSource;
    TextView mTvSourceId;
    TextView mTvDependNum;
    ImageView mIvPhoneDial;
    ImageView mImgShare;
    LinearLayout llContent;
    LinearLayout llEmpty;

    TextView tv_quoteType;
    TextView tv_ding;
    TextView tv_yufu;
    TextView tv_plan;

    TextView mTvRemark;
    TextView mGoodTypeName;
    LinearLayout mLinearRemark;

    LinearLayout mLl_CheShu;

    /**
     * caculartor parses this text as the car count, and initDate writes a number into it only for
     * detachable orders that use a per-car price and quote type "1".
     */
    TextView mTvInfoCheShu;

    TextView mTv_weight_unit1;
    TextView mTv_weight_unit2;
    TextView mTvStartPlate;
    TextView mTvEndPlate;
    /**
     * caculartor parses this text as the weight, so initDate must write a plain number here: the
     * total weight or the single-car weight, depending on the mode.
     */
    TextView mTvInfoWeight;
    TextView mTvPickupDate;
    TextView mTvDetachable;
    TextView mTvRobbing;
    TextView mTvLoadingPlaceTips;
    TextView mTvDestinationTips;
    TextView mTvPlaceForCollectionTips;
    LinearLayout mLinearRobbing;
    SaleProgressView mSpvRobbingProgress;

    TextView mTvPrompt;
    LinearLayout mLinearSeeMap;
    EditText mEtDeclarationUnitPrice;
    TextView mTvTotalPriceOfQuotation;
    LinearLayout mLinearOffer, mLinearTextPrompt;
    Button mBtnSubmission;

    RecyclerView rvZafei;
    LinearLayout llZafeiInfo;
    TextView tv_yufu_tips;
    TextView tv_jiayou_tips;
    /**
     * Null until the detail request returns data, and onViewClicked ignores every click except
     * back while it is null.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    private ZafeiListAdapter zafeiListAdapter;

    TextView mTvGetOrderPlate, mTvEstimateKm;
    TextView mTvZhuangIime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baojia_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("货源单详情");
        // The layout manager is attached here, before initDate sets any adapter, so the fee list
        // can lay out as soon as data arrives.
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));

        // With no extra or an empty one, no request is sent, so dataBean stays null and only the
        // back button does anything.
        String publisId = getIntent().getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(publisId))
            queryInfo(publisId);

        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        TextPaint tp = mTvDestinationTips.getPaint();
        tp.setFakeBoldText(true);
        tp.setFakeBoldText(true);
        tp.setFakeBoldText(true);
        tp.setFakeBoldText(true);

        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            boolean deleteLastChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This reads the field itself rather than s, but the content is the same because
                // the watcher belongs to this field.
                String edPrice = mEtDeclarationUnitPrice.getText().toString();

                // Parse failures in caculartor land here and show 0. Examples are a lone "." in
                // the price, or weight or car-count texts that are not numbers.
                try {
                    if (!edPrice.isEmpty()) {
                        // Before initDate runs, the flag is still -1, so the switch in caculartor
                        // matches no case and the amount stays 0.00.
                        caculartor(weight_unit_flag);
                    } else {
                        mTvTotalPriceOfQuotation.setText("0");
                    }
                } catch (Exception e) {
                    mTvTotalPriceOfQuotation.setText("0");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) return;
                // setFilters replaces the whole filter array, so installing the same min/max
                // filter on every edit does not stack filters. The bounds are "0" and
                // "10000000000", with 2 as the third argument.
                mEtDeclarationUnitPrice.setFilters(

                        new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
            }
        });
        // Puts the cursor after any text already present in the field.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());

        initCallback();
    }

    private void initCallback() {
        // Any payload on this event closes the screen, and the string value is not inspected.
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<String>() {
            @Override
            public void call(String o) {
                finish();
            }
        });
    }

    /**
     * All three texts are parsed before the switch, so a bad weight or car-count text throws even
     * when the flag does not use it. Examples: flag 1 with price 200 and 3 cars gives 600; flag 2
     * gives the price itself; flags 3 and 4 with price 50 and weight 30 give 1500.
     */
    private void caculartor(int weight_unit_flag) {
        Double price = Double.parseDouble(mEtDeclarationUnitPrice.getText()
                .toString());
        Double weight = Double.parseDouble(mTvInfoWeight.getText().toString());
        Double cheshu = Double.parseDouble(mTvInfoCheShu.getText().toString());

        Double amount = 0.00;
        switch (weight_unit_flag) {
            case 1:
                amount = price * cheshu;
                break;
            case 2:
                amount = price;
                break;
            case 3:
            case 4:
                amount = price * weight;
                break;
        }

        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(amount, true));
    }
    private void queryInfo( String publisId) {


        // The request body wraps only the publish id, and the response is handled in the
        // subscriber below.
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(publisId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {


                    @Override
                    protected void _onNext(ResourceRobListDetailResponse data) {
                        // A null response or null data leaves the content and empty views as they
                        // were, and dataBean unchanged.
                        if (data != null && data.getData() != null) {
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);

                            dataBean = data.getData();

                            initDate();
                        }


                    }

                    // A failed request is not handled here, so dataBean keeps its earlier value,
                    // which is null on first load.
                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Rendering runs in this order: header fields, tags, dates and countdown, plates, then the
     * price mode that sets weight_unit_flag, and finally the quote state. The total is reset to
     * "0" only after the flag is set.
     */
    private void initDate() {
        if (dataBean == null) {
            return;
        }
        // 货主信息
        if (dataBean.getClienter() != null)
            mTvBillSender.setText(dataBean.getClienter());
        mTvPublishNo.setText(dataBean.getPublishNum());
         /*
         发布货源单来源  1= 销售物流  2= 采购物流  3= 调拨物流   4=平台物流   5 =德邦物流    6=平台物流
         */
        if (TextUtils.equals(dataBean.getPublishType(), "1")) {
            mTvBillSource.setText("销售物流");

        } else if (TextUtils.equals(dataBean.getPublishType(), "2")) {
            mTvBillSource.setText("采购物流");

        } else if (TextUtils.equals(dataBean.getPublishType(), "3")) {
            mTvBillSource.setText("调拨物流");

        } else if (TextUtils.equals(dataBean.getPublishType(), "4")) {
            mTvBillSource.setText("平台物流");

        } else if (TextUtils.equals(dataBean.getPublishType(), "5")) {
            mTvBillSource.setText("德邦物流");
        } else if (TextUtils.equals(dataBean.getPublishType(), "6")) {
            mTvBillSource.setText("平台物流");
        }

        mTvSourceId.setText(dataBean.getPublishId());
        mTvDependNum.setText(dataBean.getDependNum());

        mGoodTypeName.setText(dataBean.getCatalogName());
        // The product description is appended in parentheses. For example, catalog "A" with
        // description "B" shows "A(B)".
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        // Quote types other than "1" and "2" hide the label entirely.
        if (TextUtils.equals(dataBean.getQuoteType(), "1")) {
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("单报");
        } else if (TextUtils.equals(dataBean.getQuoteType(), "2")) {
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("车报");
        } else {
            tv_quoteType.setVisibility(View.GONE);
        }

        // This tag is hidden only when the appoint team type is "5", and any other value,
        // including null, shows it.
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);

        // 装车时间
        if (dataBean.getTakeDeliveryDate() != 0) {
            SimpleDateFormat sfd1 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText(sfd1.format(dataBean.getTakeDeliveryDate())); // 装车时间

        }

        long timeStamp ;
        // The countdown targets the pickup date and falls back to the take-delivery date when
        // pickup is 0.
        if (dataBean.getPickupDate() != 0){
            timeStamp = dataBean.getPickupDate();
        }else {
            timeStamp = dataBean.getTakeDeliveryDate();
        }

        long nowStamp = new Date().getTime();//当前时间
        long diff = timeStamp - nowStamp;//两者差值
        // A past target, or both dates at 0, gives a negative difference, so it is clamped to show
        // 00 days 00 hours 00 minutes.
        if (diff < 0) {
            diff = 0;
        }

        // Worked example: diff 90,061,000 ms gives day 1, hour 25 − 24 = 1, and min 1501 − 1440 −
        // 60 = 1. The seconds are dropped.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        // This pattern pads to at least two digits, so 1 prints as "01" and 123 as "123".
        DecimalFormat df = new DecimalFormat("#####00");
        String dayText = df.format(day);
        String hourText = df.format(hour);
        String minText = df.format(min);

        String str = "<font color='#FF0000'>" +dayText+"</font> 天 "+
                "<font color='#FF0000'>" +hourText+"</font> 时 "+
                "<font color='#FF0000'>" +minText+"</font> 分";

        mTvPickupDate.setText(Html.fromHtml(str));

        // 备注框

        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        // 显示板块和公里数
        mTvGetOrderPlate.setText(dataBean.getBillPlate());  // 接单板块
        mTvStartPlate.setText(dataBean.getStartPlate());    // 起点
        mTvEndPlate.setText(dataBean.getEndPlate());    // 终点板块


        // For example, an estimate of 120 shows "约 120 公里".
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");

        // The prepayment tip uses the same flag as the tv_yufu tag above, so the two are always
        // shown together.
        if (TextUtils.equals(dataBean.getPrepayFlag(), "1")) {
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String tips = "<font color='#333333'>预付运费：</font> "
                    + dataBean.getPrepayAmount() + " " + "<font color='#333333'>元</font>"
                    + " (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(tips));
        }

        mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);

        // 费用以及评级中
        mTv_weight_unit1.setText(dataBean.getWeightUnit());
        // Only detachable orders show the remaining-amount row and the grab progress, and only
        // they can reach flags 1 and 4.
        if (TextUtils.equals(dataBean.getDetachable(), "1")) { // 1 可拆   0 不可拆


            mTvDetachable.setText("拆单");

            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" +
                    StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));

            if (TextUtils.equals(dataBean.getValuMode(), "2")) {
                //valuMode = 2 单车报价
                mTv_weight_unit2.setText("元/车");

                if (TextUtils.equals(dataBean.getQuoteType(), "1")) {// 单报 1
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),true));
                    mLl_CheShu.setVisibility(View.VISIBLE);
                    // Car count is the total weight divided by the single-car weight, truncated to
                    // a whole number. For example, 100 / 30 gives 3. A single-car weight of 0
                    // shows a car count of 0.
                    double singleCarWeight = Double.parseDouble(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(),true));
                    mTvInfoCheShu.setText(singleCarWeight > 0 ? (int) (Double.parseDouble(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),true))/
                            singleCarWeight) + "" : "0");
                    // Flag 1 means a per-car price with quote type "1", so the total is the unit
                    // price times the car count computed just above.
                    weight_unit_flag = Integer.parseInt("1");

                } else {
                    // Here the weight view holds the single-car weight, but flag 2 makes the total
                    // equal the unit price and ignores it.
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(),true));
                    weight_unit_flag = Integer.parseInt("2");
                }
            } else {// 单重报价
                mTv_weight_unit2.setText("元/" + dataBean.getWeightUnit());

                if (TextUtils.equals(dataBean.getQuoteType(), "1")) {
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),true));
                    // Flags 3 and 4 share one formula, price × weight. The two differ only in
                    // which weight was written to mTvInfoWeight: total weight here, single-car
                    // weight in the next branch.
                    weight_unit_flag = Integer.parseInt("3");

                } else {
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(),true));
                    weight_unit_flag = Integer.parseInt("4");

                }
            }
        } else {
            // Non-detachable orders always show the total weight, and only flag 2 (per car) or
            // flag 3 (per weight unit) is possible here.
            mTvDetachable.setText("不可拆");
            mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(),true));

            if (TextUtils.equals(dataBean.getValuMode(), "2")) {
                mTv_weight_unit2.setText("元/车");
                weight_unit_flag = Integer.parseInt("2");
            } else {
                mTv_weight_unit2.setText("元/" + dataBean.getWeightUnit());
                weight_unit_flag = Integer.parseInt("3");
            }
        }

        // The watcher recalculates only when the price is edited, so the total is reset here to
        // keep a stale amount from an earlier mode out of view.
        mTvTotalPriceOfQuotation.setText("0");
        // 已报价时禁用提交并隐藏报价区域
        if (TextUtils.equals(dataBean.getIfQuote(), "1")) {
            mBtnSubmission.setClickable(false);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.text_gray));
            mBtnSubmission.setText("已报价");
            mLinearOffer.setVisibility(View.GONE);

            mLinearTextPrompt.setVisibility(View.GONE); // 提示框
        } else {
            mBtnSubmission.setClickable(true);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.main_blue));
            mLinearOffer.setVisibility(View.VISIBLE);
            mLinearTextPrompt.setVisibility(View.VISIBLE);
        }

        // This tip appears only for settlement type "2". Oil flag "0" states a percentage of the
        // freight, and any other value states a fixed amount.
        if (TextUtils.equals(dataBean.getJsType(), "2")) {
            tv_jiayou_tips.setVisibility(View.VISIBLE);
            if (TextUtils.equals(dataBean.getOilFlag(), "0")) {
                tv_jiayou_tips.setText("注：该货源单运输费用的" + dataBean.getOilRatio() + "%以点卡支付给您，可用于加油加气");

            } else {
                tv_jiayou_tips.setText("注：该货源单运输费用中" + dataBean.getOilAmount() + "元以点卡支付给您，可用于加油加气");
            }


        }

        // A null or empty fee list hides the whole fee section, and no adapter is set.
        if (dataBean.getFeeVoList()!= null && dataBean.getFeeVoList().size()>0){
            zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        }else {
            llZafeiInfo.setVisibility(View.GONE);
        }

    }

    /**
     * Stays -1 until initDate chooses a mode, and caculartor reads it on every price edit.
     */
    private int weight_unit_flag = -1;
    // 1 = 单车报价，总价 = 单价 × 车数
    // 2 = 单车报价，总价 = 单价
    // 3、4 = 单重报价，总价 = 单价 × 重量




    public void onViewClicked(View view) {
        // Every click except back is ignored until the detail has loaded. The permission
        // callbacks below also rely on this, because they dereference dataBean without checking.
        if (dataBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_share:
                // On API 23 and above the result comes back through onRequestPermissionsResult
                // with code 2. Below that, the method is called directly with empty arrays, so the
                // share dialog opens either way.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS};
                    ActivityCompat.requestPermissions(this, mPermissionList, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }

                break;
            case R.id.iv_phone_dial:
                // 权限判断
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 1 routes the permission result to the dial confirmation dialog.
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;

            case R.id.btn_submission:
                // Only emptiness is checked here, and the price text is passed on as typed.
                if (TextUtils.isEmpty(mEtDeclarationUnitPrice.getText().toString())    // 报价单价不允许为空
                        ) {
                    CommonUtil.showSingleToast("上报单价，不能为空！");
                    return;
                }
                infoCheck();

                break;

            case R.id.linear_see_map:   // 查看路径

                // The route is sent as three legs that chain end to start: device location to the
                // order plate, the order plate to the start plate, and the start plate to the end
                // plate.
                LatLng startLatLng = new LatLng(
                        new BaseRequestBean().getDeviceInfo().getLatitude(),
                        new BaseRequestBean().getDeviceInfo().getLongitude());
                LatLng endLatLng = new LatLng(dataBean.getBillPlateLat()
                        , dataBean.getBillPlateLng());
                LatLng startLatLng1 = new LatLng(dataBean.getBillPlateLat()
                        , dataBean.getBillPlateLng());
                LatLng endLatLng1 = new LatLng(dataBean.getStartPlateLat()
                        , dataBean.getStartPlateLng());
                LatLng startLatLng2 = new LatLng(dataBean.getStartPlateLat()
                        , dataBean.getStartPlateLng());
                LatLng endLatLng2 = new LatLng(dataBean.getEndPlateLat()
                        , dataBean.getEndPlateLng());
                // The distance is converted to a String for the estimateKm extra.
                String estimateKm = "" + dataBean.getEstimateKm();

                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLatLng);
                intent.putExtra("endLoc", endLatLng);
                intent.putExtra("startLoc1", startLatLng1);
                intent.putExtra("endLoc1", endLatLng1);

                intent.putExtra("startLoc2", startLatLng2);
                intent.putExtra("endLoc2", endLatLng2);

                intent.putExtra("estimateKm", estimateKm);
                intent.putExtra("startLocStr", dataBean.getStartPlate());
                intent.putExtra("getOrderStr", dataBean.getBillPlate());
                intent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent);
                break;
        }
    }

    private void infoCheck() {
        // Forwards the ids, the tax-transport flag and the typed unit price, together with the
        // fixed values "0" for feeFlag and "7" for grabBillSource.
        Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("feeFlag", "0");
        intent.putExtra("publishId", dataBean.getPublishId());
        intent.putExtra("publishNum", dataBean.getPublishNum());
        intent.putExtra("ifTaxTransport", dataBean.getIfTaxTransport());
        intent.putExtra("quotePrice", mEtDeclarationUnitPrice.getText().toString());
        intent.putExtra("grabBillSource", "7");
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {

        // The branches check only requestCode and never grantResults, so each dialog opens whether
        // or not permissions were granted. Both branches read dataBean, which the guard in
        // onViewClicked ensures is set.
        if (requestCode == 2) {
            UMengShareDialog.Builder ubuilder = new UMengShareDialog.Builder(mContext);
            ubuilder.setPublishId("" + dataBean.getPublishId());
            ubuilder.setPublishNum("" + dataBean.getPublishNum());
            ubuilder.setCompanyName(dataBean.getOwnerName());
            ubuilder.setEndPlate(dataBean.getEndPlate());
            ubuilder.setStartlate(dataBean.getStartPlate());
            ubuilder.setGoodsTypeDesc(dataBean.getCatalogName());
            ubuilder.setprodDesc(dataBean.getProdDesc());
            ubuilder.create().show();
        } else if (requestCode == 1) {

            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The button labelled "确定" is attached as the negative button and opens the dialer,
            // while "取消" is the positive one and only dismisses. ACTION_DIAL fills in the number
            // without placing the call.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + dataBean.getClienterMobile()));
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

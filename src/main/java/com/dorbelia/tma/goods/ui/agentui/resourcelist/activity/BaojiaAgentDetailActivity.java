/*
 * Shows the detail of one published freight source and lets the agent submit a unit-price quote
 * for it. initView reads the PUBLISHID extra and calls queryInfo. Its response is stored in
 * dataBean and rendered by initDate, which also sets weight_unit_flag, the pricing mode that
 * caculartor uses to turn the typed unit price into a total on every edit. The submit button goes
 * through a confirmation dialog to grab, which posts the quote and, once the result dialog is
 * acknowledged, broadcasts a list refresh and closes the screen. Share and dial clicks are routed
 * through onRequestPermissionsResult by request code, and every click except back needs dataBean
 * to have arrived.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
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
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.InputFilterMinMax;
import com.belrovio.view.CommDialog;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.UMengShareDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class BaojiaAgentDetailActivity extends BaseActivity {


    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.tv_publish_no)
    TextView mTvPublishNo;
    @BindView(R.id.tv_bill_source)
    TextView mTvBillSource;
    @BindView(R.id.tv_source_id)
    TextView mTvSourceId;
    @BindView(R.id.tv_depend_num)
    TextView mTvDependNum;
    @BindView(R.id.good_type_name)
    TextView mGoodTypeName;
    @BindView(R.id.tv_zhuangIime)
    TextView mTvZhuangIime;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_get_order_plate)
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_estimateKm)
    TextView mTvEstimateKm;
    @BindView(R.id.btn_submission)
    Button mBtnSubmission;
    @BindView(R.id.tv_detachable)
    TextView mTvDetachable;
    @BindView(R.id.tv_info_weight)
    TextView mTvInfoWeight;
    @BindView(R.id.tv_robbing)
    TextView mTvRobbing;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.linear_robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.et_declaration_unit_price)
    EditText mEtDeclarationUnitPrice;
    @BindView(R.id.tv_total_price_of_quotation)
    TextView mTvTotalPriceOfQuotation;
    @BindView(R.id.linear_offer)
    LinearLayout mLinearOffer;
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;
    @BindView(R.id.linear_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.linear_text_prompt)
    LinearLayout mLinearTextPrompt;
    @BindView(R.id.tv_weight_unit1)
    TextView mTv_weight_unit1;
    @BindView(R.id.tv_weight_unit2)
    TextView mTv_weight_unit2;
    @BindView(R.id.tv_quotetype)
    TextView tv_quoteType;
    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_zafei_info)
    LinearLayout ll_zafei_info;
    @BindView(R.id.tv_yufu_tips)
    TextView tv_yufu_tips;
    @BindView(R.id.tv_quoto_range)
    TextView tv_quoto_range;
    @BindView(R.id.tv_info_cheshu)
    TextView mTvInfoCheShu;
    @BindView(R.id.ll_cheshu)
    LinearLayout mLl_CheShu;

    /**
     * Detail loaded by queryInfo. It stays null until a response with non-null data arrives, which
     * is why initDate and onViewClicked check it before reading fields.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    public final String TAG=BaojiaAgentDetailActivity.class.getSimpleName();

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
        // Without a non-empty PUBLISHID extra no request is made, so dataBean stays null and only
        // the back button does anything.
        String publishId = getIntent().getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(publishId)){
            queryInfo(publishId);
        }

        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        // The repeated calls set the same flag on the same paint, so the destination tip ends up
        // bold just like the two labels above it.
        TextPaint tp = mTvDestinationTips.getPaint();
        tp.setFakeBoldText(true);
        tp.setFakeBoldText(true);
        tp.setFakeBoldText(true);
        tp.setFakeBoldText(true);
        // Recomputes the quoted total as the unit price is edited. The result depends on
        // weight_unit_flag, which initDate sets, so edits made before the detail loads compute
        // with -1 and show 0.
        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            boolean deleteLastChar;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Reads the field itself rather than the callback arguments. An empty field resets
                // the total to 0 instead of trying to parse it.
                String edPrice=mEtDeclarationUnitPrice.getText().toString();
                try {
                    if(!edPrice.isEmpty()){
                        caculartor(weight_unit_flag);
                    }else{
                        mTvTotalPriceOfQuotation.setText("0");
                    }


                } catch (Exception e) {
                    // Any exception from caculartor, such as a NumberFormatException when the
                    // price, weight or car-count text is not a plain number, falls back to a total
                    // of 0.
                    mTvTotalPriceOfQuotation.setText("0");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                 if(s==null) return;
                 // Installs a fresh InputFilterMinMax after each edit, with the arguments "0",
                 // "10000000000" and 2. Until the first edit, no filter from this watcher applies
                 // to the field.
                 mEtDeclarationUnitPrice.setFilters(new InputFilterMinMax[] { new InputFilterMinMax("0", "10000000000", 2) });

            }
        });
        // Places the cursor after any text already in the price field.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());

    }

    /**
     * Pricing mode chosen in initDate: 1 is a detachable per-car price times the car count, 2 is a
     * whole-car price, and 3 and 4 are a per-weight price times the shown weight. The initial -1
     * matches no case, so caculartor yields 0 until data loads.
     */
    private int weight_unit_flag = -1;

    /**
     * Parses the price, weight and car-count texts on every call, including the car count in modes
     * that don't use it, so all three must hold numbers or the caller's catch shows 0. Example:
     * price 120, weight 30 and car count 2 give 240 in mode 1, 120 in mode 2, and 3600 in modes 3
     * and 4.
     */
    private void caculartor(int weight_unit_flag) {

        Double price = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
        Double weight = Double.parseDouble(mTvInfoWeight.getText().toString());
        Double cheshu = Double.parseDouble(mTvInfoCheShu.getText().toString());
        Double amount =0.0;
        switch (weight_unit_flag) {
            case 1:  //单拆整车：车价乘车数
                amount=price*cheshu;
                break;
            case 2: //整车
                amount=price;
                break;
            case 3: //吨位价
                amount=price*weight;
                break;
            case 4:  //吨位价，按单车吨位
                amount=price*weight;
                break;

        }

        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(amount,true));
    }

    /**
     * Fetches the detail for one publish id on the IO scheduler and handles the result on the main
     * thread. _onError does nothing here, so a failed request leaves the views unchanged.
     */
    private void queryInfo(String publishId) {
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(new ResourceRobListDetailRequest(publishId)))
                .compose(RxSchedulers.<ResourceRobListDetailResponse>io_main())//线程调度
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse resourceRobListResponse) {
                        // A null response or null data returns early and leaves visibility
                        // untouched. Otherwise the content is shown, the empty and extra-fee
                        // sections are hidden, and the data is rendered.
                        if (!(resourceRobListResponse != null && resourceRobListResponse.getData() != null)) return;
                        {
                            llContent.setVisibility(View.VISIBLE);
                            ll_zafei_info.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = resourceRobListResponse.getData();
                            initDate();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Fills the views from dataBean and decides the pricing mode, so it must run before the price
     * watcher can compute a meaningful total. Near its end it resets the displayed total to 0,
     * even if a price was typed earlier.
     */
    private void initDate() {
        if(dataBean==null) return;
        if(dataBean.getClienter()!=null){
            mTvBillSender.setText(dataBean.getClienter());
        }
        mTvPublishNo.setText(dataBean.getPublishNum());
        // Publish type codes 1 to 6 each map to a fixed source label, with 4 and 6 sharing one.
        // Any other code leaves the label's previous text.
        if (TextUtils.equals(dataBean.getPublishType(),"1")){
            mTvBillSource.setText("销售物流");
        }else if (TextUtils.equals(dataBean.getPublishType(),"2")){
            mTvBillSource.setText("采购物流");
        }else if (TextUtils.equals(dataBean.getPublishType(),"3")){
            mTvBillSource.setText("调拨物流");
        }else if (TextUtils.equals(dataBean.getPublishType(),"4")){
            mTvBillSource.setText("平台物流");
        }else if (TextUtils.equals(dataBean.getPublishType(),"5")){
            mTvBillSource.setText("德邦物流");
        }else if (TextUtils.equals(dataBean.getPublishType(),"6")){
            mTvBillSource.setText("平台物流");
        }
        mTvSourceId.setText(dataBean.getPublishId());
        mTvDependNum.setText(dataBean.getDependNum());
        //货物类型、货物描述
        mGoodTypeName.setText(dataBean.getCatalogName());
        // A non-empty product description is appended in parentheses, so catalog A with
        // description B shows as A(B).
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName()+"("+dataBean.getProdDesc()+")");
        }
        //单报、车报
        if(TextUtils.equals(dataBean.getQuoteType(),"1")){
                // Quote types 1 and 2 show a tag, and any other value hides it. The same codes
                // later decide between showing the full weight and the single-car weight.
                tv_quoteType.setVisibility(View.VISIBLE);
                tv_quoteType.setText("单报");
        }else if(TextUtils.equals(dataBean.getQuoteType(),"2")){
            tv_quoteType.setVisibility(View.VISIBLE);
            tv_quoteType.setText("车报");
        }else{
            tv_quoteType.setVisibility(View.GONE);
        }
        //钉标记
        tv_ding.setVisibility((TextUtils.equals(dataBean.getAppointTeamType(),"5")? View.GONE:View.VISIBLE));
        //预付
        tv_yufu.setVisibility(  (TextUtils.equals(dataBean.getPrepayFlag(),"1")? View.VISIBLE:View.GONE));
       // 计划
        tv_plan.setVisibility((TextUtils.equals(dataBean.getCarrierCarryMode(),"1")? View.VISIBLE:View.GONE));

        // A zero take-delivery timestamp leaves the loading-time text untouched. Otherwise the
        // millisecond value is formatted with the date pattern below.
        if(dataBean.getTakeDeliveryDate()!=0) {
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText(myFmt.format(dataBean.getTakeDeliveryDate()));
        }
        //剩余提货时间：优先取提货日期
        long takeDeliveryDate="".equals(dataBean.getPickupDate())? dataBean.getTakeDeliveryDate():dataBean.getPickupDate();
        // Countdown to the chosen deadline. The pickup date is used unless it equals the empty
        // string, in which case the take-delivery date is used.
        long nowDate =new Date().getTime();
        long surplusDate=takeDeliveryDate-nowDate;
        // A deadline that has already passed is clamped to zero, so the countdown shows 00 days 00
        // hours 00 minutes rather than negative numbers.
        if(surplusDate <0) surplusDate=0;

        // Milliseconds per day, hour and minute. Example: 90,061,000 ms left gives 1 day; the
        // remainder of 3,661,000 gives 1 hour; the remainder of 61,000 gives 1 minute. Seconds are
        // dropped.
        long nd = 86400000;
        long nh = 3600000;
        long nm = 60000;
        long day =surplusDate/ nd;
        long time=surplusDate % nd /nh;
        long branch=surplusDate % nd % nh / nm;
        // The pattern pads to at least two digits, so 1 becomes 01 while 123 days stays 123.
        DecimalFormat dfDate=new DecimalFormat("#####00");
        String dayDf=dfDate.format(day);
        String timeDf=dfDate.format(time);
        String branchDf=dfDate.format(branch);
        // Only the three numbers are wrapped in red font tags, and Html.fromHtml turns the markup
        // into styled text.
        String  s= "<font color='#FF0000'>"+dayDf+"</font> 天 <font color='#FF0000'>"+timeDf+"</font> 时 <font color='#FF0000'>"+branchDf+"</font> 分";
        mTvPickupDate.setText(Html.fromHtml(s));
        //货主备注
        if(!"".equals(dataBean.getRemark())){
            // The remark section is made visible only here. When the remark equals the empty
            // string, the section keeps its layout default.
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        //提货点 、装货点、卸货点
        mTvGetOrderPlate.setText(dataBean.getBillPlate());  //提货地址
        mTvStartPlate.setText(dataBean.getStartPlate());    //装货地址
        mTvEndPlate.setText(dataBean.getEndPlate());        //卸货地址
        //里程估算公里数
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");

        //预付运费
        if (TextUtils.equals(dataBean.getPrepayFlag(),"1")){ //看预付运费是否显示
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String  tips="<font color='#333333'>预付运费：</font> "+dataBean.getPrepayAmount()+"" +
                    " <font color='#333333'>元</font> (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(tips));
        }
        //抢单列表进度显示
        mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        // The weight unit from the server labels this field and is also used in the
        // remaining-amount and per-unit price labels below.
        mTv_weight_unit1.setText(dataBean.getWeightUnit());     //吨位单位

        // 可拆："1"；价格模式："2"为车价，其他为吨价
        if(TextUtils.equals(dataBean.getDetachable(),"1")){ //1:可拆
            // Detachable sources show the progress row with the remaining weight. The grab ratio
            // is parsed with Float.valueOf, so a non-numeric ratio throws here.
            mTvDetachable.setText("拆单");
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));  //进度条
            if(TextUtils.equals(dataBean.getValuMode(),"2")){   //2:车价
                 // Value mode 2 prices per car. With quote type 1, the full weight and a derived
                 // car count are shown and mode 1 multiplies the price by that count. Otherwise
                 // the single-car weight is shown and mode 2 uses the price as the total.
                 mTv_weight_unit2.setText("元/车");
                 if(TextUtils.equals(dataBean.getQuoteType(),"1")){    //1:单报，2：车报
                     mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));  //吨位
                     // 单拆整车,车数量=吨位/单车吨位,车数量取整数
                     mLl_CheShu.setVisibility(View.VISIBLE); //显示车数
                     // Both weights pass through strDeleteDecimalPoint and are parsed back.
                     // Example: weight 100 and single-car weight 30 give 3.33, truncated by the
                     // int cast to 3 cars. A single-car weight of 0 or less gives 0 cars instead
                     // of dividing.
                     double singleCarWeight = Double.parseDouble(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                     mTvInfoCheShu.setText(""+(singleCarWeight > 0 ? (int) (Double.parseDouble(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true)) / singleCarWeight) : 0));
                     weight_unit_flag=1;
                 }else {
                     mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));  //单车吨位
                     weight_unit_flag=2;
                 }
            }else {
                // Per-weight pricing labels the price per weight unit. Quote type 1 shows the
                // whole weight (mode 3) and other types show the single-car weight (mode 4); both
                // multiply the price by the shown weight.
                mTv_weight_unit2.setText("元/"+dataBean.getWeightUnit());
                if(TextUtils.equals(dataBean.getQuoteType(),"1")){
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true)); //吨位
                    weight_unit_flag=3;
                }else {
                    mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                    weight_unit_flag=4;
                }

            }
        } else { //不可拆
            // Non-detachable sources always show the full weight, and the car-count row is not
            // made visible here. Mode 2 treats the price as the whole total, and mode 3 multiplies
            // it by the weight.
            mTvDetachable.setText("不可拆");
            mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));  //吨位
            if(TextUtils.equals(dataBean.getValuMode(),"2")){ //2 整车
                mTv_weight_unit2.setText("元/车");
                weight_unit_flag=2;
            }else {                                         //吨价
                mTv_weight_unit2.setText("元/"+dataBean.getWeightUnit());
                weight_unit_flag=3;
            }

        }
        //货源总价
        mTvTotalPriceOfQuotation.setText("0");

        //已报价：报过
        if (TextUtils.equals(dataBean.getIfQuote(),"1")){
            // An existing quote blocks resubmission by making the button unclickable and hiding
            // the price input and prompt. Otherwise both are shown and the button is restored, so
            // this state is rebuilt on every load.
            mBtnSubmission.setClickable(false);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.text_gray));
            mBtnSubmission.setText("已报价");
            mLinearOffer.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);
        } else {
            mBtnSubmission.setClickable(true);
            mBtnSubmission.setBackgroundColor(getResources().getColor(R.color.main_blue));
            mLinearOffer.setVisibility(View.VISIBLE);
            mLinearTextPrompt.setVisibility(View.VISIBLE);
        }
        // For one specific external platform code only, the range from price to maxPrice is shown,
        // labelled per ton whatever the weight unit is.
        if(TextUtils.equals(dataBean.getExtPlatCode(),"groupxs.jngcxh.com")){
            tv_quoto_range.setVisibility(View.VISIBLE);
            tv_quoto_range.setText("合理报价范围："+dataBean.getPrice()+"-"+dataBean.getMaxPrice()+"元/吨，在此区间之外将被视为无效报价!");

        }

    }


    @OnClick({R.id.iv_back, R.id.linear_see_map, R.id.btn_submission, R.id.iv_phone_dial,R.id.img_share})
    public void onViewClicked(View view) {

        // Back works at any time. Every other click returns early while dataBean is null, since
        // each path eventually reads from it.
        if(dataBean==null && view.getId()!=R.id.iv_back) return;
        switch (view.getId()) {
            case R.id.img_share:
                // Request code 2 marks sharing. On M and later the dialog opens from
                // onRequestPermissionsResult after the permission prompt returns; below M that
                // method is called directly with empty arrays. It branches only on the request
                // code, so the dialog opens whatever the user answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS};
                    //申请权限
                    ActivityCompat.requestPermissions(BaojiaAgentDetailActivity.this, mPermissionList, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial:
                // Request code 1 marks dialing and follows the same path as sharing. The
                // confirmation dialog appears after the permission prompt, or at once below M.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(((Activity) mContext), new String[]{
                            Manifest.permission.CALL_PHONE
                    }, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;

            case R.id.btn_submission:
                // An empty price is rejected with a toast before any dialog. Other values are
                // later sent exactly as the field holds them.
                if(TextUtils.isEmpty(mEtDeclarationUnitPrice.getText().toString())){
                    CommonUtil.showSingleToast("上报单价，不能为空！");
                    return;
                }
                getDialog();
                break;

            case R.id.linear_see_map:
                // Three route legs go to the route planner: device location to the pickup point,
                // pickup point to the loading point, and loading point to the unloading point. The
                // device coordinates come from the device info of a new BaseRequestBean.
                LatLng startLatLng = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(), new BaseRequestBean().getDeviceInfo().getLongitude());
                LatLng endLatLng = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());

                LatLng startLatLng1 = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng endLatLng1 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());

                LatLng startLatLng2 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng endLatLng2 = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());
                String estimateKm = dataBean.getEstimateKm() + "";


                // The extra keys form the contract with BaiduRoutePlanActivity, and the three
                // address strings name the same points as the coordinates.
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
    /**
     * Asks for confirmation before submitting. The confirm label sits on the negative button and
     * calls grab; the cancel label sits on the positive button and only dismisses.
     */
    private void getDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        String mesg =  "是否确认报价?";
        builder.setContent(mesg);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //此处调用 报价接口
                grab();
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
     * Builds the quote request with fixed flag values and the typed price as a string. The publish
     * id is parsed to an int, so a non-numeric id throws before any request is sent.
     */
    private void grab() {
        GrabBillRequest grabBillRequest=new GrabBillRequest();
        grabBillRequest.setSpecialVersion("1");
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        grabBillRequest.setPublishId(Integer.parseInt(dataBean.getPublishId()));
        grabBillRequest.setQuotePrice(mEtDeclarationUnitPrice.getText().toString());

        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.<GrabillResponse>io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext,true) {
                    @Override
                    protected void _onNext(GrabillResponse bean) {
                        // The message the server returns is shown in a dialog. Only when it is
                        // acknowledged is REFRESH_OFF_LIST posted on RxBus for any subscriber of
                        // that event, and this screen finished.
                        String tips="提示";
                        String message="\n"+bean.getMsg();
                        CommDialog commDialog=new CommDialog();
                        commDialog.getCommDialog(mContext,tips, message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                RxBus.getInstance().post("REFRESH_OFF_LIST", null);
                                finish();
                            }
                        });
                    }
                });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Dispatches on the request code only: 2 opens the share dialog built from dataBean
        // fields, and 1 asks before dialing the sender's mobile number. Other codes do nothing.
        if (requestCode == 2) {
            //分享界面
            UMengShareDialog.Builder ubuilder = new UMengShareDialog.Builder(mContext);
            // The id and number are concatenated with an empty string, so a null value becomes the
            // text null.
            ubuilder.setPublishId(dataBean.getPublishId() + "");
            ubuilder.setPublishNum(dataBean.getPublishNum() + "");
            ubuilder.setCompanyName(dataBean.getOwnerName());
            ubuilder.setEndPlate(dataBean.getEndPlate());
            ubuilder.setStartlate(dataBean.getStartPlate());
            ubuilder.setGoodsTypeDesc(dataBean.getCatalogName());
            ubuilder.setprodDesc(dataBean.getProdDesc());
            ubuilder.create().show();

        } else if (requestCode == 1) {
            //拨打电话
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the number filled in. The user still
                    // places the call, so no call starts from here.
                    Intent intent = new Intent(
                            Intent.ACTION_DIAL,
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

/*
 * Shows the detail of one freight source order, lets the user grab it or report a number for it,
 * and offers sharing, a route map and a call to the order's contact. initView reads the order id
 * and an optional share id from the intent and registers a bus listener that closes the screen. It
 * then calls queryInfo, which stores the response in dataBean and has initDate fill every view
 * from it. All click handlers except back read dataBean and do nothing until it is set. Permission
 * request codes 1 and 2 send onRequestPermissionsResult to the call dialog or the share dialog,
 * and a successful grab posts bus events and finishes.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.UMengShareDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * BaseActivity drives this screen through the getLayoutId, initPresenter and initView overrides;
 * the views below are bound by ButterKnife from that layout.
 */
public class ResourceAgentDetailActivity extends BaseActivity {
    public final String TAG = ResourceAgentDetailActivity.class.getSimpleName();
    @BindView(R.id.img_share)
    ImageView            mImgShare;
    @BindView(R.id.tv_share)
    TextView             mTvShare;
    @BindView(R.id.tv_bill_sender)
    TextView             mTvBillSender;
    @BindView(R.id.tv_bill_source)
    TextView             mTvBillSource;
    @BindView(R.id.tv_source_id)
    TextView             mTvSourceId;
    @BindView(R.id.tv_depend_num)
    TextView             mTvDependNum;
    @BindView(R.id.tv_good_price)
    TextView             mTvGoodPrice;
    @BindView(R.id.tv_invalidation)
    TextView             mTvInvalidation;
    @BindView(R.id.tv_ding)
    TextView             tv_ding;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView     mSpvRobbingProgress;
    @BindView(R.id.linear_robbing)
    LinearLayout         mLinearRobbing;
    @BindView(R.id.linear_text_prompt)
    LinearLayout         mLinearTextPrompt;
    @BindView(R.id.tv_owner_name)
    TextView             mTvOwnerName;
    @BindView(R.id.tv_publish_no)
    TextView             mTvPublishNo;
    @BindView(R.id.tv_pickup_date)
    TextView             mTvPickupDate;
    @BindView(R.id.tv_robbing)
    TextView             mTvRobbing;
    @BindView(R.id.tv_remark)
    TextView             mTvRemark;
    @BindView(R.id.tv_get_order_plate)
    TextView             mTvGetOrderPlate;
    @BindView(R.id.tv_start_plate)
    TextView             mTvStartPlate;
    @BindView(R.id.tv_end_plate)
    TextView             mTvEndPlate;
    @BindView(R.id.tv_estimate_km)
    TextView             mTvEstimateKm;
    @BindView(R.id.tv_detachable)
    TextView             mTvDetachable;
    @BindView(R.id.tv_split_price)
    TextView             mTvSplitPrice;
    @BindView(R.id.tv_amount)
    TextView             mTvAmount;
    @BindView(R.id.tv_title_shipment)
    TextView             mTvTitleShipment;
    @BindView(R.id.tv_total_title)
    TextView             mTvTotalTitle;
    @BindView(R.id.linear_rob)
    LinearLayout         mLinearRob;
    @BindView(R.id.tv_rob_tips)
    TextView             mTvRobTips;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView             mTvPlaceForCollectionTips;
    @BindView(R.id.tv_good_type_name)
    TextView             mGoodTypeName;
    @BindView(R.id.linear_remark)
    LinearLayout         mLinearRemark;
    @BindView(R.id.linear_see_map)
    LinearLayout         mLinearSeeMap;
    @BindView(R.id.tv_single_car_weight)
    TextView             mTvSingleCarWeight;
    @BindView(R.id.tv_loading_place_tips)
    TextView             mTvLoadingPlaceTips;
    @BindView(R.id.tv_destination_tips)
    TextView             mTvDestinationTips;
    @BindView(R.id.tv_zhuangIime)
    TextView             mTvZhuangIime;
    @BindView(R.id.tv_submission)
    TextView             mTvSubmission;
    @BindView(R.id.ll_content)
    LinearLayout         llContent;
    @BindView(R.id.ll_empty)
    LinearLayout         llEmpty;
    @BindView(R.id.tv_plan)
    TextView             tv_plan;
    @BindView(R.id.tv_yufu)
    TextView             tv_yufu;
    @BindView(R.id.tv_zheng)
    TextView             tv_zheng;
    @BindView(R.id.tv_price_unit)
    TextView             tvPriceUnit;
    @BindView(R.id.tv_yufu_tips)
    TextView             tv_yufu_tips;
    @BindView(R.id.tv_fee)
    TextView             tv_fee;
    @BindView(R.id.iv_phone_dial)
    ImageView            mIvPhoneDial;
    @BindView(R.id.ll_grab)
    LinearLayout         ll_grab;
    @BindView(R.id.tv_dingxiang)
    TextView             tvDingxiang;
    @BindView(R.id.tv_jiayou_tips)
    TextView             tv_jiayou_tips;
    TextView             mTvPrompt;

    /**
     * Null until queryInfo receives a response with non-null data. initDate, onViewClicked,
     * getDialog, pinParam, grab and onRequestPermissionsResult all read it.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    /**
     * Optional share id from the intent. When non-empty it is attached to both the detail request
     * and the grab request, and it is forwarded to the promote screen.
     */
    private String                                 publishShareId;
    private String                                 mobSubmission;
    /**
     * One instance is kept for the whole activity, so each pinParam call overwrites the same
     * fields before passing it to the cashier screen.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_agent_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("货源单详情");
        // The listener is registered before any request goes out, so a GRAB_SUCCESS_FINISH event
        // posted during loading still closes this screen.
        initCallback();
        String publishId = getIntent().getStringExtra("PUBLISHID");
        // This must be read before queryInfo runs, because queryInfo copies the field into its
        // request.
        publishShareId = getIntent().getStringExtra("publishShareId");
        // With no PUBLISHID no request is sent and dataBean stays null, so the content views are
        // never filled.
        if (!TextUtils.isEmpty(publishId)) {
            queryInfo(publishId);
        }
        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);
        //TextView设置加粗
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);
        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);
    }

    private void initCallback() {
        // grab() posts this event after a successful grab, so this screen and any other screen
        // subscribed to the same name close.
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }

    /**
     * 请求数据
     */
    private void queryInfo(String publishId) {
        // The request always carries the order id; the share id is added only when the intent
        // supplied one.
        ResourceRobListDetailRequest resourceRobListDetailRequest = new ResourceRobListDetailRequest(publishId);
        if(!TextUtils.isEmpty(publishShareId)){
            resourceRobListDetailRequest.setPublishShareId(publishShareId);
        }
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(resourceRobListDetailRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse resourceRobListResponse) {
                        // A null response or null data leaves the views and dataBean untouched.
                        // Only a real payload swaps the empty view for the content and triggers
                        // initDate.
                        if (resourceRobListResponse != null && resourceRobListResponse.getData() != null) {
                            llContent.setVisibility(View.VISIBLE);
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
     * Fills every detail view from dataBean in one pass. Each step only sets text or visibility,
     * so calling it twice with the same data gives the same screen.
     */
    private void initDate() {
        if(null == dataBean){
            return;
        }

        if(null!=dataBean.getClienter()) {
            mTvBillSender.setText(dataBean.getClienter());
        }

        mTvPublishNo.setText(dataBean.getPublishNum());
        // Maps publishType codes "1" to "6" to a source label, and codes "4" and "6" both show
        // 平台物流. Any other code, or null, leaves the label as the layout set it.
        if(TextUtils.equals(dataBean.getPublishType(),"1")){
            mTvBillSource.setText("销售物流");

        }else if(TextUtils.equals(dataBean.getPublishType(),"2")){
            mTvBillSource.setText("采购物流");

        }else if(TextUtils.equals(dataBean.getPublishType(),"3")){
            mTvBillSource.setText("调拨物流");

        }else if(TextUtils.equals(dataBean.getPublishType(),"4")){
            mTvBillSource.setText("平台物流");

        }else if(TextUtils.equals(dataBean.getPublishType(),"5")){
            mTvBillSource.setText("德邦物流");

        }else if(TextUtils.equals(dataBean.getPublishType(),"6")){
            mTvBillSource.setText("平台物流");

        }
        mTvSourceId.setText(dataBean.getPublishId());
        mTvDependNum.setText(dataBean.getDependNum());

        //货源单价
        if (!TextUtils.isEmpty(dataBean.getGoodPrice()) && !TextUtils.equals(dataBean.getGoodPrice(),"0")) {
            // Reached only when goodPrice is non-empty and not the string "0". ifHiddenGoodsPrice
            // "1" masks the value; otherwise a price of 12 with unit 吨 shows as "12元/吨".
            if (TextUtils.equals(dataBean.getIfHiddenGoodsPrice(), "1")) {
                mTvGoodPrice.setText("****");
            } else {
                mTvGoodPrice.setText(dataBean.getGoodPrice() + "元/" + dataBean.getWeightUnit());
            }
        }

        // 货物描述由品类名称和产品描述组成    例：品类名称(产品描述)
        mGoodTypeName.setText(dataBean.getCatalogName());
        // For example, catalog "钢材" with description "卷板" becomes "钢材(卷板)". An empty description
        // keeps the bare catalog name set just above.
        if(!TextUtils.isEmpty(dataBean.getProdDesc())){
            mGoodTypeName.setText(dataBean.getCatalogName()+"("+dataBean.getProdDesc()+")");
        }

        // In chartered mode the unit-price column is hidden. The price field is shown as the
        // charter total, and the quantity title uses the weight unit.
        if (TextUtils.equals(dataBean.getValuMode(), "2")) {//包车模式
            tvPriceUnit.setVisibility(View.GONE);
            mTvSplitPrice.setVisibility(View.GONE);
            mTvRobTips.setText("包车费用");
            mTvTitleShipment.setText("包车量(" + dataBean.getWeightUnit() + ")");
            mTvTotalTitle.setText("包车总价(元)");
            //可拆 不可拆
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                // Detachable charters show the per-vehicle weight; otherwise the whole weight is
                // shown as one load.
                mTvDetachable.setText("拆单");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
            } else {
                mTvDetachable.setText("不可拆");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            }
            // In this mode getPrice is shown as the total, not getTotalPrice as in the pricing
            // branch.
            mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
            // The fixed 100/50 progress applies only until the setScale call below. For detachable orders that
            // call replaces it with grabRatio; otherwise the fixed values remain.
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);

        } else {//计价模式
            // Pricing mode: the unit-price column is shown, with its title built from the weight
            // unit, for example "单价(元/吨)".
            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("单价(元/" + dataBean.getWeightUnit() + ")");
            mTvSplitPrice.setVisibility(View.VISIBLE);

            // For detachable orders the fee and quantity describe a single vehicle, while the
            // total comes from getTotalPrice.
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {//可拆 detachable = "1"
                mTvRobTips.setText("单车费用");
                mTvTitleShipment.setText("单车量(" + dataBean.getWeightUnit() + ")");
                // ifHidePrice "1" replaces the unit price with 电议 and the total with "-". The same
                // rule appears in the non-detachable branch below.
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    mTvSplitPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getTotalPrice(), true));
                }

                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
                // Placeholder progress only; the setScale call on grabRatio later in initDate
                // replaces it for every detachable order.
                mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
                mTvDetachable.setText(R.string.resource_dismantling);
            } else {
                // Non-detachable pricing orders show the total weight as one quantity with no
                // per-vehicle split.
                mTvDetachable.setText("不可拆");
                mTvTitleShipment.setText("货物总量(" + dataBean.getWeightUnit() + ")");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
                if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {
                    mTvSplitPrice.setText("电议");
                    mTvAmount.setText("-");
                } else {
                    mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));
                    mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getTotalPrice(), true));
                }
            }
        }

        // Each tag's visibility follows a single flag compared as a string. Only appointTeamType
        // inverts the test: 定车 is hidden when the type is "5" and shown otherwise, including when
        // the type is null.
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);//定车
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);//预付
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);//计划
        tv_fee.setVisibility(TextUtils.equals(dataBean.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);//运费
        tv_zheng.setVisibility(TextUtils.equals(dataBean.getRobDeliveryFlag(), "3") ? View.VISIBLE : View.GONE);//整

        mTvOwnerName.setText(dataBean.getOwnerName());

        // A zero timestamp means no loading time was given, and the field keeps its layout text.
        // SimpleDateFormat.format accepts the long as epoch milliseconds.
        if (dataBean.getTakeDeliveryDate() != 0) {
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText(myFmt.format(dataBean.getTakeDeliveryDate()));
        }

        long entime = 0;
        //如果有拿货时间，就用拿货时间，如果没有就用装货时间
        if (dataBean.getPickupDate() == 0) {
            // The countdown target prefers the pickup date and falls back to the loading time when
            // pickup is 0. If both are 0 the target is the epoch, and the clamp below turns the
            // countdown into zero.
            entime = dataBean.getTakeDeliveryDate();
        } else {
            entime = dataBean.getPickupDate();
        }

        Date nowTime = new Date(); //当前时间
        long nowtime = nowTime.getTime(); // 当前时间的毫秒
        //结束时间减去当前时间得到时间差
        long time = (entime - nowtime);
        // Past deadlines are clamped so the countdown never shows negative values; it shows "00 天
        // 00 时 00 分" instead.
        if(time<0){
            time=0;
        }
        int day, hour, branch;
        // Splits the remaining milliseconds into whole days, hours and minutes, and drops the
        // seconds. For example, 90,061,000 ms gives 1 day, a remainder of 3,661,000 for 1 hour,
        // then 61,000 for 1 minute.
        day = (int) (time / (1000 * 60 * 60 * 24));//1天等于86400000毫秒
        hour = (int) (time % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        branch = (int) (time % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
        // The pattern pads to at least two digits without capping, so 1 becomes "01" and 123 stays
        // "123".
        DecimalFormat dfDate = new DecimalFormat("#####00");
        String ddays = dfDate.format(day);
        String hhours = dfDate.format(hour);
        String bbranches = dfDate.format(branch);
        //剩余时间的数字以红色显示，使得时间显示效果醒目
        String endString = "<font color='#FF0000'>" + ddays + "</font> 天 <font color='#FF0000'>" + hhours + "</font> 时 <font color='#FF0000'>" + bbranches + "</font> 分";
        // Html.fromHtml turns the font tags into red spans around the numbers, and the unit words
        // stay in the default color.
        mTvPickupDate.setText(Html.fromHtml(endString));

        // Only detachable orders show the grab-progress row, with the remaining weight, for
        // example "剩余30吨", and a bar scaled to grabRatio.
        if (TextUtils.equals(dataBean.getDetachable(), "1")) {
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));
        }

        // The remark row is kept hidden when the remark is null or empty, the same isEmpty rule
        // getDialog uses for its own remark text.
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        mTvGetOrderPlate.setText(dataBean.getBillPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        // getEstimateKm is concatenated as is, so a value of 120 shows as "约 120 公里".
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");

        // The grab section is made visible on every successful load, whatever the flags below.
        mLinearRob.setVisibility(View.VISIBLE);
        //是否展示预付费用提示
        if(TextUtils.equals(dataBean.getPrepayFlag(),"1")){
            // Shown only when the prepay flag is "1", the same flag that shows the 预付 tag above.
            // The amount is inserted between the gray label and the unit.
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String richtext = "<font color='#333333'>" + "预付运费：" + "</font> "+dataBean.getPrepayAmount()+" <font color='#333333'>" + "元" + "</font> (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(richtext));
        }

        // shareDisabled "1" shows the invalid notice and hides the whole grab bar. Otherwise the
        // bar is shown, and the share text and submit button are set by the flags that follow.
        if (TextUtils.equals(dataBean.getShareDisabled(),"1")) {

            mTvInvalidation.setVisibility(View.VISIBLE);
            ll_grab.setVisibility(View.GONE);
        } else {
            mTvInvalidation.setVisibility(View.GONE);
            ll_grab.setVisibility(View.VISIBLE);

            // The share text follows ifCanShare on its own, independently of the document-type
            // check below.
            if (TextUtils.equals(dataBean.getIfCanShare(),"1")) {
                mTvShare.setVisibility(View.VISIBLE);
            } else {
                mTvShare.setVisibility(View.GONE);
            }
            // For document type "2", spellListPas decides whether the submit button shows; when it
            // is not "1", the share image is hidden as well. Other document types leave both views
            // as they were.
            if(TextUtils.equals(dataBean.getDocuType(),"2")){
                if(TextUtils.equals(dataBean.getSpellListPas(),"1")){
                    mTvSubmission.setVisibility(View.VISIBLE);
                }else {
                    mTvSubmission.setVisibility(View.GONE);
                    mImgShare.setVisibility(View.GONE);
                }

            }
        }
        // The label follows takeMode, the same test onViewClicked uses to choose between the
        // report screen and the grab dialog.
        mTvSubmission.setText(TextUtils.equals(dataBean.getTakeMode(),"3")?"我要报号":"我要抢单");
    }

    /**
     * Routes clicks on the bound views. Share-image and dial clicks go through a permission
     * request whose code decides which dialog onRequestPermissionsResult opens.
     */
    @OnClick({R.id.iv_back, R.id.img_share, R.id.tv_share, R.id.tv_submission, R.id.linear_see_map,R.id.iv_phone_dial})
    public void onViewClicked(View view) {
        // Every listed view except iv_back is ignored until a detail response has set
        // dataBean. If initView got no PUBLISHID, no request is sent and these clicks never act.
        if (this.dataBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_share:
                // Request code 2 sends onRequestPermissionsResult to the share dialog. Request
                // code 1, in the iv_phone_dial case, sends it to the dial confirmation, so these codes must stay
                // in step with the checks in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //多个权限的处理
                    String mPermissionList[] = {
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
                    // All listed permissions are requested in one call. The result arrives in
                    // onRequestPermissionsResult with code 2, and the grant results are not read
                    // there.
                    ActivityCompat.requestPermissions(this, mPermissionList, 2);
                } else {
                    // Below Android M no runtime request is made, so the callback is called
                    // directly with empty arrays to open the share dialog at once.
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.tv_share:
                // The promote screen gets the order id, the share id and the display fields it
                // needs under fixed keys, all put as Serializable values.
                Bundle bundle = new Bundle();
                bundle.putSerializable("PUBLISHID", dataBean.getPublishId());
                bundle.putSerializable("publishShareId", publishShareId);
                bundle.putSerializable("publishNum", dataBean.getPublishNum());
                bundle.putSerializable("ownerName", dataBean.getOwnerName());
                bundle.putSerializable("endPlate", dataBean.getEndPlate());
                bundle.putSerializable("startPlate", dataBean.getStartPlate());
                bundle.putSerializable("catalogName",dataBean.getCatalogName());
                bundle.putSerializable("prodDesc",dataBean.getProdDesc());

                startActivity(PromoteAgentResourceActivity.class, bundle);
                break;
            case R.id.tv_submission:
                // takeMode "3" opens the report screen with the order id and skips the grab
                // dialog; any other mode goes on to the grab confirmation.
                if (TextUtils.equals(dataBean.getTakeMode(), "3")) {
                    Bundle report = new Bundle();
                    report.putString("PUBLISHID", dataBean.getPublishId());
                    startActivity(ResourceAnnunciatActivity.class, report);
                    break;
                }
                getDialog();
                break;
            case R.id.linear_see_map://查看地图
                // Builds three route legs for the map screen: from the device's current position
                // to the bill pickup place, from the pickup place to the start place, and from the
                // start place to the destination.
                LatLng startLatLng  = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(), new BaseRequestBean().getDeviceInfo().getLongitude());//假起点 手机当前位置
                LatLng endLatLng    = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());//假终点 接货地（提单地）
                LatLng startLatLng1 = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());//提单
                LatLng endLatLng1   = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());//起运地
                LatLng startLatLng2 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());//起运地
                LatLng endLatLng2   = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());//目的地
                // Passed as a string so the map screen can show the same distance that initDate
                // shows.
                String estimateKm = ""+dataBean.getEstimateKm();
                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLatLng);
                intent.putExtra("endLoc", endLatLng);
                intent.putExtra("startLoc1", startLatLng1);
                intent.putExtra("endLoc1", endLatLng1);
                intent.putExtra("startLoc2", startLatLng2);
                intent.putExtra("endLoc2", endLatLng2);
                intent.putExtra("estimateKm",estimateKm);
                intent.putExtra("startLocStr",dataBean.getStartPlate());
                intent.putExtra("getOrderStr",dataBean.getBillPlate());
                intent.putExtra("destinationStr",dataBean.getEndPlate());
                startActivity(intent);
                break;
            case R.id.iv_phone_dial:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Requests only CALL_PHONE, with code 1, so the result opens the dial
                    // confirmation rather than the share dialog.
                    ActivityCompat.requestPermissions((Activity) mContext,new String[]{Manifest.permission.CALL_PHONE},1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;

        }
    }

    /**
     * Shows the grab confirmation; grab() runs only when the user confirms.
     */
    private void getDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        //货主备注不为空时附加显示
        String mesg = "是否确认抢单?";
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            // For example, the remark "请提前联系" gives "是否确认抢单?" followed by a blank line and
            // "货主备注：请提前联系".
            mesg = mesg + "\n\n" + "货主备注：" + dataBean.getRemark();
        }

        builder.setContent(mesg);
        // The negative button carries the 确定 label and runs grab(), while the positive button only
        // dismisses. The call dialog in onRequestPermissionsResult uses the same arrangement.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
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
    // 数据传给收银台
    private void  pinParam() {
        // 支付金额
        cashierDeskInfo.setPayMoney(dataBean.getFeeAmount());
        // pinParam copies the order's fee, goods, route, pricing and weight fields into
        // cashierDeskInfo so the cashier screen can show the same figures as this screen.
        cashierDeskInfo.setCatalogName(dataBean.getCatalogName());
        cashierDeskInfo.setProdDesc(dataBean.getProdDesc());
        cashierDeskInfo.setStartPlate(dataBean.getStartPlate());
        cashierDeskInfo.setEndPlate(dataBean.getEndPlate());
        cashierDeskInfo.setValuMode(dataBean.getValuMode());
        cashierDeskInfo.setDetachable(dataBean.getDetachable());
        cashierDeskInfo.setIfHidePrice(dataBean.getIfHidePrice());
        cashierDeskInfo.setPrice(dataBean.getPrice());
        cashierDeskInfo.setSingleCarWeight(dataBean.getSingleCarWeight());
        cashierDeskInfo.setWeight(dataBean.getWeight());
        cashierDeskInfo.setTotalPrice(dataBean.getTotalPrice());
        cashierDeskInfo.setWeightUnit(dataBean.getWeightUnit());
        cashierDeskInfo.setRemark(dataBean.getRemark());
        // The order id is sent as the document number, with the fixed type "HY" marking it as a
        // source order.
        cashierDeskInfo.setDanhao(dataBean.getPublishId());
        cashierDeskInfo.setDanHaoType("HY");
        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        // The cashier screen receives the filled object as one Serializable extra under
        // CASHIERDESKINFO.
        startActivity(CashierDeskActivity.class, bundle);

    }

    /**
     * 抢单
     */
    private void grab() {
        // Builds the grab request from fixed flag values and the order id; the share id is added
        // only when present.
        GrabBillRequest grabBillRequest = new GrabBillRequest();
        grabBillRequest.setSpecialVersion("1");
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        // Integer.parseInt throws NumberFormatException if the id is empty or not a plain integer,
        // so the request depends on the server sending numeric ids.
        grabBillRequest.setPublishId(Integer.parseInt(dataBean.getPublishId()));
        if (!TextUtils.isEmpty(publishShareId)) {
            grabBillRequest.setPublishShareId(publishShareId);
        }
        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse grabillResponse) {
                        CommonUtil.showSingleToast("抢单成功！");
                        // The bus posts ask other screens to refresh the rob list and switch the
                        // home page. GRAB_SUCCESS_FINISH also reaches the listener from
                        // initCallback.
                        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
                        RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                        RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                        // finish is called directly as well, so this screen closes even if the bus
                        // event is not delivered to it.
                        finish();
                    }
                });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 comes from the share-image click and opens the share dialog filled from dataBean;
        // the ids are turned into strings by concatenation.
        if(requestCode==2){
            UMengShareDialog.Builder ubuilder = new UMengShareDialog.Builder(mContext);
            ubuilder.setPublishId(""+ dataBean.getPublishId());
            ubuilder.setPublishNum(""+dataBean.getPublishNum());
            ubuilder.setCompanyName(dataBean.getOwnerName());
            ubuilder.setEndPlate(dataBean.getEndPlate());
            ubuilder.setStartlate(dataBean.getStartPlate());
            ubuilder.setGoodsTypeDesc(dataBean.getCatalogName());
            ubuilder.setprodDesc(dataBean.getProdDesc());
            ubuilder.create().show();
        }else if(requestCode==1){
            // Code 1 comes from the dial icon. As with code 2, the dialog opens whatever
            // grantResults holds.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the contact's number filled in, and the
                    // user still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +dataBean.getClienterMobile()));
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

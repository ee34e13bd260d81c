/*
 * Shows the detail screen for one freight listing and starts the grab-order flow from it. initView
 * reads the listing id from the Intent and calls queryInfo. When the response arrives, dataBean is
 * stored and initDate fills every view from it. Click handlers read dataBean, so every click
 * except back waits for that load. The submit button logs a tracking record and runs
 * grabBillCheck, which either opens a dialog pointing to the emissions or bank-card screens or
 * opens ResourceInfoCheckActivity. onResume and onPause save enter and exit times into one
 * tracking record for each visit, and a GRAB_SUCCESS_FINISH event closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.BaoFengRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabBillCheckResponseBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity.MyBankCardsActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.ZafeiListAdapter;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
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
 * 货源详情界面
 */

public class ResourceDetailActivity extends BaseActivity {
    public final String TAG = "ResourceDetailActivity";
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.tv_good_type_name)
    TextView mGoodTypeName;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.tv_get_order_plate)//提车地点
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    @BindView(R.id.tv_start_plate)//装车点
    TextView mTvStartPlate;
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.tv_end_plate)//卸车点
    TextView mTvEndPlate;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;
    @BindView(R.id.tv_estimate_km)//预估里程
    TextView mTvEstimateKm;
    @BindView(R.id.tv_good_price)//货值
    TextView mTvGoodPrice;
    @BindView(R.id.tv_owner_name)//企业名称
    TextView mTvOwnerName;
    @BindView(R.id.tv_pickup_date)//装车时间
    TextView mTvPickupDate;
    @BindView(R.id.tv_remark)//其他信息（留言）
    TextView mTvRemark;
    @BindView(R.id.tv_split_price)//单价
    TextView mTvSplitPrice;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.linear_robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.tv_robbing)
    TextView mTvRobbing;
    @BindView(R.id.tv_zhuang_iime)//装车时间2
    TextView mTvZhuangIime;
    @BindView(R.id.tv_single_car_weight)//(车)总重量
    TextView mTvSingleCarWeight;
    @BindView(R.id.tv_amount)//总价格
    TextView mTvAmount;
    @BindView(R.id.linear_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.btn_submission)//我要抢单
    Button mBtnSubmission;
    @BindView(R.id.tv_detachable)//运输方式
    TextView mTvDetachable;
    @BindView(R.id.tv_publish_no)//物托平台编号
    TextView mTvPublishNo;
    @BindView(R.id.tv_depend_num)//企业内部编号
    TextView mTvDependNum;
    @BindView(R.id.price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_bill_sender)//发布人
    TextView mTvBillSender;
    @BindView(R.id.tv_bill_source)//数据来源
    TextView mTvBillSource;
    @BindView(R.id.tv_source_id)//来源编号（Id）
    TextView mTvSourceId;
    @BindView(R.id.tv_rob_tips)//抢单提示
    TextView mTvRobTips;
    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_yufu)//预付运费
    TextView tv_yufu;
    @BindView(R.id.tv_yufu_tips)//运费说明
    TextView tv_yufu_tips;
    @BindView(R.id.tv_plan)//是否需要方案运输单
    TextView tv_plan;
    @BindView(R.id.tv_fee)//是否抵扣礼包
    TextView tv_fee;
    @BindView(R.id.tv_jiayou_tips)//加油卡提示
    TextView tv_jiayou_tips;
    @BindView(R.id.tv_title_shipment)//装入货物总量
    TextView mTvTitleShipment;
    @BindView(R.id.tv_total_title)//总价标题
    TextView mTvTotalTitle;
    @BindView(R.id.tv_invalidation)//失效提示
    TextView mTvInvalidation;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.linear_rob)
    LinearLayout mLinearRob;
    @BindView(R.id.ll_zafei_info)
    LinearLayout llZafeiInfo;
    @BindView(R.id.rv_zafei)
    RecyclerView rvZafei;
    /**
     * Vehicle data set by getCarInfo on success; pinParam copies its vehicle number only when the
     * response and its data are non-null.
     */
    private FindCarByCarNumResponse mCarInfoRespose;
    /**
     * Listing detail from the server; null until queryInfo succeeds, and every click except back
     * returns early while it is null.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    private String publishShareId;//货源分享id
    /**
     * Starts at 0 and pinParam sends 0 as an empty string instead of "0.0".
     */
    private Float mWeight = 0f;//抢单后填写的重量
    /**
     * Shared across the grab flow: grabBillCheck sets the business mode to "0", and pinParam fills
     * the listing fields before passing it on in an Intent.
     */
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();
    /**
     * Reset on every onResume and read in onPause, so each resume/pause pair produces one tracking
     * record with its own entry time.
     */
    private String enterPageTime;
    private String grabBillSource;//抢单来源
    private ZafeiListAdapter zafeiListAdapter;//杂费
    private String mobSubmission;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resoure_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("货源单详情");
        // The fee RecyclerView needs a layout manager before initDate sets its adapter, or its
        // rows would not be laid out.
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));
        // Registers the finish listener before the request goes out, so a success event can close
        // this screen at any point after startup.
        initCallback();
        String publishId = getIntent().getStringExtra("PUBLISHID");
        publishShareId = getIntent().getStringExtra("publishShareId");
        String mCurPublishSortNum = getIntent().getStringExtra("curPublishSortNum");
        // An empty or missing extra keeps the default "999" that the tracking records send.
        if (!TextUtils.isEmpty(mCurPublishSortNum)) {
            curPublishSortNum = mCurPublishSortNum;
        }
        // Without a listing id no request is made, dataBean stays null, and only the back button
        // responds.
        if (!TextUtils.isEmpty(publishId)) {
            queryInfo(publishId);
        }
        grabBillSource = getIntent().getStringExtra("grabBillSource");
        //隐藏进度条的数字
        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);
        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);
    }

    /**
     * publishNum and publishSurplusWeight are copied from the response for the tracking records
     * and stay null until the load succeeds.
     */
    private String publishNum;
    private String curPublishSortNum = "999";
    private String publishSurplusWeight;

    @Override
    public void onResume() {
        super.onResume();
        enterPageTime = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saved on every pause, even when the load never finished, so the listing fields may be
        // null or still at their defaults.
        DataBuriedPointBean buriedPointBean = new DataBuriedPointBean("2", "2");
        buriedPointBean.setEntryPageSource(grabBillSource);
        buriedPointBean.setEnterPageTime(enterPageTime);
        buriedPointBean.setPublishNum(publishNum);
        buriedPointBean.setCurPublishSortNum(curPublishSortNum);
        buriedPointBean.setPublishSurplusWeight(publishSurplusWeight);
        buriedPointBean.setExitPageTime(String.valueOf(System.currentTimeMillis()));
        DataCacheUtils.setDataToList(buriedPointBean);
    }

    private void initCallback() {
        // Any Bundle sent with this event is ignored; receiving it is enough to close the screen.
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                finish();
            }
        });
    }

    /**
     * Sends the share id only when it is non-empty, so a normal open and an open from a shared
     * link produce different requests.
     */
    private void queryInfo(String publishId) {
        ResourceRobListDetailRequest resourceRobListDetailRequest = new ResourceRobListDetailRequest(publishId);
        if (!TextUtils.isEmpty(publishShareId)) {
            resourceRobListDetailRequest.setPublishShareId(publishShareId);
        }
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody(resourceRobListDetailRequest))
                .compose(RxSchedulers.<ResourceRobListDetailResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse resourceRobListResponse) {
                        // A null response or null data leaves the content and empty views as they
                        // were, and nothing else happens.
                        if (resourceRobListResponse != null && resourceRobListResponse.getData() != null) {
                            publishNum = resourceRobListResponse.getData().getPublishNum();
                            publishSurplusWeight = resourceRobListResponse.getData().getWeight();
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = resourceRobListResponse.getData();
                            initDate();
                        }
                    }

                    // Errors are left to the subscriber base class, and nothing on the screen
                    // changes.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Fills every view from dataBean in one pass, and several later steps override visibility set
     * by earlier ones, so the order of these blocks matters.
     */
    private void initDate() {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getClienter() != null) {
            mTvBillSender.setText(dataBean.getClienter());//发布人
        }
        mTvPublishNo.setText(dataBean.getPublishNum());//物托平台编号
        // Maps the publish-type code to a label; codes "4" and "6" show the same text, and any
        // other code leaves the view's default text.
        if (TextUtils.equals(dataBean.getPublishType(), "1")) {//发布类型
            mTvBillSource.setText("销售物流");//数据来源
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
        mTvSourceId.setText(dataBean.getPublishId());//发布id
        mTvDependNum.setText(dataBean.getDependNum());//企业内部编号
        // The goods value row is filled only for a non-empty value other than "0"; for example,
        // value "5000" with unit "吨" shows "5000元/吨", unless the hide flag is "1", which shows
        // asterisks.
        if (!TextUtils.isEmpty(dataBean.getGoodPrice()) && !TextUtils.equals(dataBean.getGoodPrice(), "0")) {
            if (TextUtils.equals(dataBean.getIfHiddenGoodsPrice(), "1")) {//是否隐藏货值
                mTvGoodPrice.setText("****");
            } else {
                mTvGoodPrice.setText(dataBean.getGoodPrice() + "元/" + dataBean.getWeightUnit());//货值
            }
        }
        mGoodTypeName.setText(dataBean.getCatalogName());//品规名
        // A non-empty description is added in parentheses after the catalog name, replacing the
        // plain name set just above.
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {//品规描述
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        //valuMode    计价模式   1吨计价 2趟计价
        //detachable  是否可拆货   1是  2 否
        if (TextUtils.equals(dataBean.getIfHidePrice(), "1")) {//是否隐藏
            mTvSplitPrice.setText("电议");//单价
            mTvAmount.setText("-");
        } else {
            mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), true));//单价
            mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getTotalPrice(), true));//总价
        }
        // For per-trip pricing the unit price and its label are hidden, and the headings change to
        // chartered-load wording; the weight shown is the single-car weight when the load can be
        // split and the total weight when it cannot.
        if (TextUtils.equals(dataBean.getValuMode(), "2")) {//2趟计价不需要单价
            tvPriceUnit.setVisibility(View.GONE);
            mTvSplitPrice.setVisibility(View.GONE);
            mTvRobTips.setText("包车费用");
            mTvTitleShipment.setText("包车量(" + dataBean.getWeightUnit() + ")");
            mTvTotalTitle.setText("包车总价(元)");
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {//是否可拆货 可拆
                mTvDetachable.setText("拆单");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));
            } else {//不可拆货
                mTvDetachable.setText("不可拆");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            }
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        } else {//1吨计价
            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText("单价(元/" + dataBean.getWeightUnit() + ")");
            mTvSplitPrice.setVisibility(View.VISIBLE);
            // A splittable load shows per-car headings and weight; otherwise the total weight is
            // shown under the total-goods heading.
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                mTvRobTips.setText("单车费用");
                mTvTitleShipment.setText("单车量(" + dataBean.getWeightUnit() + ")");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), true));

                mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
                mTvDetachable.setText(R.string.resource_dismantling);//可拆的
            } else {//不可拆货
                mTvDetachable.setText("不可拆");
                mTvTitleShipment.setText("货物总量(" + dataBean.getWeightUnit() + ")");
                mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true));
            }

        }
        // Each of these four badges depends on a single flag compared as a string, so a null flag
        // counts as "not equal".
        tv_ding.setVisibility(TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.GONE : View.VISIBLE);
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);//是否有预付
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);//是否需要方案运输单
        tv_fee.setVisibility(TextUtils.equals(dataBean.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);//是否包含油卡，返现礼包中的一种
        mTvOwnerName.setText(dataBean.getOwnerName());//企业名称
        // A zero delivery date is treated as unset, and the loading-time view keeps its layout
        // text.
        if (!(dataBean.getTakeDeliveryDate() == 0)) {
            //装车时间
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText(myFmt.format(dataBean.getTakeDeliveryDate()));
        }
        long takeDeliveryDate;
        // The countdown uses the pickup date when it is non-zero and falls back to the delivery
        // date.
        if (dataBean.getPickupDate() != 0) {//取货时间
            takeDeliveryDate = dataBean.getPickupDate();
        } else {
            takeDeliveryDate = dataBean.getTakeDeliveryDate();
        }
        long nowDate = new Date().getTime();
        long requestDate = takeDeliveryDate - nowDate;
        // Times already past are clamped to zero, so the countdown shows 00 天 00 时 00 分 instead of
        // negative values.
        if (requestDate < 0) {
            requestDate = 0;
        }
        // Splits milliseconds into days, hours and minutes; for example, 93,784,000 ms gives 1
        // day, then 7,384,000 ms gives 2 hours, then 184,000 ms gives 3 minutes.
        long mDay = requestDate / (1000 * 60 * 60 * 24);
        long mTime = requestDate % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long mbranch = requestDate % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
        // The "00" pattern pads each part to at least two digits, so 1 becomes "01", while larger
        // day counts still print in full.
        DecimalFormat dfDate = new DecimalFormat("#####00");
        String date_day = dfDate.format(mDay);
        String date_time = dfDate.format(mTime);
        String date_branch = dfDate.format(mbranch);
        // Html.fromHtml renders the font tags, so only the numbers appear in red.
        String timeHtml = "<font color='#FF0000'>" + date_day + "</font> 天 <font color='#FF0000'>" + date_time + "</font> 时 <font color='#FF0000'>" + date_branch + "</font> 分";
        mTvPickupDate.setText(Html.fromHtml(timeHtml));

        // Only splittable loads show the remaining weight and set the progress scale, which
        // Float.valueOf parses from the grab-ratio string.
        if (TextUtils.equals(dataBean.getDetachable(), "1")) {//是否可拆货 可拆
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));//可抢占的比例
        }
        // A null or empty remark keeps the remark row hidden.
        if (!TextUtils.isEmpty(dataBean.getRemark())) {//留言
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        mTvGetOrderPlate.setText(dataBean.getBillPlate());//提车地点
        mTvStartPlate.setText(dataBean.getStartPlate());//装车点
        mTvEndPlate.setText(dataBean.getEndPlate());//卸车点
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");
        mLinearRob.setVisibility(View.VISIBLE);
        // Settlement type "2" shows the fuel-card note; an oil flag of "0" words it as a
        // percentage of the freight, and any other value words it as a fixed amount in yuan.
        if (TextUtils.equals(dataBean.getJsType(), "2")) {
            tv_jiayou_tips.setVisibility(View.VISIBLE);
            if (TextUtils.equals(dataBean.getOilFlag(), "0")) {
                tv_jiayou_tips.setText("注：该货源单运输费用的" + dataBean.getOilRatio() + "%以点卡支付给您，可用于加油加气");
            } else {
                tv_jiayou_tips.setText("注：该货源单运输费用中" + dataBean.getOilAmount() + "元以点卡支付给您，可用于加油加气");
            }
        }
        //预付运费
        if (TextUtils.equals(dataBean.getPrepayFlag(), "1")) {
            tv_yufu_tips.setVisibility(View.VISIBLE);
            String tips = "<font color='#333333'>预付运费：</font> " + dataBean.getPrepayAmount() +
                    " <font color='#333333'>元</font> (装车完成后支付于司机)";
            tv_yufu_tips.setText(Html.fromHtml(tips));
        }

        /**
         * 是否显示失效按钮
         */
        if (TextUtils.equals(dataBean.getShareDisabled(), "1")) {//1为失效单  0正常单
            mTvInvalidation.setVisibility(View.VISIBLE);
            mBtnSubmission.setVisibility(View.GONE);
        } else {
            mTvInvalidation.setVisibility(View.GONE);
            mBtnSubmission.setVisibility(View.VISIBLE);
            if (TextUtils.equals(dataBean.getDocuType(), "2")) {//判断是否有拼单门槛
                if (TextUtils.equals(dataBean.getSpellListPas(), "1")) {
                    mBtnSubmission.setVisibility(View.VISIBLE);
                } else {
                    mBtnSubmission.setVisibility(View.GONE);
                    mImgShare.setVisibility(View.GONE);
                }
            }
        }


        // Runs after the checks above, so a "N" or "Y" value decides the button's visibility; any
        // other value leaves their result in place.
        if ("N".equals(dataBean.getRobbing())) {//"N"和"Y":N为非自由司机不能抢单"
            mBtnSubmission.setVisibility(View.GONE);
        } else if ("Y".equals(dataBean.getRobbing())) {//自由司机可以抢单Y的情况
            mBtnSubmission.setVisibility(View.VISIBLE);
        }
        // Take mode "3" labels the button for reporting a number; every other mode uses the
        // grab-order label.
        mBtnSubmission.setText(TextUtils.equals(dataBean.getTakeMode(), "3")
                ? "我要报号" : "我要抢单");//取货类型1(抢单)3(报号)
        //杂费
        if (dataBean.getFeeVoList() != null && dataBean.getFeeVoList().size() > 0) {
            zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        } else {
            llZafeiInfo.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_phone_dial, R.id.linear_see_map, R.id.img_share, R.id.btn_submission})
    public void onViewClicked(View view) {
        // Every click except back is ignored until the detail data has loaded.
        if (dataBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial://拨打电话
                // From API 23 the runtime permission request is made, and the dial dialog opens in
                // onRequestPermissionsResult under code 1; older versions call that method
                // directly with empty arrays so the same branch runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE,}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            case R.id.linear_see_map:
                // Builds three legs for the route screen, reading the device position from a new
                // BaseRequestBean: current location to pickup point, pickup point to loading
                // point, and loading point to unloading point.
                LatLng startLatLng = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(), new BaseRequestBean().getDeviceInfo().getLongitude());//定位点1
                LatLng endLatLng = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());//定位点2
                LatLng startLatLng1 = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());//提货地
                LatLng endLatLng1 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());//装货点
                LatLng startLatLng2 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());//装货点
                LatLng endLatLng2 = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());//卸货点
                // Concatenating with "" turns the estimated distance into the string extra that
                // the route screen reads.
                String largeDistance = "" + dataBean.getEstimateKm();
                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLatLng);
                intent.putExtra("endLoc", endLatLng);
                intent.putExtra("startLoc1", startLatLng1);//提货地
                intent.putExtra("endLoc1", endLatLng1);//装货点
                intent.putExtra("startLoc2", startLatLng2);//装货点
                intent.putExtra("endLoc2", endLatLng2);//卸货点
                intent.putExtra("estimateKm", largeDistance);//大里程
                intent.putExtra("startLocStr", dataBean.getStartPlate());//装货点
                intent.putExtra("getOrderStr", dataBean.getBillPlate());//提货地
                intent.putExtra("destinationStr", dataBean.getEndPlate());//卸货点
                startActivity(intent);
                break;
            case R.id.img_share://分享

                // An allow-share flag of "0" stops sharing with a toast; any other value,
                // including null, lets it go on.
                if (TextUtils.equals(dataBean.getAllowShareFlag(), "0")) {
                    CommonUtil.showSingleToast("此货源单货主不允许分享！");
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 2 sends the result to the share branch of
                    // onRequestPermissionsResult; below API 23 that branch is called directly.
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS};
                    ActivityCompat.requestPermissions(this, mPermissionList, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;

            case R.id.btn_submission:
                // Logs the grab click with its time and the listing fields before the server
                // check, so the click is recorded whatever the check returns.
                DataBuriedPointBean buriedPointBean = new DataBuriedPointBean("2", "6");
                buriedPointBean.setEntryPageSource(grabBillSource);
                buriedPointBean.setPublishNum(publishNum);
                buriedPointBean.setCurPublishSortNum(curPublishSortNum);
                buriedPointBean.setPublishSurplusWeight(publishSurplusWeight);
                buriedPointBean.setClickSnatchOrdersDate(String.valueOf(System.currentTimeMillis()));
                DataCacheUtils.setDataToList(buriedPointBean);
                grabBillCheck();

                break;

        }
    }

    /**
     * Sends the owner id, publish id and entry source to the pre-grab check; the response is
     * checked in a fixed order: missing data, then vehicle emissions, then bank-card status, and
     * only a pass on all three continues to infoCheck.
     */
    private void grabBillCheck() {
        BaoFengRequest request = new BaoFengRequest(dataBean.getOwnerId(), dataBean.getPublishId(), grabBillSource);
        ApiRef.getDefault().grabBillCheck(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GrabBillCheckResponseBean>io_main())
                .subscribe(new RxSubscriber<GrabBillCheckResponseBean>(mContext, true) {
                    @Override
                    protected void _onNext(GrabBillCheckResponseBean baoFengResponseBean) {
                        // A null response or null data stops here with a toast and opens no
                        // dialog.
                        if (baoFengResponseBean == null || baoFengResponseBean.getData() == null) {
                            CommonUtil.showSingleToast("抢单前校验数据异常！请联系客服");
                            return;
                        }
                        // An emissions flag of "0" blocks the grab before the bank card is
                        // checked, so a driver missing both sees only the emissions prompt.
                        if (TextUtils.equals(baoFengResponseBean.getData().getLvesFlag(), "0")) {//车辆没有排放量，不能抢单
                            skipBankCard("车辆未维护排放量，不允许抢单！", "paifang");
                            return;
                        }
                        // Status "0" means no card is bound and "1" means no default receiving
                        // card; any other value, including null, lets the flow go on.
                        if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(), "0")) {
                            skipBankCard("当前未绑定银行卡,请先去维护银行卡信息!", "bank");
                        } else if (TextUtils.equals(baoFengResponseBean.getData().getBankCardStatus(), "1")) {
                            skipBankCard("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!", "bank");
                        } else {
                            // The business mode is set on the shared object before leaving this
                            // screen, so later steps that read it see "0".
                            cashierDeskInfo.setBusinessMode("0");
                            infoCheck();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Passes the message to the subscriber base class for its default error
                        // handling.
                        super._onError(message);
                    }
                });
    }

    /**
     * Shows a prompt with a cancel button, and the flag decides where the second button leads:
     * "paifang" opens the emissions screen and "bank" opens the bank-card list; any other flag
     * gives a dialog with only the cancel button.
     */
    private void skipBankCard(String s, String flag) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(s);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (TextUtils.equals(flag, "paifang")) {
            builder.setNegativeButton("前去维护", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(VehicleEmissionsActivity.class);
                    dialog.dismiss();
                }
            });
        } else if (TextUtils.equals(flag, "bank")) {
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(MyBankCardsActivity.class);
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }


    /**
     * Hands the listing id, number, tax-transport flag, share id and entry source to the
     * info-check screen, which carries the grab flow on.
     */
    private void infoCheck() {
        Intent intent = new Intent(mContext, ResourceInfoCheckActivity.class);
        intent.putExtra("publishId", dataBean.getPublishId());
        intent.putExtra("publishNum", dataBean.getPublishNum());
        intent.putExtra("ifTaxTransport", dataBean.getIfTaxTransport());
        intent.putExtra("publishShareId", publishShareId);
        intent.putExtra("grabBillSource", grabBillSource);
        startActivity(intent);
    }

    /**
     * Looks up the driver's vehicle and then calls pinParam both on success and on error, so the
     * Intent is always started; after an error the car number is simply left unset.
     */
    private void getCarInfo(Intent intent) {
        ApiRef.getDefault().getCarInfo(CommonUtil.getRequestBody(new BaseRequestBean())).compose(RxSchedulers.<FindCarByCarNumResponse>io_main())
                .subscribe(new RxSubscriber<FindCarByCarNumResponse>(mContext, true) {
                    @Override
                    protected void _onNext(FindCarByCarNumResponse carInfoRespose) {
                        mCarInfoRespose = carInfoRespose;
                        pinParam(intent);
                    }

                    @Override
                    protected void _onError(String message) {
                        pinParam(intent);
                    }
                });
    }

    /**
     * Copies the listing fields into the shared cashierDeskInfo, then adds the car number when
     * known, the grab weight, the publish id as the order number with type "HY", and the entry
     * source, and starts the given Intent with it.
     */
    private void pinParam(Intent intent) {
        cashierDeskInfo.setPayMoney(dataBean.getFeeAmount());
        cashierDeskInfo.setCatalogName(dataBean.getCatalogName());
        cashierDeskInfo.setProdDesc(dataBean.getProdDesc());
        cashierDeskInfo.setStartPlate(dataBean.getStartPlate());//装货地
        cashierDeskInfo.setEndPlate(dataBean.getEndPlate());//卸货地
        cashierDeskInfo.setValuMode(dataBean.getValuMode());
        cashierDeskInfo.setDetachable(dataBean.getDetachable());//是否可拆货
        cashierDeskInfo.setIfHidePrice(dataBean.getIfHidePrice());//是否隐藏单价
        cashierDeskInfo.setPrice(dataBean.getPrice());//单价
        cashierDeskInfo.setSingleCarWeight(dataBean.getSingleCarWeight());//单车
        cashierDeskInfo.setWeight(dataBean.getWeight());//货物总量
        cashierDeskInfo.setTotalPrice(dataBean.getTotalPrice());//总价
        cashierDeskInfo.setWeightUnit(dataBean.getWeightUnit());//重量单位
        if (mCarInfoRespose != null && mCarInfoRespose.getData() != null) {
            cashierDeskInfo.setCarNumber(mCarInfoRespose.getData().getVehicleNum());
        }
        cashierDeskInfo.setRemark(dataBean.getRemark());//发布时留言
        cashierDeskInfo.setBfWeight(mWeight.floatValue() == 0 ? "" : mWeight.toString());//抢单时填写的重量
        cashierDeskInfo.setDanhao(dataBean.getPublishId());//单号
        cashierDeskInfo.setDanHaoType("HY");//单号类型
        cashierDeskInfo.setGrabBillSource(grabBillSource);//抢单来源
        intent.putExtra("cashierDeskInfo", cashierDeskInfo);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 opens the share dialog filled from dataBean, and code 1 opens the call
        // confirmation; both run when the callback arrives and never look at grantResults.
        if (requestCode == 2) {
            UMengShareDialog.Builder ubuilder = new UMengShareDialog.Builder(mContext);
            ubuilder.setPublishId(dataBean.getPublishId() + "");
            ubuilder.setPublishNum(dataBean.getPublishNum() + "");
            ubuilder.setCompanyName(dataBean.getOwnerName());
            ubuilder.setEndPlate(dataBean.getEndPlate());
            ubuilder.setStartlate(dataBean.getStartPlate());
            ubuilder.setGoodsTypeDesc(dataBean.getCatalogName());

            // 品规描述
            ubuilder.setprodDesc(dataBean.getProdDesc());

            ubuilder.create().show();
        } else if (requestCode == 1) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // ACTION_DIAL opens the dialer with the contact number filled in, and the user still
            // has to place the call there.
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

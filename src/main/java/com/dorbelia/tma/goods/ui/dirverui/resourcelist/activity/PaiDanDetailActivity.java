/*
 * Shows the detail of one dispatched freight order to a driver. initView reads a publish id from
 * the launching intent, and queryInfo fetches the detail on an IO thread. On success it stores the
 * result in dataBean and calls initDate to fill the views. dataBean is the shared state that every
 * later action reads; until it arrives, clicks other than back are dropped. Share and dial clicks
 * pass through a permission request whose result callback, keyed by request code, opens the
 * matching dialog; the map click sends three route legs to the route planning screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResourceRobListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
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

import butterknife.BindView;
import rx.functions.Action1;

public class PaiDanDetailActivity extends BaseActivity {


    public final String TAG = "PaiDanDetailActivity";
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Set only by a successful detail response in queryInfo; it stays null until then, and
     * onViewClicked and onRequestPermissionsResult both read it.
     */
    private ResourceRobListDetailResponse.DataBean dataBean;
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @BindView(R.id.iv_phone_dial)
    ImageView mIvPhoneDial;
    @BindView(R.id.tv_publish_no)
    TextView mTvPublishNo;
    @BindView(R.id.tv_bill_source)
    TextView mTvBillSource;
    @BindView(R.id.tv_sourec_id)
    TextView mTvSourceId;
    @BindView(R.id.tv_dependNum)
    TextView mTvDependNum;
    @BindView(R.id.tv_good_price)
    TextView mTvGoodPrice;
    @BindView(R.id.tv_good_typeName)
    TextView mGoodTypeName;
    @BindView(R.id.tv_detachable)
    TextView mTvDetachable;
    @BindView(R.id.spv_robbing_progress)
    SaleProgressView mSpvRobbingProgress;
    @BindView(R.id.tv_zhuang_iime)
    TextView mTvZhuangIime;
    @BindView(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @BindView(R.id.tv_Robbing)
    TextView mTvRobbing;
    @BindView(R.id.linear_Robbing)
    LinearLayout mLinearRobbing;
    @BindView(R.id.tv_getOrderPlate)
    TextView mTvGetOrderPlate;
    @BindView(R.id.tv_place_for_collection_tips)
    TextView mTvPlaceForCollectionTips;
    @BindView(R.id.tv_startPlate)
    TextView mTvStartPlate;
    @BindView(R.id.tv_loading_place_tips)
    TextView mTvLoadingPlaceTips;
    @BindView(R.id.tv_endPlate)
    TextView mTvEndPlate;
    @BindView(R.id.tv_destination_tips)
    TextView mTvDestinationTips;
    @BindView(R.id.tv_estimateKm)
    TextView mTvEstimateKm;
    @BindView(R.id.linear_see_map)
    LinearLayout mLinearSeeMap;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.linear_remark)
    LinearLayout mLinearRemark;
    @BindView(R.id.tv_ding)
    TextView tv_ding;
    @BindView(R.id.tv_yufu)
    TextView tv_yufu;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.llZafeiInfo)
    LinearLayout llZafeiInfo;
    @BindView(R.id.rvZafei)
    RecyclerView rvZafei;
    private ZafeiListAdapter zafeiListAdapter;
    private FindCarByCarNumResponse mCarInfoRespose;
    private String mobSubmission;
    private Float mWeight = 0f;
    CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();

    @Override
    public int getLayoutId() {
        return R.layout.activity_paidan_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("派单详情");

        // The layout manager is set here because initDate attaches the fee adapter later, once the
        // response arrives.
        rvZafei.setLayoutManager(new LinearLayoutManager(mContext));
        /**
         * 初始化接收方法
         */
        initCallback();

        // When the "PUBLISHID" extra is missing or empty, no request is sent and the content and
        // share views are never switched on by this screen.
        String publishId = getIntent().getStringExtra("PUBLISHID");
        if (!TextUtils.isEmpty(publishId)) {
            queryInfo(publishId);
        }
        // These view tweaks run right after the request is subscribed; the response is delivered
        // on the main thread, so it cannot fill views before this method returns.
        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);

        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);


    }


    /**
     * 接收方法
     */
    private void initCallback() {
        // 抢货成功
        mRxManager.on("GRAB_SUCCESS_FINISH", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Closes this detail page whenever a "GRAB_SUCCESS_FINISH" event is posted through
                // mRxManager. The listener is registered before the detail request starts.
                finish();
            }
        });

    }

    private void queryInfo(String publishId) {
        // Wraps the publish id in a request bean, converts it to a request body, and switches the
        // call to an IO thread while results come back on the main thread through io_main.
        ApiRef.getDefault().resoureListDetail(CommonUtil.getRequestBody
                (new ResourceRobListDetailRequest(publishId
                )))
                .compose(RxSchedulers.<ResourceRobListDetailResponse>io_main())
                .subscribe(new RxSubscriber<ResourceRobListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(ResourceRobListDetailResponse resourceRobListResponse) {
                        // A null response or null data leaves every view untouched, so the empty
                        // layout stays in place.
                        if (resourceRobListResponse != null && resourceRobListResponse.getData() != null) {
                            mImgShare.setVisibility(View.VISIBLE);
                            // The content is made visible and the empty view hidden before
                            // initDate runs, so the filled views show at once.
                            llContent.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            dataBean = resourceRobListResponse.getData();
                            initDate();
                        }


                    }

                    // A failed request changes nothing on screen, and dataBean stays null, so
                    // later clicks stay ignored.
                    @Override
                    protected void _onError(String message) {

                    }


                });

    }


    private void initDate() {

        // A guard for direct calls; queryInfo only calls this after assigning non-null data.
        if (dataBean == null) {
            return;
        }

        if (dataBean.getClienter() != null) {
            mTvBillSender.setText(dataBean.getClienter());
        }
        mTvPublishNo.setText(dataBean.getPublishNum());
        // The publish type code picks the source label; "4" and "6" share the same label, and any
        // other code leaves the text view as it was.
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

        // 报价为空或为0时不显示
        if (!TextUtils.isEmpty(dataBean.getGoodPrice()) && !TextUtils.equals(dataBean.getGoodPrice(), "0")) {

            // A non-empty price other than "0" is either masked with "****" when the hide flag is
            // "1", or shown as price per weight unit, e.g. "120元/吨" for price "120" and unit "吨".
            if (TextUtils.equals(dataBean.getIfHiddenGoodsPrice(), "1")) {
                mTvGoodPrice.setText("****");
            } else {
                mTvGoodPrice.setText(dataBean.getGoodPrice() + "元/" + dataBean.getWeightUnit());
            }

        }
        // The catalog name is set first and then replaced by "name(description)" only when a
        // product description exists.
        mGoodTypeName.setText(dataBean.getCatalogName());
        if (!TextUtils.isEmpty(dataBean.getProdDesc())) {
            mGoodTypeName.setText(dataBean.getCatalogName() + "(" + dataBean.getProdDesc() + ")");
        }
        // Under valuation mode "2" the progress bar is fixed at 50 of 100 whether or not the order
        // is detachable. In other modes only a detachable order sets it.
        if (TextUtils.equals(dataBean.getValuMode(), "2")) {
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                mTvDetachable.setText("拆单");
            } else {
                mTvDetachable.setText("不可拆");
            }

            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
        } else {
            if (TextUtils.equals(dataBean.getDetachable(), "1")) {
                mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
                mTvDetachable.setText(R.string.resource_dismantling);
            } else {
                mTvDetachable.setText("不可拆");
            }
        }

        // Each badge follows one flag. The first one is shown unless the appoint team type is "5";
        // the other three are shown only when their flag equals "1".
        tv_ding.setVisibility(!TextUtils.equals(dataBean.getAppointTeamType(), "5") ? View.VISIBLE : View.GONE);
        tv_yufu.setVisibility(TextUtils.equals(dataBean.getPrepayFlag(), "1") ? View.VISIBLE : View.GONE);
        tv_plan.setVisibility(TextUtils.equals(dataBean.getCarrierCarryMode(), "1") ? View.VISIBLE : View.GONE);
        tv_fee.setVisibility(TextUtils.equals(dataBean.getFeeFlag(), "1") ? View.VISIBLE : View.GONE);
        // A zero delivery time means no value, so the text is left unset rather than showing the
        // epoch date.
        if (dataBean.getTakeDeliveryDate() != 0) {
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            mTvZhuangIime.setText(myFmt.format(dataBean.getTakeDeliveryDate()));
        }
        long takeDeliveryDate;
        // The countdown targets the pickup date when it is set and falls back to the take-delivery
        // date otherwise.
        if (dataBean.getPickupDate() != 0) {
            takeDeliveryDate = dataBean.getPickupDate();
        } else {
            takeDeliveryDate = dataBean.getTakeDeliveryDate();
        }
        long nowDate = new Date().getTime();
        long surplusDate = takeDeliveryDate - nowDate;
        // A target time already in the past is clamped to zero, so the countdown shows "00 天 00 时
        // 00 分" rather than negative parts.
        if (surplusDate < 0) {
            surplusDate = 0;
        }
        // Milliseconds per day, hour and minute. For example, 90,061,000 ms left gives day = 1,
        // then 61,000 remainder… more exactly 90,061,000 % 86,400,000 = 3,661,000, so hours = 1
        // and minutes = 1.
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        // 算出差多少天
        long day = surplusDate / nd;
        // 算出差多少小时
        long time = surplusDate % nd / nh;
        // 算出差多分钟
        long branch = surplusDate % nd % nh / nm;
        // The "00" suffix forces at least two integer digits, so 1 formats as "01", while 123 days
        // stays "123". Seconds are dropped, not rounded.
        DecimalFormat dfDate = new DecimalFormat("#####00");
        String dayDf = dfDate.format(day);
        String timeDf = dfDate.format(time);
        String branchDf = dfDate.format(branch);
        // The numbers are wrapped in red font tags and rendered through Html.fromHtml, so only the
        // day, hour and minute values appear red.
        String s = "<font color='#FF0000'>" + dayDf + "</font> 天 <font color='#FF0000'>" + timeDf + "</font> 时 <font color='#FF0000'>" + branchDf + "</font> 分";
        mTvPickupDate.setText(Html.fromHtml(s));
        //如果拆单则显示剩余多少货
        if (TextUtils.equals(dataBean.getDetachable(), "1")) {
            // The remaining-amount row and the grab progress scale are shown only for detachable
            // orders, whatever the valuation mode.
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), true) + dataBean.getWeightUnit());
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getGrabRatio()));
        }
        // A null or empty remark keeps the remark section hidden.
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        // The addresses and the distance text are set on every response, including null values,
        // unlike the sender, which is skipped when null.
        mTvGetOrderPlate.setText(dataBean.getBillPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKm() + " 公里");
        //搭车拼车不可以分享
        if (TextUtils.equals(dataBean.getDocuType(), "2") && !TextUtils.equals((dataBean.getSpellListPas()), "1")) {
            // The share button, which queryInfo made visible, is hidden again for document type
            // "2" unless the carpool pass flag is "1".
            mImgShare.setVisibility(View.GONE);
        }

        //杂费
        if (dataBean.getFeeVoList() != null && dataBean.getFeeVoList().size() > 0) {
            // The adapter is built from the fee list and then handed the same list again through
            // setNewData. When there are no fees, the whole fee section is hidden.
            zafeiListAdapter = new ZafeiListAdapter(dataBean.getFeeVoList());
            rvZafei.setAdapter(zafeiListAdapter);
            zafeiListAdapter.setNewData(dataBean.getFeeVoList());
        } else {
            llZafeiInfo.setVisibility(View.GONE);
        }


    }


    public void onViewClicked(View view) {
        // Until the detail request succeeds, dataBean is null and every click except back is
        // ignored.
        if (dataBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        // Dispatches on the clicked view id. Share, dial and map rely on dataBean, which the guard
        // above has already checked.
        switch (view.getId()) {

            case R.id.img_share:
                // From API level 23, runtime permissions are requested with request code 2, and
                // the share dialog opens from the result callback. Older levels call that callback
                // directly with empty arrays so both paths meet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.ACCESS_FINE_LOCATION
                            , Manifest.permission.CALL_PHONE
                            , Manifest.permission.READ_LOGS
                            , Manifest.permission.READ_PHONE_STATE
                            , Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.SET_DEBUG_APP
                            , Manifest.permission.SYSTEM_ALERT_WINDOW
                            , Manifest.permission.GET_ACCOUNTS
                            , Manifest.permission.WRITE_APN_SETTINGS};
                    ActivityCompat.requestPermissions(this, mPermissionList, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 1 routes the result to the call confirmation dialog. mContext
                    // is cast to Activity because the request needs an activity.
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            case R.id.linear_see_map:

                //起点
                LatLng startLoc = new LatLng(new BaseRequestBean().getDeviceInfo().getLatitude(), new BaseRequestBean().getDeviceInfo().getLongitude());
                //接货地
                LatLng endLoc = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());

                // The map gets three legs: current device location to the bill pickup place,
                // pickup place to the loading place, and loading place to the destination. Each
                // one is built from the coordinates in dataBean.
                LatLng startLoc1 = new LatLng(dataBean.getBillPlateLat(), dataBean.getBillPlateLng());
                LatLng endLoc1 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());

                LatLng startLoc2 = new LatLng(dataBean.getStartPlateLat(), dataBean.getStartPlateLng());
                LatLng endLoc2 = new LatLng(dataBean.getEndPlateLat(), dataBean.getEndPlateLng());

                // Concatenating with "" turns the distance into a String whatever its type, and a
                // null becomes "null"; the route screen reads it as a String extra.
                String estimateKm = dataBean.getEstimateKm() + "";


                // The three address strings go along with the coordinates, so the route screen can
                // label each point.
                Intent locationIntent = new Intent(this, BaiduRoutePlanActivity.class);
                locationIntent.putExtra("startLoc", startLoc);
                locationIntent.putExtra("endLoc", endLoc);
                locationIntent.putExtra("startLoc1", startLoc1);
                locationIntent.putExtra("endLoc1", endLoc1);
                locationIntent.putExtra("startLoc2", startLoc2);
                locationIntent.putExtra("endLoc2", endLoc2);

                locationIntent.putExtra("estimateKm", estimateKm);
                locationIntent.putExtra("startLocStr", dataBean.getStartPlate());
                locationIntent.putExtra("getOrderStr", dataBean.getBillPlate());
                locationIntent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(locationIntent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The action is chosen by requestCode only: 2 opens the share dialog and 1 opens the call
        // confirmation. grantResults is not read, so the same dialog appears on the pre-M direct
        // call.
        if (requestCode == 2) {
            UMengShareDialog.Builder ubuilder = new UMengShareDialog.Builder(mContext);
            // Prefixing "" makes publish id and number Strings for the builder; a null value would
            // become the text "null".
            ubuilder.setPublishId("" + dataBean.getPublishId());
            ubuilder.setPublishNum("" + dataBean.getPublishNum());
            ubuilder.setCompanyName(dataBean.getOwnerName());
            ubuilder.setEndPlate(dataBean.getEndPlate());
            ubuilder.setStartlate(dataBean.getStartPlate());
            ubuilder.setGoodsTypeDesc(dataBean.getCatalogName());
            ubuilder.setprodDesc(dataBean.getProdDesc());

            ubuilder.create().show();
        } else if (requestCode == 1) {

            // The button whose callback opens the dialer is added with setNegativeButton, and the
            // one that only dismisses is added with setPositiveButton.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL only opens the dialer with the sender's mobile number
                            // filled in; the user still places the call there.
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

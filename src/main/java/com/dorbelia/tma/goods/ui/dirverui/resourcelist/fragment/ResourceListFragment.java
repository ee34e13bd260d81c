/*
 * Runs the driver's cargo-source screen: a ViewPager of two child list pages tied to a TabLayout,
 * plus banners for GPS status, account audit status and a live channel. initView builds the pager,
 * registers the event-bus listeners through initCallback, then checks location and live status;
 * onResume fetches the audit tips and the unread-message count each time the screen returns.
 * Filter choices from the drawer are kept in resoureListRequest and re-posted to both child pages,
 * while scanned QR text is routed by substring to detail, scan-list or login screens. The fragment
 * and its children work together only through these posted event names and the shared
 * "GRABBILL_CHANNEL" preference.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.HasDispathRequestBean;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.GetDriverAssistDataResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.HasDispathResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.TripRECLoginActivity;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.YunLingLoginActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.MegerPromoteScanlistActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.dorbelia.tma.goods.utils.LiveChannelUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 货源单
 */

public class ResourceListFragment extends BaseFragment {
    @BindView(R.id.iv_tips_close)
    ImageView mIvSetClose;
    @BindView(R.id.tv_setup)
    TextView mTvSetUp;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.tv_scanning)
    ImageView mTvScanning;
    //定位提醒布局
    @BindView(R.id.linear_setting_gps)
    LinearLayout mLinearSettingGps;

    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;//底部提示内容
    @BindView(R.id.rl_state_tips)
    RelativeLayout mRlStateTips;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Pages for the ViewPager in tab order; the adapter holds this same list rather than a copy,
     * so index 0 is the rob page and index 1 the offer page.
     */
    private List<Fragment> mList; //容器
    private PagerAdapter mPagerAdapter;

    /**
     * Last filter applied from the drawer. It is created lazily by whichever comes first, the
     * filter callback or a tap on tv_select, and later sent back to the drawer so it can show the
     * current choices.
     */
    private ResoureListRequest resoureListRequest;

    /**
     * Reused on every tv_select tap; its single key is overwritten each time rather than the
     * bundle being rebuilt.
     */
    private Bundle bundle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_live_status)
    LinearLayout mLllivestatus;
    @BindView(R.id.rl_title)
    RelativeLayout  mRlTitle;
    /**
     * 是否开启定位权限
     */
    private boolean locationGpsFlag = false;
    /**
     * Kept from the last isLocationEnabled call; both fields are overwritten on every check and
     * read nowhere else.
     */
    private LocationManager lm;
    private boolean ok;

    /**
     * Matched in onActivityResult to know the user has come back from the system location
     * settings.
     */
    private static final int SETTING_REQUESTCODE = 0x01;//请求码

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // Layout that the ButterKnife-bound views above are looked up in.
        return R.layout.fragment_resource_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A builder with no detections enabled yields an empty VM policy; setting it replaces
        // whatever VM policy was active, and it applies to the whole process, not just this
        // fragment.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    @Override
    protected void initView() {
        tvTitle.setText("货源单");

        // Listeners are registered before the pager is built so that events posted while the child
        // pages load are not missed.
        initCallback();
        // Order of the adds fixes the tab order that onPageSelected relies on: position 0 is
        // ResourceRobFragment and position 1 is ResourceOfferFragment.
        mList = new ArrayList<>();

        //子集
        mList.add(new ResourceRobFragment());
        mList.add(new ResourceOfferFragment());
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        // Child fragment manager is used so the pages live and die with this fragment rather than
        // with the host activity.
        mViewPager.setAdapter(mPagerAdapter);
        //  将TabLayout和ViewPager关联起来
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //  给Tabs设置适配器
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page switch posts a refresh event to the page now showing and resets the
                // channel preference that later grab requests read.
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ROB_LIST", "");
                    mTvSelect.setClickable(true);
                    // On the rob page a stored channel of "2" is left alone and any other value is
                    // reset to "0"; on the offer page it is always reset to "0".
                    if (!TextUtils.equals((String) SPUtils.get("GRABBILL_CHANNEL", "0"),"2"))
                        SPUtils.put("GRABBILL_CHANNEL", "0");
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_OFF_LIST", "");
                    mTvSelect.setClickable(true);
                    SPUtils.put("GRABBILL_CHANNEL", "0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only two pages, an offscreen limit of 3 keeps both child fragments alive, so
        // switching tabs does not recreate them.
        mViewPager.setCurrentItem(0);
        //预加载多少个 默认是1个
        mViewPager.setOffscreenPageLimit(3);
        // Initial check shows or hides the GPS banner; it is rechecked on the "MY_RESOURCERAGMENT"
        // event and after returning from settings.
        isLocationEnabled();
        refreshLiveStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on each resume, so the audit tips and badge reflect any change made on
        // another screen.
        initUserStatus();
        initMessageCount();
    }

    private void initMessageCount() {
        // Empty base request body; the server works out the user on its own side.
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse getcountNoReadResponse) {
                        // Totals of all message categories are summed, e.g. 40 and 70 give 110,
                        // which shows as "99+"; an empty list or a sum of 0 hides the badge.
                        int sum = 0;
                        for (GetcountNoReadResponse.DataBean datum : getcountNoReadResponse.getData()) {
                            sum += datum.getTotal();
                        }
                        if (sum > 0) {
                            tv_count.setVisibility(View.VISIBLE);
                            if (sum > 99) {
                                tv_count.setText("99+");
                            } else {
                                tv_count.setText(String.valueOf(sum));
                            }
                        } else {
                            tv_count.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void initUserStatus() {
        // Builds the tappable audit tip in the bottom bar from the driver's audit status and the
        // driver and vehicle info flags.
        ApiRef.getDefault().getDriverAssistData(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetDriverAssistDataResponse>(mContext) {
                    @Override
                    protected void _onNext(GetDriverAssistDataResponse bean) {
                        // Cleared first because the text is added with append below; without this
                        // each resume would stack another tip after the old one.
                        mTvTipsContent.setText("");
                        String tips = "";
                        SpannableString spannableInfo = null;
                        // Audit status "2" hides the tip bar entirely and "9" (turned down) asks
                        // for a resubmission; any other status goes to the last branch, which
                        // checks driver info first, then vehicle info.
                        if ("2".equals(bean.getData().getAuditStatus())) {
                            mRlStateTips.setVisibility(View.GONE);
                        } else if ("9".equals(bean.getData().getAuditStatus())) {
                            mRlStateTips.setVisibility(View.VISIBLE);
                            if (!bean.getData().isDriverInfo()) {
                                tips = "您的认证资料未审核通过，请前去重新提交";
                                spannableInfo = new SpannableString(tips);
                                // Only the tail of the tip is clickable: this 19-character text
                                // gets its span from index 15 to the end, which covers the last
                                // four characters, "重新提交".
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DriverInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 15, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (!bean.getData().isRgtVehicleAudit()) {
                                // When the driver info passes but the vehicle audit flag is false,
                                // the same resubmit tip is shown, with the link opening the
                                // vehicle screen instead. If both pass under status "9", tips
                                // stays empty and the bar remains visible with no text.
                                tips = "您的车辆资料未审核通过，请前去重新提交";
                                spannableInfo = new SpannableString(tips);
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, CarInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 15, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            // Set visible before the checks and hidden again at the end when
                            // neither flag yields a tip.
                            mRlStateTips.setVisibility(View.VISIBLE);
                            if (!bean.getData().isDriverInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tips = "您的认证资料未完善，请完善资料";
                                // These 15-character "not complete" tips start their span at index
                                // 11, so the link covers the last four characters, "完善资料".
                                spannableInfo = new SpannableString(tips);
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DriverInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 11, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (!bean.getData().isVehicleInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tips = "您的车辆资料未完善，请完善资料";
                                spannableInfo = new SpannableString(tips);
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, CarInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 11, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // Only in this branch does an empty tip hide the bar; status "9" has
                            // no such check.
                            if (TextUtils.isEmpty(tips)) {
                                mRlStateTips.setVisibility(View.GONE);
                            }
                        }
                        // A plain span from the (possibly empty) tip keeps append from receiving
                        // null when no branch built a clickable span.
                        if (spannableInfo == null)
                            spannableInfo = new SpannableString(tips);
                        // Transparent highlight stops the tapped link from flashing a background
                        // colour.
                        mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
                        mTvTipsContent.append(spannableInfo);
                        // ClickableSpan receives taps only when the TextView has
                        // LinkMovementMethod set, so this line is what makes the link work.
                        mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Registers the bus listeners through mRxManager, the base class's subscription holder, so
     * they share the fragment's lifetime.
     */
    private void initCallback() {
        //筛选界面成功
        mRxManager.on("SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle1) {
                // Every field is overwritten from the bundle on each callback, so a key missing
                // from the bundle becomes null rather than keeping the earlier value.
                if (resoureListRequest == null)
                    resoureListRequest = new ResoureListRequest();
                resoureListRequest.setStartPlate(bundle1.getString("startPlate"));
                resoureListRequest.setGetOrderPlate(bundle1.getString("getOrderPlate"));
                resoureListRequest.setEndPlate(bundle1.getString("endPlate"));
                resoureListRequest.setGoodTypeDesc(bundle1.getString("goodTypeDesc"));
                resoureListRequest.setProdDesc(bundle1.getString("prodDesc"));
                resoureListRequest.setProdDescId(bundle1.getString("prodDescId"));
                resoureListRequest.setOwnershipId(bundle1.getString("ownershipId"));
                // qbType is always set to "1" regardless of what the bundle holds.
                resoureListRequest.setQbType("1");
                resoureListRequest.setCatlogId(bundle1.getString("catlogId"));
                resoureListRequest.setGoodOrderId(bundle1.getString("goodOrderId"));
                resoureListRequest.setPublishId(bundle1.getString("publishId"));
                resoureListRequest.setDependNum(bundle1.getString("dependNum"));
                // goodName is filled from the same "goodTypeDesc" key as goodTypeDesc above.
                resoureListRequest.setGoodName(bundle1.getString("goodTypeDesc"));
                resoureListRequest.setCompanyName(bundle1.getString("companyName"));
                resoureListRequest.setEmitCargonName(bundle1.getString("emitCargonName"));
                //地市级过滤参数
                resoureListRequest.setGetOrderNewPlte(bundle1.getString("orderNewPlte"));
                resoureListRequest.setOwnerName(bundle1.getString("ownerName"));
                resoureListRequest.setStartNewPlte(bundle1.getString("startNewPlte"));
                resoureListRequest.setEndNewPlte(bundle1.getString("endNewPlte"));
                // The same bundle is re-posted to both child pages so each reloads with the new
                // filter.
                RxBus.getInstance().post("SCREEN_SUCCESS_OFFER", bundle1);
                RxBus.getInstance().post("SCREEN_SUCCESS_GRAB", bundle1);
            }
        });
        //查看货源
        mRxManager.on("CHECK_TO_GRAB", new Action1<String>() {
            @Override
            public void call(String s) {
                // Another screen asks to show the cargo list, which switches the pager to the rob
                // page at position 0.
                mViewPager.setCurrentItem(0);
            }
        });
        //货源单扫码回调
        mRxManager.on("RESOURCE_SWEEP_CODE_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                // Text after the last "/" is the id for most branches; with no "/" at all,
                // lastIndexOf gives -1 and the whole string is taken.
                String subStringB = s.substring(s.lastIndexOf("/") + 1);

                // Branches are tried in order with contains, so text matching several keys takes
                // the first one, e.g. any text with "detail" goes to hasDispath even if it also
                // holds "query".
                if (s.contains("detail")) {
                    hasDispath(subStringB);
                } else if (s.contains("publishShareQrCode")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("publishShareId", subStringB);
                    // Takes the segment between the last two slashes, e.g. "x/p/777/888" gives
                    // publishShareId "888" and PUBLISHID "777"; with a single "/" the segment is
                    // everything before it.
                    String subStringc = s.substring(s.lastIndexOf("/", s.lastIndexOf("/") - 1) + 1, s.lastIndexOf("/"));
                    bundle.putString("PUBLISHID", subStringc);
                    bundle.putString("grabBillSource", "3");
                    startActivity(ResourceDetailActivity.class, bundle);
                } else if (s.contains("query")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodOrderId", subStringB);
                    bundle.putString("grabBillSource", "4");
                    startActivity(ResourceScanninglistActivity.class, bundle);
                } else if (s.contains("changhong")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodOrderId", subStringB);
                    bundle.putString("ScanlistType", "changhong");
                    bundle.putString("grabBillSource", "5");
                    startActivity(ResourceScanninglistActivity.class, bundle);
                } else if (s.contains("aosen")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ownerId", subStringB);
                    bundle.putString("ScanlistType", "aosen");
                    bundle.putString("grabBillSource", "10");
                    startActivity(ResourceScanninglistActivity.class, bundle);
                } else if (s.contains("publishMergeQrcode")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("qrcodeId", subStringB);
                    bundle.putString("ScanlistType", "MergeQrcode");
                    bundle.putString("grabBillSource", "9");
                    startActivity(MegerPromoteScanlistActivity.class, bundle);
                } else if (s.contains("app:login:qrcode:")) {
                    // Both login kinds pass the whole scanned text as the key, not just the tail
                    // after the last slash.
                    Bundle bundle = new Bundle();
                    bundle.putString("qrCodeKey", s);
                    startActivity(TripRECLoginActivity.class, bundle);
                } else if (s.contains("linkApp")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("qrCodeKey", s);
                    startActivity(YunLingLoginActivity.class, bundle);
                } else {
                    // Any text matching none of the keys only shows this toast and opens nothing.
                    CommonUtil.showSingleToast("非抢单二维码,解析错误");
                }
            }
        });

        //刷新消息
        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                // Lets other screens trigger a badge refresh without waiting for onResume.
                initMessageCount();
            }
        });

        // Rechecks the GPS banner and the live banner when this event arrives, for example when
        // the page is shown again without a resume.
        mRxManager.on("MY_RESOURCERAGMENT", s -> {
            isLocationEnabled();
            refreshLiveStatus();
        });

    }

    /**
     * Asks the server whether the scanned publish already has a delivery. If it does, that
     * delivery's dispatch detail opens; otherwise the resource detail opens.
     */
    private void hasDispath(final String publishId) {
        ApiRef.getDefault().hasDispath(CommonUtil.getRequestBody(new HasDispathRequestBean(publishId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HasDispathResponse>(mContext) {
                    @Override
                    protected void _onNext(HasDispathResponse dispathResponse) {
                        // A null data object and an empty deliveryId both count as "no delivery
                        // yet".
                        if (dispathResponse.getData() != null && !TextUtils.isEmpty(dispathResponse.getData().getDeliveryId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("deliveryId", dispathResponse.getData().getDeliveryId());
                            startActivity(DispatchListDetailActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("PUBLISHID", publishId);
                            bundle.putString("grabBillSource", "3");
                            startActivity(ResourceDetailActivity.class, bundle);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Besides the base class handling, a failed call falls back to the same
                        // resource detail as the no-delivery case, so a scan still opens a screen.
                        super._onError(message);
                        Bundle bundle = new Bundle();
                        bundle.putString("PUBLISHID", publishId);
                        bundle.putString("grabBillSource", "3");
                        startActivity(ResourceDetailActivity.class, bundle);
                    }
                });
    }

    /**
     * One handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.iv_message,R.id.tv_go2live,R.id.iv_set_close, R.id.iv_tips_close, R.id.tv_setup, R.id.tv_select, R.id.tv_scanning})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_scanning:
                // Scanning stops here unless the camera permission check passes; mContext is cast
                // to Activity, so the fragment must be hosted in one.
                if (!CommonUtil.jurisductionCamera((Activity) mContext))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("type", "resources");
                startActivity(CaptureActivity.class, bundle);
                break;
            case R.id.tv_select:
                // The filter drawer is opened by a bus event carrying the last filter, or an empty
                // request before any filter has been applied.
                if (resoureListRequest == null)
                    resoureListRequest = new ResoureListRequest();
                if (this.bundle == null)
                    this.bundle = new Bundle();
                this.bundle.putSerializable("SHOW_SCREEN_DRAWLAYOUT", resoureListRequest);
                RxBus.getInstance().post("SHOW_SCREEN_DRAWLAYOUT", this.bundle);
                break;
            case R.id.tv_setup:
                // Settings open only while the flag is false; once GPS is on and permission
                // granted the tap does nothing.
                if (!locationGpsFlag) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, SETTING_REQUESTCODE);
                }
                break;
            case R.id.iv_set_close://关闭定位安全提醒
                // Hidden only until the next isLocationEnabled call, which shows it again if the
                // check still fails.
                mLinearSettingGps.setVisibility(View.GONE);
                break;
            case R.id.iv_tips_close:
                // Hidden only until the next onResume, when initUserStatus may show the bar again.
                mRlStateTips.setVisibility(View.GONE);
                break;
            case R.id.iv_message:
                Intent intent1 = new Intent(mContext, MessageCentreActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_go2live:
                // An empty string is passed as the channel choice argument.
                LiveChannelUtil.getInstance(mContext).liveChannelChoice("");
                break;
        }
    }

    public void isLocationEnabled() {
        // Needs an attached activity, since getActivity supplies both the system service and the
        // permission context.
        lm = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);
        // Only the GPS provider is checked; network location being on does not count.
        ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            locationGpsFlag = false;
            mLinearSettingGps.setVisibility(View.VISIBLE);
        } else {
            locationGpsFlag = true;
            // GPS on but fine location not granted still counts as not ready, so the flag goes
            // back to false and the banner shows.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                locationGpsFlag = false;
                mLinearSettingGps.setVisibility(View.VISIBLE);
            } else
                mLinearSettingGps.setVisibility(View.GONE);
        }
    }

    /**
     * Static so it holds no reference to the fragment; it only indexes into the list it was given.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList; //容器

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // Keeps the caller's list itself, so any later change to mList changes what the pager
            // shows.
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView, so each page keeps its own state across tab
            // switches.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
    /**
     * Asks LiveChannelUtil whether a live entry should be shown; the callback both sets the
     * banner's visibility and, when shown, its text.
     */
    private void refreshLiveStatus(){
        LiveChannelUtil.getInstance(mContext).liveChannelShow(new LiveChannelUtil.ChannelShowCallBack() {
            @Override
            public void ChannelShowResult(boolean haveShow, String showText) {
                // A false result hides the banner and leaves the old text in mTvContent untouched.
                if(haveShow){
                    mLllivestatus.setVisibility(View.VISIBLE);
                    mTvContent.setText(showText);
                }else {
                    mLllivestatus.setVisibility(View.GONE);
                }

            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTING_REQUESTCODE) {//由于不能确定开关情况，接收到活动返回的信息后再次进行判断
            // resultCode is not checked, so the recheck also runs when the user backs out of
            // settings without changes.
            isLocationEnabled();
        }
    }
}

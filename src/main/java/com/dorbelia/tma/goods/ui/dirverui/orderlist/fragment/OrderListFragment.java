/*
 * Runs the driver's dispatch-order screen. A ViewPager holds four child list fragments and is kept
 * in step with a TabLayout, and RxBus handlers on mRxManager react when the user acts on an order
 * in those lists. Handlers that receive a DDisPatchContent store it in mBean first. Each then
 * opens an activity, opens a DDialogCheckChangeOrderStatus dialog, or calls an ApiRef endpoint,
 * and successful calls post REFRESH_* events so the lists reload. A status change with request
 * status "30" or "90" also drives location reporting through ifUploadLocation, authLocaion and the
 * LocationOpenApi start, stop, restart and pause calls, and NetFreightService runs after a start
 * or restart succeeds. mBean, shippingNoteInfos and the dialog field are shared by all these
 * asynchronous callbacks, so each callback reads whatever value was set most recently.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.LogUtils;
import com.belrovio.util.SPUtils;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.google.gson.Gson;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.dorbelia.tma.goods.BuildConfig;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.dorbelia.tma.goods.bean.driver.requestbean.CancleDispatchRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateBaoFengDataRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.dorbelia.tma.goods.bean.ref.requestbean.GraBillCheckRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.IfShowBankCardRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.IfUploadLocationRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PausePayRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.SaveLogRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IfShowBankCardResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IfUploadLocationResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.InsuranceInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.dorbelia.tma.goods.service.NetFreightService;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DBaoFengBoHuiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DBoHuiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DYunFeiDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ForespeakCardActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.HuoYunXianXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.OrderSelectActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ScaleActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShouhuodiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YuYueTimeActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YuanFaTimeActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.PausePayDialog;
import com.dorbelia.tma.goods.widget.dialog.PeaceFreightDialog;
import com.dorbelia.tma.goods.widget.dialog.ToEvaluateDialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_D_Dialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * mContext and mRxManager are used throughout but not declared here, so they come from
 * BaseFragment. Every handler registered on mRxManager in initCallback is an entry point for
 * events posted by the child lists and other screens.
 */
public class OrderListFragment extends BaseFragment {

    /**
     * The title, tab strip and pager must be set before initView runs, because initView writes the
     * title and wires the pager to the tabs straight away.
     */
    TextView tvTitle;
    TabLayout mToolbarTab;
    ViewPager mViewPager;
    /**
     * Holds the four child fragments in tab order. Index 0 to 3 matches the positions tested in
     * onPageSelected and in the D_DDD_STATUS_READ_NUM handler.
     */
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;
    private PhotoAlbumFactory albumFactory;
    /**
     * Static copy of the fragment's context, written on every initView. It refers to the most
     * recent fragment's context until that fragment is destroyed.
     */
    public static Context context;
    /**
     * Holds the order the latest RxBus action was about, and every action method below reads it.
     * Network callbacks read it when they run, not when the request was sent, so a newer event can
     * change the order a pending callback sees.
     */
    private DDisPatchContent mBean;
    /**
     * Replaced by queRenLingQu and the go2 methods. The YUANFATIME, YUANFATIMESTAMP,
     * SHOUHUODI_NAME, SHOUHUODI_ID and D_PIC_LIST handlers forward into whichever dialog is
     * current, so one must have been created before those events arrive.
     */
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    /**
     * Holds the status filter for the selected tab: null on page 0, then "transport", "receive"
     * and "toBePaid". openOrderSelectActivity passes it to the search screen.
     */
    private String status;
    /**
     * Static copy of the selected page index, written in onPageSelected. It starts at 0 and is not
     * reset when a new fragment is created.
     */
    public static int tabPosition_ddd_d = 0;
    /**
     * Handed to handleDialog in queRenLingQu. No method in this class assigns it, so that call
     * passes null.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    /**
     * Filled by getLocation from the cached "location" preference and read right after, in the
     * unloading-district check of ifShowBankCard.
     */
    private LocationMessage locationMessage;
    /**
     * Holds the request from the most recent huiDanCW tap. The D_CW_SHOUHUO_LIST handler adds the
     * picture URLs to it and submits it.
     */
    private UpdateStatusRequest cwShouHuoRequest;
    /**
     * Makes sure only one D_CW_SHOUHUO_LIST subscription exists per view. initView resets it to
     * false.
     */
    private boolean cwShouHuoRegistered;

    /**
     * Holds the notes built from the last non-pause ifUploadLocation response that had upload
     * enabled. startLocation, reStartLocation and stopLocaion all send this array, so it reflects
     * whichever delivery was queried last.
     */
    ShippingNoteInfo[] shippingNoteInfos;
    /**
     * tv_count is the unread-message badge that initMessageCount shows, hides and fills.
     */
    ImageView iv_message;
    TextView tv_count;

    /**
     * Request code for ShouhuodiActivity, checked in onActivityResult.
     */
    private static final int SHOUHUODI_REQUEST_CODE = 1000;
    /**
     * Keeps the intent of the last NetFreightService start so killNetFreightService can stop that
     * same service. While it is still null, stopping does nothing.
     */
    private Intent intentService;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // Publishes this fragment's context through the static field. onDestroy clears the field
        // only if it still points to this context.
        context = mContext;
        // Resetting this lets the first huiDanCW on a new view register its D_CW_SHOUHUO_LIST
        // handler.
        cwShouHuoRegistered = false;
        albumFactory = new PhotoAlbumFactory();
        tvTitle.setText("调度单");
        initCallback();
        //设置四个tab页的内容
        mList = new ArrayList<>();
        mList.add(new AllOrderFragment());
        mList.add(new YunShuZhongOrderFragment());
        mList.add(new YiShouHuoOrderFragment());
        mList.add(new DaiZhiFuOrderFragment());

        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not recreate
        // fragments. Pages reload through the REFRESH_* events instead.
        mViewPager.setOffscreenPageLimit(4);
        // These two listeners link the tabs and the pager both ways: swiping moves the tab
        // indicator, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new
                TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // A third listener records the page index, sets the status filter and posts the refresh
        // event for the page that was selected.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index outside 0 to 3 only updates tabPosition_ddd_d and resets the search.
                // With four pages that cannot happen.
                tabPosition_ddd_d = i;
                if (i == 0) {
                    //全部
                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                    status = null;
                } else if (i == 1) {
                    //运输中
                    status = "transport";
                    RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                } else if (i == 2) {
                    //已收货
                    status = "receive";
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                } else if (i == 3) {
                    //待支付
                    status = "toBePaid";
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                }
                // 重置搜索物流品条件
                OrderSelectActivity.resetAllDataOpen();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Stops any service this instance started, then runs the pause path with delivery id "-1".
        // Pause ignores the upload flag and note data in the response. It only authenticates,
        // flushes the library's cached notes and then looks for a single in-transit order to
        // restart.
        killNetFreightService();
        ifUploadLocation("-1","pause");
    }

    private void initCallback() {
        // Switches to page 1 and also posts that page's refresh, in case the page was already
        // selected and onPageSelected does not fire.
        mRxManager.on("TO_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                mViewPager.setCurrentItem(1);
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
            }
        });
        mRxManager.on("YUANFATIME", new Action1<String>() {
            @Override
            public void call(String s) {
                // Passes the picked time string into the currently open status dialog.
                dDialogCheckChangeOrderStatus.setYuanFaTime(s);
            }
        });
        mRxManager.on("YUANFATIMESTAMP", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setYuanFaTimeStamp(s);
            }
        });
        mRxManager.on("SHOUHUODI_NAME", new Action1<String>() {
            @Override
            public void call(String s) {
                // Both fence handlers are fed by uploadFile and uploadidFile after
                // ShouhuodiActivity returns.
                dDialogCheckChangeOrderStatus.setFenceName(s);
            }
        });
        mRxManager.on("SHOUHUODI_ID", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setFenceId(s);
            }
        });
        // Fetches the freight bill of the tapped order and shows it in showFreightDialog.
        mRxManager.on("DDD_CHAKAN_YUNFEI", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent s) {
                mBean = s;
                queryPayBill();
            }
        });
        //确认领取
        mRxManager.on("DDD_DRIVER_LINGQU", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent s) {
                mBean = s;
                queRenLingQu();
            }
        });
        mRxManager.on("DDD_SHANGCHUAN_HUIDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                upLoadHuiDan("0");
            }
        });
        mRxManager.on("DDD_CHAKAN_HUIDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent s) {
                mBean = s;
                // An order with a null or empty picture list opens nothing.
                if (s.getPicUrlList() == null || s.getPicUrlList().size() == 0) {
                    return;
                } else {
                    List<String> picList = s.getPicUrlList();
                    ArrayList<String> picUrl = new ArrayList<>();
                    // Stored picture paths are relative, so each is prefixed with the PICTPURE
                    // host. For example, host "h/" and path "a.jpg" give "h/a.jpg".
                    for (int i = 0; i < picList.size(); i++) {
                        picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
                    }
                    // The preview shows a close button and allows drag-to-close, with downloading
                    // turned off.
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            .setShowCloseButton(true)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setImageList(picUrl)
                            .start();
                }
            }
        });
        //确认取单
        mRxManager.on("DDD_QUEREN_QUDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent s) {
                mBean = s;
                // Routed through getDeliveryRuleShow("qu"), which ends in go2QuDan.
                getDeliveryRuleShow("qu");
            }
        });
        mRxManager.on("DDD_QUEREN_ZHUANGHUO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                // Unlike the pickup case, this calls go2ZhuangChe directly without passing through
                // getDeliveryRuleShow.
                go2ZhuangChe();
            }
        });
        //预约
        mRxManager.on("YUYUE", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                yuYue();
            }
        });
        //签到
        mRxManager.on("QIANDAO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                qianDao();
            }
        });
        //确认收货
        mRxManager.on("DDD_QUEREN_SHOUHUO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                go2ShouHuo();
            }
        });
        // Payload "2" selects page 2; any other value, including null, selects page 1. The tab
        // strip is moved explicitly as well as the pager.
        mRxManager.on("TO_DISPATCH__YUNSHUZHONG_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                if ("2".equals(s)) {
                    mToolbarTab.setScrollPosition(2, 0f, false);
                    mViewPager.setCurrentItem(2);
                } else {
                    mToolbarTab.setScrollPosition(1, 0f, false);
                    mViewPager.setCurrentItem(1);
                }

            }
        });
        // Relabels one tab with a count. Num "0" shows the bare label; any other value is appended
        // in parentheses, so num "3" at position 1 gives the label followed by "(3)". Position 0
        // and any other position are left unchanged.
        mRxManager.on("D_DDD_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum bean) {
                if (bean.getPosition() == 1) {
                    //运输中
                    mToolbarTab.getTabAt(1).setText(("0".equals(bean.getNum())) ? "运输中" : "运输中(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 2) {
                    //已卸货
                    mToolbarTab.getTabAt(2).setText("0".equals(bean.getNum()) ? "已卸货" : "已卸货(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 3) {
                    //待支付
                    mToolbarTab.getTabAt(3).setText("0".equals(bean.getNum()) ? "待支付" : "待支付(" + bean.getNum() + ")");
                }
            }
        });
        // Lets other screens ask for the unread badge to be reloaded.
        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                //刷新消息数量
                initMessageCount();
            }
        });

        // BusinessMode "1" opens DBaoFengBoHuiActivity and anything else opens DBoHuiActivity.
        // Both receive the whole order under "mBean".
        mRxManager.on("DDD_XIUGAIXINXI", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                if ("1".equals(mBean.getBusinessMode())) {
                    Intent intent = new Intent(mContext, DBaoFengBoHuiActivity.class);
                    intent.putExtra("mBean", mBean);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, DBoHuiActivity.class);
                    intent.putExtra("mBean", mBean);
                    startActivity(intent);
                }
            }
        });
        // Passes the uploaded picture list string into the current status dialog.
        mRxManager.on("D_PIC_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setDialogPic(s);
            }
        });
        // Asks for confirmation before calling cancleDispatch. The confirm button reads mBean when
        // it is pressed, not when the dialog opened.
        mRxManager.on("DDD_CEDAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(final DDisPatchContent bean) {
                mBean = bean;
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.hideTitle();
                dialog.setMyContent("确定要撤单申请吗？");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        cancleDispatch();
                    }
                });
                dialog.show();
            }
        });

        // Opens the mini program only when infoFeeFlag is "1", infoFeeStatus is "0" and
        // infoFeeChargeType is not "2". Every other combination opens the cashier desk through
        // startShouYinTai.
        mRxManager.on("DDD_XINXIFEI", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                if ("1".equals(bean.getInfoFeeFlag()) && "0".equals(bean.getInfoFeeStatus()) && !TextUtils.equals("2", bean.getInfoFeeChargeType())) {
                    MiniProgramUtil.openMiniProgram(mContext, "dispatch", bean.getDeliveryId() + "", bean.getPublishShareId(), "");
                } else {
                    startShouYinTai();
                }
            }
        });

        // Calls cancleDispatch directly, without the confirmation dialog that DDD_CEDAN shows.
        mRxManager.on("DDD_XINXIFEI_CEXIAO", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                cancleDispatch();
            }
        });
        //提单校验
        mRxManager.on("DDD_TIDANJIAOYAN", new Action1<DDisPatchContent>() {
            @Override
            public void call(DDisPatchContent bean) {
                mBean = bean;
                tiDanJiaoYan();
            }
        });
        //网络货运状态RxBus传值
        mRxManager.on("NET_FREIGHT_START", new Action1<String>() {
            @Override
            public void call(String deliveryId) {
                killNetFreightService();
                ifUploadLocation(deliveryId, "start");
            }
        });
        // Stop does not end the service here; stopLocaion does that once the library has answered.
        mRxManager.on("NET_FREIGHT_STOP", new Action1<String>() {
            @Override
            public void call(String deliveryId) {
                ifUploadLocation(deliveryId, "stop");
            }
        });
        mRxManager.on("NET_FREIGHT_KILL", new Action1<String>() {
            @Override
            public void call(String deliveryId) {
                killNetFreightService();
            }
        });
    }

    /**
     * 接口一：判断是否需要上传网络货运 + auth请求验证
     *
     * @param deliveryId
     * @param status     网络货运状态
     */
    private void ifUploadLocation(String deliveryId, String status) {
        // 测试网络货运开关
        if (BuildConfig.DEBUG) {
            // In debug builds, reporting runs only when the NET_FREIGHT_TOGGLE preference is true.
            // Release builds skip this check.
            boolean netFreightToggle = (boolean) SPUtils.get("NET_FREIGHT_TOGGLE", false);
            if (!netFreightToggle) {
                return;
            }
        }
        // Asks the server whether this delivery needs location upload, and gets the plugin
        // configuration and note data in the same response.
        ApiRef.getDefault().ifUploadLocation(CommonUtil.getRequestBody(new IfUploadLocationRequest(deliveryId)))
                .compose(RxSchedulers.<IfUploadLocationResponse>io_main())
                .subscribe(new RxSubscriber<IfUploadLocationResponse>(mContext) {
                    @Override
                    protected void _onNext(IfUploadLocationResponse ifUploadLocationResponse) {
                        IfUploadLocationResponse.Data data = ifUploadLocationResponse.getData();
                        // Pause authenticates with whatever data came back. It does not look at
                        // the upload flag or build notes, so the library cache can be flushed at
                        // start-up.
                        if (TextUtils.equals(status, "pause")) {
                            authLocaion(data, status);
                            return;
                        }
                        // For every other mode, each server note is copied into a library
                        // ShippingNoteInfo. Coordinates arrive as strings and go through
                        // Double.parseDouble, which throws on null or non-numeric text.
                        if (data.getIfUploadLocation()) {
                            // A new array replaces the previous one on every such response, even
                            // if the later auth step fails.
                            shippingNoteInfos = new ShippingNoteInfo[data.getShippingNoteInfos().size()];
                            for (int i = 0; i < data.getShippingNoteInfos().size(); i++) {
                                ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
                                shippingNoteInfo.setEndCountrySubdivisionCode(data.getShippingNoteInfos().get(i).getEndCountrySubdivisionCode());
                                shippingNoteInfo.setEndLatitude(Double.parseDouble(data.getShippingNoteInfos().get(i).getEndLatitude()));
                                shippingNoteInfo.setEndLocationText(data.getShippingNoteInfos().get(i).getEndLocationText());
                                shippingNoteInfo.setEndLongitude(Double.parseDouble(data.getShippingNoteInfos().get(i).getEndLongitude()));
                                shippingNoteInfo.setSerialNumber(data.getShippingNoteInfos().get(i).getSerialNumber());
                                shippingNoteInfo.setShippingNoteNumber(data.getShippingNoteInfos().get(i).getShippingNoteNumber());
                                shippingNoteInfo.setStartCountrySubdivisionCode(data.getShippingNoteInfos().get(i).getStartCountrySubdivisionCode());
                                shippingNoteInfo.setStartLatitude(Double.parseDouble(data.getShippingNoteInfos().get(i).getStartLatitude()));
                                shippingNoteInfo.setStartLocationText(data.getShippingNoteInfos().get(i).getStartLocationText());
                                shippingNoteInfo.setStartLongitude(Double.parseDouble(data.getShippingNoteInfos().get(i).getStartLongitude()));
                                shippingNoteInfos[i] = shippingNoteInfo;
                            }
                            // HaveFlag "1" lets authentication go ahead. Otherwise the configured
                            // remark is shown as a toast and nothing is started, stopped or
                            // restarted.
                            if (TextUtils.equals(data.getTrafficPluginConfigInfo().getHaveFlag(), "1")) {
                                authLocaion(ifUploadLocationResponse.getData(), status);
                            } else {
                                CommonUtil.showSingleToast(data.getTrafficPluginConfigInfo().getRemark());
                            }
                        } else {
                            // A false upload flag only logs, so a stop for such an order does not
                            // stop a running service.
                            Log.e("网络货运", "该单据不需要上传网络货运");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Log.e("网络货运", message);
                    }
                });
    }

    /**
     * auth验证
     *
     * @param data
     * @param status
     */
    private void authLocaion(IfUploadLocationResponse.Data data, String status) {
        // LocationOpenApi.auth needs both codes. If either is empty, this logs and returns, so no
        // follow-up call runs.
        if (TextUtils.isEmpty(data.getTrafficPluginConfigInfo().getAndroidSecurityCode()) || TextUtils.isEmpty(data.getTrafficPluginConfigInfo().getSendingCode())) {
            LogUtils.logd("网络货运appSecurity或者enterpriseSenderCode为空！");
            return;
        }
        // The build type is passed as "debug" or "release". On success the status string chooses
        // the next call: start, pause, restart or stop. Any other status does nothing after auth.
        LocationOpenApi.auth(mContext, mContext.getPackageName(),
                data.getTrafficPluginConfigInfo().getAndroidSecurityCode(), data.getTrafficPluginConfigInfo().getSendingCode(), BuildConfig.DEBUG ? "debug" : "release", new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtils.logd("网络货运" + status + ":auth成功");
                        if (TextUtils.equals(status, "start")) {
                            startLocation(data);
                        } else if (TextUtils.equals(status, "pause")) {
                            LogUtils.logd("网络货运进入首页pause成功!缓存list长度为：" + list.size());
                            // The list from auth holds the library's cached notes. Pause flushes
                            // them only when there are any, and in both cases ends in
                            // checkIstransport.
                            if (list.size() > 0) {
                                pauseLocation(list);
                            } else {
                                checkIstransport();
                            }
                        } else if (TextUtils.equals(status, "restart")) {
                            reStartLocation(data);
                        } else if (TextUtils.equals(status, "stop")) {
                            stopLocaion(data);
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtils.loge("网络货运auth失败" + s + ";" + s1);
                    }
                });
    }

    /**
     * 网络货运装车调用
     */
    private void startLocation(final IfUploadLocationResponse.Data data) {
        // Sends the shippingNoteInfos array built by the ifUploadLocation call that led here. The
        // remark is "[99]" plus the vehicle number plus a fixed suffix.
        LocationOpenApi.start(mContext, data.getVehicleNumber(), data.getDriverName(), "[99]" + data.getVehicleNumber() + "起运", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtils.logd("网络货运装车start成功!");
                // Logs the outcome to the server as type "0". Success sends status "0" with an
                // empty message; failure sends "1" with both library error strings joined by ";".
                saveLog(data.getTrafficPluginConfigInfo().getDeliverId(), "0", "0", "");
                // Blocks the thread that delivers the library callback for one second before
                // starting the service.
                SystemClock.sleep(1000);
                // The service receives the whole response data under "data". Keeping the intent in
                // intentService lets killNetFreightService stop it later.
                intentService = new Intent(mContext, NetFreightService.class);
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("data", data);
                intentService.putExtras(mbundle);
                mContext.startService(intentService);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.loge("网络货运装车start失败!" + s + ";" + s1);
                saveLog(data.getTrafficPluginConfigInfo().getDeliverId(), "0", "1", s + ";" + s1);
            }
        });
    }

    /**
     * 网络货运进入首页pause(清除缓存队列)
     */
    private void pauseLocation(List<ShippingNoteInfo> list) {
        // Copies each cached note field by field into a new array. Vehicle number and driver name
        // come from the first entry, so the list must not be empty; authLocaion checks that before
        // calling here.
        ShippingNoteInfo[] cashInfos = new ShippingNoteInfo[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
            shippingNoteInfo.setEndCountrySubdivisionCode(list.get(i).getEndCountrySubdivisionCode());
            shippingNoteInfo.setEndLatitude(list.get(i).getEndLatitude());
            shippingNoteInfo.setEndLocationText(list.get(i).getEndLocationText());
            shippingNoteInfo.setEndLongitude(list.get(i).getEndLongitude());
            shippingNoteInfo.setSerialNumber(list.get(i).getSerialNumber());
            shippingNoteInfo.setShippingNoteNumber(list.get(i).getShippingNoteNumber());
            shippingNoteInfo.setStartCountrySubdivisionCode(list.get(i).getStartCountrySubdivisionCode());
            shippingNoteInfo.setStartLatitude(list.get(i).getStartLatitude());
            shippingNoteInfo.setStartLocationText(list.get(i).getStartLocationText());
            shippingNoteInfo.setStartLongitude(list.get(i).getStartLongitude());
            cashInfos[i] = shippingNoteInfo;
        }
        // Success and failure both continue with checkIstransport, so a failed flush still lets an
        // in-transit order restart.
        LocationOpenApi.pause(mContext, list.get(0).getVehicleNumber(), list.get(0).getDriverName(),
                "[03]APP关闭，清除缓存",
                cashInfos, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtils.logd("网络货运进入首页pause(清除缓存)成功!");
                        checkIstransport();
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        LogUtils.loge("网络货运进入首页pause失败!" + s + ";" + s1);
                        checkIstransport();
                    }
                });
    }

    /**
     * 网络货运查询在途的需要上传reStart
     */
    private void reStartLocation(final IfUploadLocationResponse.Data data) {
        // Uses the shippingNoteInfos built by the restart call that checkIstransport started.
        // Unlike start and stop, no log is sent to the server.
        LocationOpenApi.restart(mContext, data.getVehicleNumber(), data.getDriverName(), "[02]APP重启，继续运输", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtils.logd("网络货运查询在途的需要上传reStart成功!");
                SystemClock.sleep(1000);
                intentService = new Intent(mContext, NetFreightService.class);
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("data", data);
                intentService.putExtras(mbundle);
                mContext.startService(intentService);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.loge("网络货运装车查询在途的需要上传reStart失败!" + s + ";" + s1);
            }
        });
    }

    /**
     * 网络货运卸货stop
     *
     * @param data
     */
    private void stopLocaion(final IfUploadLocationResponse.Data data) {
        // Both outcomes write a type "1" log, then stop the service's polling and the service
        // itself, so a failed stop still ends local reporting.
        LocationOpenApi.stop(mContext, data.getVehicleNumber(), data.getDriverName(), "[99]" + data.getVehicleNumber() + "送达", shippingNoteInfos, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                LogUtils.logd("网络货运卸货stop成功!");
                saveLog(data.getTrafficPluginConfigInfo().getDeliverId(), "1", "0", "");
                NetFreightService.stopPollingResource();
                killNetFreightService();
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.loge("网络货运卸货stop失败!" + s + ";" + s1);
                saveLog(data.getTrafficPluginConfigInfo().getDeliverId(), "1", "1", s + ";" + s1);
                NetFreightService.stopPollingResource();
                killNetFreightService();
            }
        });
    }

    /**
     * 销毁服务
     */
    private void killNetFreightService() {
        // Stops only the service started from this fragment's intent.
        if (intentService != null) {
            mContext.stopService(intentService);
        }
    }

    /**
     * 判断是否有运输中，有则查询APP在途
     */
    private void checkIstransport() {
        // Queries the first page of up to 10 orders with filter "1". Reporting restarts only when
        // exactly one order comes back and its valStatus is "30"; zero results, several results or
        // another status do nothing.
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(
                new DispatchListRequest2(0, 10, "1")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse body) {
                        if (body.getData().getContent().size() == 1 &&
                                TextUtils.equals(body.getData().getContent().get(0).getValStatus(), "30")) {
                            ifUploadLocation(body.getData().getContent().get(0).getDeliveryId(), "restart");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 《网络货运日志写入》
     *
     * @param deliveryId
     * @param type
     * @param status
     * @param message
     */
    private void saveLog(String deliveryId, String type, String status, String message) {
        ApiRef.getDefault().saveLog(CommonUtil.getRequestBody(new SaveLogRequest(deliveryId, type, status, message)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 调度单状态改变时，查询是否需要银行卡绑定
     */
    private void ifShowBankCard(final String status) {
        ApiRef.getDefault().ifShowBankCard(CommonUtil.getRequestBody(new IfShowBankCardRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<IfShowBankCardResponse>io_main())
                .subscribe(new RxSubscriber<IfShowBankCardResponse>(mContext) {
                    @Override
                    protected void _onNext(IfShowBankCardResponse showBankCardResponse) {
                        if (!showBankCardResponse.isData()) {
                            Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                            intent.putExtra("deliveryId", mBean.getDeliveryId());
                            intent.putExtra("showBankCard", true);
                            startActivity(intent);
                        } else {
                            if (TextUtils.equals(status, "zhuang")) {
                                getDeliveryRuleShow("zhuang");
                            } else if (TextUtils.equals(status, "shou")) {
                                if (TextUtils.equals(mBean.getRecognizePoundFlag(), "1")) {
                                    Intent intent = new Intent(mContext, ScaleActivity.class);
                                    intent.putExtra("mBean", mBean);
                                    startActivity(intent);
                                } else {
                                    // 防跨品类 卸货点校验
                                    if ("1".equals(mBean.getAntiCrossingGoodsFlag())) {
                                        // With the anti-crossing flag "1", unloading needs GPS on,
                                        // fine location granted, and a cached location whose
                                        // district equals the order's end district. Each failed
                                        // check shows a message or a permission request and stops
                                        // without calling go2ShouHuo.
                                        boolean gpsIsOn = checkGpsIsOn(1);
                                        if (!gpsIsOn) {
                                            return;
                                        }
                                        boolean hasPermission = CommonUtil.jurisductionGps((Activity) mContext);
                                        if (!hasPermission) {
                                            // Requests the permission with code 1 and returns. The
                                            // user has to trigger unloading again after granting
                                            // it.
                                            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                            return;
                                        }

                                        // Reads the last cached position; it does not ask for a
                                        // new fix.
                                        getLocation();
                                        // A latitude or longitude of exactly 0 counts as no fix.
                                        if (locationMessage.getLocationLat() == 0 || locationMessage.getLocationLng() == 0) {
                                            BasicDialog dialog = new BasicDialog(mContext);
                                            dialog.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认卸货！！");
                                            dialog.noCancle();
                                            dialog.show();
                                            return;
                                        } else if (!mBean.getEndPlateCountry().equals(locationMessage.getDistrict())) {
                                            BasicDialog dialog = new BasicDialog(mContext);
                                            // When province, city and district are all empty, the
                                            // no-location text is shown; otherwise the message
                                            // quotes the three joined together.
                                            if (TextUtils.isEmpty(locationMessage.getProvince()) && TextUtils.isEmpty(locationMessage.getCity()) && TextUtils.isEmpty(locationMessage.getDistrict())) {
                                                dialog.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认卸货！！");
                                            } else {
                                                dialog.setMyContent("您当前的位置在[" + locationMessage.getProvince() + locationMessage.getCity() + locationMessage.getDistrict() + "]，与卸货地不匹配，请到实际卸货地后再进行确认卸货！");
                                            }
                                            dialog.noCancle();
                                            dialog.show();
                                            return;
                                        }
                                    }
                                    getDeliveryRuleShow("shou");
                                }
                            }
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 开始收银台
     */

    private void startShouYinTai() {
        CashierDeskInfo cashierDeskInfo = new CashierDeskInfo();
        cashierDeskInfo.setPayMoney(mBean.getFeeAmount());
        cashierDeskInfo.setCatalogName(mBean.getCatalogName());
        cashierDeskInfo.setProdDesc(mBean.getProdDesc());
        cashierDeskInfo.setStartPlate(mBean.getStartPlate());
        cashierDeskInfo.setEndPlate(mBean.getEndPlate());
        cashierDeskInfo.setValuMode(mBean.getValuMode());
        cashierDeskInfo.setPrice(mBean.getPrice() + "");
        cashierDeskInfo.setSingleCarWeight(mBean.getWeight() + "");
        cashierDeskInfo.setWeight(mBean.getWeight() + "");
        cashierDeskInfo.setTotalPrice(mBean.getPayAmount());
        cashierDeskInfo.setWeightUnit(mBean.getWeightUnit());
        cashierDeskInfo.setCarNumber(mBean.getVehicleNum());
        cashierDeskInfo.setRemark(mBean.getGoodsOwnerPs());
        cashierDeskInfo.setDanhao(mBean.getDeliveryNum() + "");
        cashierDeskInfo.setDanHaoType("DD");
        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", cashierDeskInfo);
        startActivity(CashierDeskActivity.class, bundle);
    }

    /**
     * 提单校验
     */
    private void tiDanJiaoYan() {
        UpdateBaoFengDataRequest request1 = new UpdateBaoFengDataRequest();
        request1.setTruckLoadingWeight(mBean.getTruckLoadingWeight());
        request1.setTakeDeliveryWeight(mBean.getTakeDeliveryWeight());
        // When loadingBillId is empty, poundNum is used as the bill id.
        if (TextUtils.isEmpty(mBean.getLoadingBillId())) {
            request1.setLoadingBillId(mBean.getPoundNum());
        } else {
            request1.setLoadingBillId(mBean.getLoadingBillId());
        }
        request1.setDeliveryId(mBean.getDeliveryId());
        // Sends both weights, the bill id and the delivery id. On success it shows a toast and
        // reloads only the all and in-transit lists.
        ApiRef.getDefault().updateBaoFengData(CommonUtil.getRequestBody(request1))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("修改成功");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 取消派单
     */
    private void cancleDispatch() {
        ApiRef.getDefault().cancleDispatch(CommonUtil.getRequestBody(
                new CancleDispatchRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<CeDanResponse>io_main())
                .subscribe(new RxSubscriber<CeDanResponse>(mContext) {
                    @Override
                    protected void _onNext(CeDanResponse bean) {
                        if ("1".equals(mBean.getFeeFlag())) {
                            if ("1".equals(bean.getData().getFeeStatus())) {
                                CommonUtil.showSingleToast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
                            } else {
                                CommonUtil.showSingleToast("取消订单成功！");
                            }
                        } else {
                            CommonUtil.showSingleToast("撤单成功！");
                        }
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 设置消息数量
     */
    private void initMessageCount() {
        ApiRef.getDefault().getCountNoRead(CommonUtil.getRequestBody(new BaseRequestBean())).
                compose(RxSchedulers.<GetcountNoReadResponse>io_main())
                .subscribe(new RxSubscriber<GetcountNoReadResponse>(mContext, false, false) {
                    @Override
                    protected void _onNext(GetcountNoReadResponse getcountNoReadResponse) {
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

    /**
     * Only the ll_select id is handled; it opens the search screen for the current tab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openOrderSelectActivity();
                break;
        }
    }

    /**
     * 跳转到调度单搜索选择
     */
    private void openOrderSelectActivity() {
        // Passes the current tab's status, which is null on the all tab.
        Intent intent = new Intent(mContext, OrderSelectActivity.class);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }

    /**
     * 查询运费
     */
    private void queryPayBill() {
        QueryPayBillRequest request = new QueryPayBillRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        request.setSettleBillId(mBean.getSettleBillId());
        ApiRef.getDefault().queryPayBill_D(CommonUtil.getRequestBody(request)).
                compose(RxSchedulers.<QueryPayBill_D_Response>io_main())
                .subscribe(new RxSubscriber<QueryPayBill_D_Response>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBill_D_Response body) {
                        if (body.getData() == null) {
                            CommonUtil.showSingleToast("暂无相关信息");
                        } else {
                            showFreightDialog(body.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 展示运费详情
     */
    private void showFreightDialog(final QueryPayBill_D_Response.DataBean data) {
        // The pause-pay item opens showPausePayDialog. The detail item opens DYunFeiDetailActivity
        // with mBean's carrier type and the fetched bill data.
        YunFei_D_Dialog.Builder builder = new YunFei_D_Dialog.Builder(mContext);
        builder.setmBean(data)
                .setListener(new YunFei_D_Dialog.MyItemClickListener() {
                    @Override
                    public void pausePay() {
                        showPausePayDialog();
                    }

                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, DYunFeiDetailActivity.class);
                        intent.putExtra("carrierType", mBean.getCarrierType());
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /***
     * 暂不支付提交
     */
    private void showPausePayDialog() {
        // The listener is set right after show. On confirm, the text the user entered is sent as
        // the reason, together with the delivery id mBean holds at that moment.
        PausePayDialog dialog = new PausePayDialog();
        dialog.show(mContext);
        dialog.setListener(new PausePayDialog.AgreeClickListener() {
            @Override
            public void agreeClick(String content) {
                ApiRef.getDefault().deliveryPausePay(CommonUtil.getRequestBody(new PausePayRequest(mBean.getDeliveryId(), content)))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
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
     * 确认领取
     */
    private void queRenLingQu() {
        // Uses dialog status "08" and handles only upDateStatus; the other callbacks are empty.
        // The listener is attached before handleDialog here and in go2ShouHuo, but after it in
        // go2QuDan and go2ZhuangChe.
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
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("08", mBean, mDeliveryRuleShowResponse, mContext, false);
    }

    /**
     * Maps "qu", "zhuang" and "shou" to go2QuDan, go2ZhuangChe and go2ShouHuo; any other value
     * does nothing. It sends no request.
     */
    private void getDeliveryRuleShow(String dDstatus) {
        if (TextUtils.equals(dDstatus, "qu")) {
            go2QuDan();
        } else if (TextUtils.equals(dDstatus, "zhuang")) {
            go2ZhuangChe();
        } else if (TextUtils.equals(dDstatus, "shou")) {
            go2ShouHuo();
        }
    }

    /**
     * 去取单
     */
    private void go2QuDan() {
        // Opens the dialog with status "20" and a null rule response. Only upDateStatus is
        // handled, and it passes the dialog's request and message on to updateDispatchStatus.
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext, false);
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
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }
        });
    }

    /**
     * 去装车
     */
    private void go2ZhuangChe() {
        // Opens the dialog with status "30". Yuanfatime opens the time picker, zhuangCheDan opens
        // the upload screen with cWFirst "5", and confirming passes the dialog's request to
        // updateDispatchStatus.
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, null, mContext, false);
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
                // 装车单
                upLoadHuiDan("5");
            }

            @Override
            public void shouHuoDan(View view) {

            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }
        });
    }

    /**
     * 去收货
     */
    private void go2ShouHuo() {
        // Opens the dialog with status "90". Shouhuodi opens ShouhuodiActivity for a result,
        // shouHuoDan opens the upload screen with "5", huiDanCW opens it with "2" and waits for
        // the pictures, and confirming goes to updateDispatchStatus.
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
            public void huiDanCW(UpdateStatusRequest request) {
                //车网 回单
                upLoadHuiDan("2");
                // The picture URLs arrive later as a D_CW_SHOUHUO_LIST event. They are written
                // into the request from the latest tap, which is then submitted through
                // updateDispatchStatus.
                cwShouHuoRequest = request;
                // Registers one subscription per view. Later taps only replace cwShouHuoRequest,
                // which that single handler reads.
                if (!cwShouHuoRegistered) {
                    cwShouHuoRegistered = true;
                    mRxManager.on("D_CW_SHOUHUO_LIST", new Action1<String>() {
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
                // 收货单
                upLoadHuiDan("5");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String message) {
                updateDispatchStatus(request, message);
            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, null, mContext, false);
    }

    /**
     * 去填写收货地
     */
    private void toshouhuodi() {
        Intent intent = new Intent(mContext, ShouhuodiActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId());
        // The result comes back in onActivityResult under SHOUHUODI_REQUEST_CODE.
        startActivityForResult(intent, SHOUHUODI_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for code 1000, the fence name and id are forwarded through RxBus to the
        // current dialog, and a non-empty name is also shown as a toast. The data intent is read
        // without a null check.
        switch (requestCode) {
            case SHOUHUODI_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(data.getStringExtra("Fenceid"))) {
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("FenceName"))) {
                        CommonUtil.showSingleToast(data.getStringExtra("FenceName"));
                    }
                    // Both values are posted even when they are empty or null.
                    uploadFile(data.getStringExtra("FenceName"));
                    uploadidFile(data.getStringExtra("Fenceid"));
                }
                break;
        }
    }

    private void uploadFile(String name) {
        String s = name;
        // Posting through RxBus reaches the dialog via the SHOUHUODI_NAME handler instead of
        // through a direct call.
        RxBus.getInstance().post("SHOUHUODI_NAME", s);
    }

    private void uploadidFile(String id) {
        String s = id;
        // Reaches the dialog via the SHOUHUODI_ID handler.
        RxBus.getInstance().post("SHOUHUODI_ID", s);
    }

    /**
     * 去选择原发时间
     */
    private void toyuanfa() {
        Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
        // The picker is started for a result with YUANFA_REQUEST_CODE.
        startActivityForResult(intent, YUANFA_REQUEST_CODE);
    }

    /**
     * Has the same value as SHOUHUODI_REQUEST_CODE, so a RESULT_OK from the time picker also
     * enters the fence case of onActivityResult.
     */
    private static final int YUANFA_REQUEST_CODE = 1000;

    /**
     * 更新配送状态
     *
     * @param request
     */
    private void updateDispatchStatus(final UpdateStatusRequest request, final String message) {
        // Routes by the request's status: "30" goes to the truckLoad endpoint, and every other
        // status goes to updateDispatchStatus on the API. Location reporting starts or stops for
        // mBean's delivery, which must still be the order this request was for.
        if (TextUtils.equals("30", request.getStatus())) {
            ApiRef.getDefault().truckLoad(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            // Records a data point with codes "5" and "4", the current time in
                            // milliseconds and the order number.
                            DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("5", "4");
                            dataBuriedPointBean.setConfirmLoadingDate(String.valueOf(System.currentTimeMillis()));
                            dataBuriedPointBean.setDeliveryNum(mBean.getDeliveryNum());
                            DataCacheUtils.setDataToList(dataBuriedPointBean);
                            CommonUtil.showSingleToast(message);
                            RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                            RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                            // Starts location reporting after the load succeeds. The all and
                            // in-transit lists were refreshed just before.
                            ifUploadLocation(mBean.getDeliveryId(), "start");

                            // AppointmentFlag "1" also opens ForespeakCardActivity for this
                            // delivery.
                            if (TextUtils.equals(mBean.getAppointmentFlag(), "1")) {

                                Intent intent = new Intent(mContext, ForespeakCardActivity.class);
                                intent.putExtra("deliveryId", mBean.getDeliveryId());
                                startActivity(intent);
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            Log.e("OrderListFragment", message);
                        }
                    });
        } else {
            ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            // Status "90" records a receipt data point, shows the evaluation
                            // dialog instead of the message toast, and stops location reporting.
                            if ("90".equals(request.getStatus())) {
                                DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("5", "5");
                                dataBuriedPointBean.setConfirmReceiptDate(String.valueOf(System.currentTimeMillis()));
                                dataBuriedPointBean.setDeliveryNum(mBean.getDeliveryNum());
                                DataCacheUtils.setDataToList(dataBuriedPointBean);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                getDialog();
                                ifUploadLocation(mBean.getDeliveryId(), "stop");
                            } else {
                                CommonUtil.showSingleToast(message);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                // Status "20" records a pickup data point and then checks whether
                                // insurance can be offered.
                                if ("20".equals(request.getStatus())) {
                                    DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("5", "3");
                                    dataBuriedPointBean.setConfirmPickingDate(String.valueOf(System.currentTimeMillis()));
                                    dataBuriedPointBean.setDeliveryNum(mBean.getDeliveryNum());
                                    DataCacheUtils.setDataToList(dataBuriedPointBean);
                                    //取单成功，发起平安运费查询
                                    peaceFreightCheck(mBean.getDeliveryId());
                                }
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            Log.e("OrderListFragment", message);
                        }
                    });
        }
    }

    /**
     * 排队弹框
     */
    private void paiduiDialog() {
        // Shows a titled notice with two button labels. No click listener is attached.
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setMyContent("提示", "尊敬的司机师傅，您拉运的货物需要进行排队，当您到达厂区时，请在调度单详情页面点击排队取号，请保持车辆北斗正常，谢谢。", "我已知晓", "取消");
        dialog.show();
    }

    //取单成功，发起平安运费查询
    private void peaceFreightCheck(final String deliveryId) {
        // Shows the offer only when insuranceFlag is "1", with the premium and cargo amounts from
        // the response. Agreeing and the agreement link both use mBean's delivery id, not the
        // deliveryId parameter.
        ApiRef.getDefault().getInsuranceInfo(CommonUtil.getRequestBody(new GraBillCheckRequest(deliveryId)))
                .compose(RxSchedulers.<InsuranceInfoResponse>io_main())
                .subscribe(new RxSubscriber<InsuranceInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(final InsuranceInfoResponse insuranceInfoResponse) {
                        if (TextUtils.equals(insuranceInfoResponse.getData().getInsuranceFlag(), "1")) {
                            PeaceFreightDialog peaceFreightDialog = new PeaceFreightDialog(mContext);
                            peaceFreightDialog.setContent(insuranceInfoResponse.getData().getInsuranceAmount(), insuranceInfoResponse.getData().getInsuranceCargoAmount());
                            peaceFreightDialog.show();
                            peaceFreightDialog.setListener(new PeaceFreightDialog.ClickListener() {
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

    private void toInsuranceApply(String deliveryId) {
        // Both callbacks are empty, so the result of the application is not shown here.
        ApiRef.getDefault().insuranceApply(CommonUtil.getRequestBody(new GraBillCheckRequest(deliveryId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean data) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 上传回单
     */
    private void upLoadHuiDan(String cWFirst) {
        // Title is "1" when the order already has pictures and "0" otherwise. CWFirst is "0" from
        // DDD_SHANGCHUAN_HUIDAN, "2" from huiDanCW and "5" from the loading and receipt bill
        // buttons.
        String title;
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
            title = ("1");
        } else {
            title = ("0");
        }
        // Without camera permission from this check, no upload screen opens.
        boolean hasPermission = CommonUtil.jurisductionCamera((Activity) mContext);
        if (hasPermission) {
            Intent intent = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            intent.putExtra("deliveryId", mBean.getDeliveryId() + "");
            intent.putExtra("title", title);
            intent.putExtra("mBean", mBean);
            intent.putExtra("cWFirst", cWFirst);
            startActivity(intent);
        }
    }

    /**
     * 预约
     */
    private void yuYue() {
        Intent intent = new Intent(mContext, YuYueTimeActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId());
        startActivity(intent);
    }

    /**
     * 签到
     */
    private void qianDao() {
        // On success, posts a refresh of the order detail and of all four lists.
        ApiRef.getDefault().driverSign(CommonUtil.getRequestBody(new DeliveryRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext, false) {
            @Override
            protected void _onNext(BaseResposeBean body) {
                CommonUtil.showSingleToast("提交成功");
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * 卸货成功后的评价弹窗
     */
    public void getDialog() {
        // The positive button records a data point, stores GRABBILL_CHANNEL as "2" and posts
        // CHECK_TO_RESOURCE_LIST. The negative button opens EvaluateActivity. Both dismiss the
        // dialog afterwards.
        ToEvaluateDialog.Builder builder = new ToEvaluateDialog.Builder(mContext);
        builder.setContent("确认卸货成功!您可以选择:");
        builder.setPositiveButton("查看货源", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //to 货源列表
                DataBuriedPointBean dataBuriedPointBean = new DataBuriedPointBean("6", "10");
                dataBuriedPointBean.setSeePublishDate(String.valueOf(System.currentTimeMillis()));
                DataCacheUtils.setDataToList(dataBuriedPointBean);
                SPUtils.put("GRABBILL_CHANNEL", "2");
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", "");
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("立即评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //to 评价页
                Intent intent = new Intent(mContext, EvaluateActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Only iv_message is handled; it opens the message centre.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // 查看消息
            case R.id.iv_message:
                Intent intent = new Intent(mContext, MessageCentreActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Reloads the badge every time the fragment resumes, as well as on MY_MESSAGE_COUNT1 events.
     */
    @Override
    public void onResume() {
        super.onResume();

        //刷新消息数量
        initMessageCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static context only if it still belongs to this instance, so a newer
        // fragment's context stays in place.
        if (context == mContext) {
            context = null;
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 适配器
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    /**
     * 判断GPS定位是否开启
     *
     * @param type type == 0 提示开启GPS，其他 提示无法卸货
     * @return true 表示开启
     */
    private boolean checkGpsIsOn(int type) {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            if (type == 0) {
                dialog.setMyContent("GPS位置未开启，前去开启");
            } else {
                dialog.setMyContent("未能获取到您的位置不能卸货，请检查手机定位是否打开");
            }
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // 系统默认的设置GPS页面
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // 如果上面没有跳转成功，证明上面的ACTION无效，所以我们
                        // 此时直接跳转到系统设置页面
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            dialog.show();
        }

        return ok;
    }


    /**
     * Reads the last position saved as JSON under "location". With nothing saved, it creates a new
     * LocationMessage, and the caller then checks its coordinates against 0.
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

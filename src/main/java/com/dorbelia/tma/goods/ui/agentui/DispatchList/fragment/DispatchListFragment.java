/*
 * Runs the dispatch-order screen: a ViewPager of four child list fragments kept in step with a
 * TabLayout, plus handlers for row actions that the child lists post over the RxBus. Each action
 * handler stores the chosen JDisPatchContent in mBean (and often deliveryId), then shows a dialog,
 * opens an activity or sends an ApiRef request. Confirm-pickup, confirm-load and confirm-unload
 * all end in queryConfirmReceipt, which reads the weight and mCheshu fields set by the dialogs and
 * clears them before the request goes out. Successful requests post refresh events so the list
 * tabs and the home page reload. The selected page sets status, which the filter screen receives.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cc.shinichi.library.ImagePreview;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SoftKeyBoardListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.CeXiaoDiaoDuRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.JUpdateDiaoDuStatusRequest;
import com.dorbelia.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.dorbelia.tma.goods.bean.driver.requestbean.CancleDispatchRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.QueryPayBillRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.GSYunFeiDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JShangChuanHuiDaiActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JYunFeiDetailActivity;
import com.dorbelia.tma.goods.utils.MiniProgramUtil;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.DiaoDuWeightDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_GS_Dialog;
import com.dorbelia.tma.goods.widget.dialog.YunFei_J_Dialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 调度单
 */
public class DispatchListFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Wraps the same mList instance built in initView, so the list order is the page order.
     */
    private PagerAdapter mPagerAdapter;
    /**
     * The index of each fragment is its tab position. onPageSelected and the CLICK_HOME_PAGE
     * handlers rely on this order: 1 is in transit, 3 is to be paid.
     */
    private List<Fragment> mList;
    /**
     * Null while the "all" page is shown, otherwise "transport", "receive" or "toBePaid". It is
     * only sent to the filter screen.
     */
    private String status;  //调度单状态
    /**
     * Set by the pickup, load, unload and cancel-pre-dispatch handlers, and read later by
     * queryConfirmReceipt when it builds the status request.
     */
    private String deliveryId;//调度单ID
    /**
     * The row most recently acted on. Every action handler overwrites it, and the request builders
     * and async callbacks read whatever value it holds when they run.
     */
    private JDisPatchContent mBean;
    /**
     * Recomputed on each upload-receipt event: true only when fromType is JK_U8, JK_U9 or JK_U10.
     */
    private boolean isDaZong;//是否是大宗订单
    /**
     * Sent to the upload screen as the "title" extra.
     */
    private String shangChuanHuiDaiActivityTitle; //是否已有回单（"1"有，"0"无）
    /**
     * Car count returned by DiaoDuWeightDialog. It is sent as planCarNum only when non-empty, and
     * reset to null after each status request so a later action cannot reuse it.
     */
    private String mCheshu;//车数
    /**
     * Filled either from the row's own weight (fromType JK_U12) or from the weight dialog, then
     * cleared in queryConfirmReceipt after it is copied into the request.
     */
    private String weight;//重量

    //判断调度列表处于那一个界面(全部/运输中/已卸货/待支付)
    public static int tabPosition_ddd_j = 0;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_dispatch_list;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Builds the pager and its listeners once the views are bound. The RxBus listeners are
     * registered first, so events posted by the pages can reach this fragment.
     */
    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("调度单");
        initCallBack();

        // Matches page 0, the page shown first, where no status filter applies.
        status = null;
        mList = new ArrayList<>();
        mList.add(new JAllDispatchFragment());
        mList.add(new JYunShuZhongDispatchFragment());
        mList.add(new JYiShouHuoDispatchFragment());
        mList.add(new JDaiZhiFuDispatchFragment());
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 keeps every page alive from any position. Hidden lists are
        // therefore never destroyed and still receive their RxBus refresh events.
        mViewPager.setOffscreenPageLimit(4);
        // These two listeners link pager and tabs in both directions: swiping moves the tab
        // indicator, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // A third listener tracks the page. For each new page it records the position, sets the
        // filter status and posts that page's refresh event.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Public and static, so code outside this instance can tell which dispatch page is
                // on screen.
                tabPosition_ddd_j = i;
                // Example: swiping to page 2 sets status to "receive" and posts
                // J_DDD_REFRESH_YISHOUHUO. Page 0 clears status back to null.
                if (i == 0) {
                    RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                    status = null;
                } else if (i == 1) {
                    RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                    status = "transport";
                } else if (i == 2) {
                    status = "receive";
                    RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                } else if (i == 3) {
                    status = "toBePaid";
                    RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                }

                //重置筛选状态
                JDispatchSelectActivity.resetAllDataOpen();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Requires mContext to be an Activity, or the cast throws. Keyboard-hide is re-posted as
        // J_DDD_JIANPAN_HIDE for the child pages; keyboard-show is ignored.
        new SoftKeyBoardListener((Activity) mContext).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                RxBus.getInstance().post("J_DDD_JIANPAN_HIDE", "");
            }
        });
    }

    /**
     * Subscribes through mRxManager to the events the home page and the list rows post. Each
     * handler receives the row bean (or a plain string) as its payload.
     */
    private void initCallBack() {
        mRxManager.on("CLICK_HOME_PAGE_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                // Moves the tab indicator at once. setCurrentItem then fires onPageSelected, which
                // updates status and refreshes the in-transit page.
                mToolbarTab.setScrollPosition(1, 0, false);
                mViewPager.setCurrentItem(1);
            }
        });
        mRxManager.on("CLICK_HOME_PAGE_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {
                // Same pattern for the to-be-paid page at index 3.
                mToolbarTab.setScrollPosition(3, 0, false);
                mViewPager.setCurrentItem(3);
            }
        });

        //查看运费
        mRxManager.on("J_DDD_CHAKAN_YUNFEI", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // Stored first because queryPayBill reads the delivery and settle-bill ids from
                // mBean.
                mBean = bean;
                queryPayBill();
            }
        });

        //上传回单
        mRxManager.on("J_DDD_SHANGCHUAN_HUIDAN", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // Marks whether the row already has receipt pictures: "1" when its list is
                // non-empty, "0" when it is null or empty.
                if (bean.getPicUrlList() != null && bean.getPicUrlList().size() > 0) {
                    shangChuanHuiDaiActivityTitle = "1";
                } else {
                    shangChuanHuiDaiActivityTitle = "0";
                }
                // The upload screen opens only when the camera permission check returns true;
                // otherwise the event has no further effect.
                if (CommonUtil.jurisductionCamera((Activity) mContext)) {
                    deliveryId = bean.getDeliveryId();
                    // The | operator evaluates all three equals calls; the result is still true
                    // when any one of them matches.
                    if ("JK_U8".equals(bean.getFromType())|"JK_U9".equals(bean.getFromType())|"JK_U10".equals(bean.getFromType())) {
                        isDaZong = true;
                    } else {
                        isDaZong = false;
                    }
                    Intent i = new Intent(mContext, JShangChuanHuiDaiActivity.class);
                    i.putExtra("deliveryId", deliveryId + "");
                    i.putExtra("title", shangChuanHuiDaiActivityTitle);
                    i.putExtra("mBean", bean);
                    startActivity(i);
                }

            }
        });

        //查看回单
        mRxManager.on("J_DDD_CHAKAN_HUIDAN", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // Rows with no pictures return silently instead of opening an empty preview.
                if (bean.getPicUrlList() == null || bean.getPicUrlList().size() == 0) {
                    return;
                }
                List<String> picList = bean.getPicUrlList();
                ArrayList<String> picUrl = new ArrayList<>();
                for (int i = 0; i < picList.size(); i++) {
                    // Each stored path is prefixed with the PICTPURE host, so two relative paths
                    // become two full URLs in the same order.
                    picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i));
                }
                // ImagePreview is configured through its builder chain and shows the list of full
                // URLs.
                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        //显示关闭图标
                        .setShowCloseButton(true)
                        //可以拖动图片关闭预览
                        .setEnableDragClose(true)
                        //不显示下载图标
                        .setShowDownButton(false)
                        .setImageList(picUrl)
                        // 开启预览
                        .start();
            }
        });

        //确认取单
        mRxManager.on("J_DDD_QUEREN_QUDAN", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                // Both fields are needed later: showEnsureOrderDialog reads mBean for its text,
                // and queryConfirmReceipt reads deliveryId.
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                showEnsureOrderDialog();
            }
        });

        //确认装货
        mRxManager.on("J_DDD_QUEREN_ZHUANGHUO", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                // The bean is passed on as well, so the dialog callbacks check the fromType of
                // this row.
                showEnsureOrder20Dialog(bean);
            }
        });

        //确认卸货
        mRxManager.on("J_DDD_QUEREN_SHOUHUO", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                // The unload flow sets its state the same way as the load flow, before its dialog
                // opens.
                showConfirmReceiptDialog(bean);
            }
        });

        //调度单各个模块的数量
        mRxManager.on("J_DDD_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum bean) {
                // Only positions 1–3 update a tab label; any other position is ignored. A count of
                // "0" shows the bare label, otherwise the count is appended, e.g. position 2 with
                // num "5" gives "已卸货(5)".
                if (bean.getPosition() == 1) {
                    mToolbarTab.getTabAt(1).setText("0".equals(bean.getNum()) ? "运输中" : "运输中(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 2) {
                    mToolbarTab.getTabAt(2).setText("0".equals(bean.getNum()) ? "已卸货" : "已卸货(" + bean.getNum() + ")");
                } else if (bean.getPosition() == 3) {
                    mToolbarTab.getTabAt(3).setText("0".equals(bean.getNum()) ? "待支付" : "待支付(" + bean.getNum() + ")");
                }
            }
        });

        //取消预调度
        mRxManager.on("J_DDD_CEXIAO_YUDIAODU", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                deliveryId = bean.getDeliveryId();
                // The cancel request reads the id from mBean, so the bean must be stored first.
                ceXiaoYuDiaoDu();
            }
        });

        //信息费
        mRxManager.on("J_DDD_XINXIFEI", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                // Opens a mini program on the "jjrDispatch" target, passing the delivery id as
                // text and the row's publish share id.
                MiniProgramUtil.openMiniProgram(mContext,
                        "jjrDispatch",
                        bean.getDeliveryId() + "",
                        bean.getPublishShareId(), "");

            }
        });
        //信息费——撤销调度单
        mRxManager.on("J_DDD_XINXIFEI_CEXIAO", new Action1<JDisPatchContent>() {
            @Override
            public void call(JDisPatchContent bean) {
                mBean = bean;
                // cancleDispatch reads the delivery id and feeFlag from mBean, so the bean is
                // stored first.
                cancleDispatch();
            }
        });
    }

    /**
     * 撤销调度单
     */
    private void cancleDispatch() {
        // Sends the cancel request with mBean's delivery id. The response is handled on the main
        // thread through RxSchedulers.io_main.
        ApiRef.getDefault().cancleDispatch(CommonUtil.getRequestBody(new CancleDispatchRequest(mBean.getDeliveryId())))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CeDanResponse>(mContext) {
                    @Override
                    protected void _onNext(CeDanResponse bean) {
                        // Picks the message from two flags. Row feeFlag "1" with response
                        // feeStatus "1" shows the refund notice; feeFlag "1" with any other
                        // feeStatus shows the cancel-success text; any other feeFlag shows the
                        // generic text.
                        if ("1".equals(mBean.getFeeFlag())) {
                            if ("1".equals(bean.getData().getFeeStatus())) {
                                CommonUtil.showSingleToast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
                            } else {
                                CommonUtil.showSingleToast("取消订单成功！");
                            }
                        } else {
                            CommonUtil.showSingleToast("撤单成功！");
                        }
                        // A cancel can change every status page, so all four lists and the home
                        // page are refreshed.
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

    /**
     * Only the ll_select view is bound here; it opens the filter screen.
     */
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openJOrderSelectActivity();
                break;
        }
    }

    private void openJOrderSelectActivity() {
        Intent i = new Intent(mContext, JDispatchSelectActivity.class);
        // Passes the status of the current page (null on the "all" page), so the filter screen
        // starts from that page's status.
        i.putExtra("status", status);
        mContext.startActivity(i);
    }

    /**
     * Confirm-load dialog. Note the button roles are swapped: the positive button is labelled
     * cancel and only dismisses, while the negative button labelled confirm carries out the load.
     */
    private void showEnsureOrder20Dialog(JDisPatchContent bean) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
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
                // JK_U12 rows skip the weight dialog and send their own weight, turned into text
                // with + "". Other rows ask for weight and car count first. Both paths send status
                // "30".
                if ("JK_U12".equals(bean.getFromType())) {
                    weight = bean.getWeight() + "";
                    queryConfirmReceipt("30", "已确认装货!!");
                } else {
                    DiaoDuWeightDialog mDialog = new DiaoDuWeightDialog();
                    // Mode 0 is used for loading, while the unload flow passes mode 1.
                    mDialog.show(mContext, 0, false);
                    mDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight, String cheshu) {
                            mCheshu = cheshu;
                            // The qualified name is needed because the callback parameter "weight"
                            // shadows the field.
                            DispatchListFragment.this.weight = weight;
                            queryConfirmReceipt("30", "已确认装货!!");
                        }
                    });
                }
            }
        });
        builder.create().show();
    }

    /**
     * 取消预调度
     */
    private void ceXiaoYuDiaoDu() {

        // Sends the cancel-pre-dispatch request with mBean's delivery id as text. On success it
        // refreshes the four dispatch pages, both route lists and the home page.
        CeXiaoDiaoDuRequest request = new CeXiaoDiaoDuRequest();
        request.setDeliveryId(mBean.getDeliveryId() + "");

        ApiRef.getDefault()
                .cancleDiaoDu_J(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        CommonUtil.showSingleToast("撤单成功！");
                        //刷新调度单列表（全部/运输中/已卸货/待支付）
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");

                        //刷新路线列表（全部/等待运输）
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
     * 弹出  "确认取单"
     */
    private void showEnsureOrderDialog() {
        // JK_U12 rows are refused with a toast before any dialog appears.
        if ("JK_U12".equals(mBean.getFromType())) {
            CommonUtil.showSingleToast("德邦调度单不可手动取单");
            return;
        }
        BasicDialog dialog = new BasicDialog(mContext);
        // Builds HTML with each field in red. An empty clienter or start place is shown as "--",
        // while an empty end place, catalog or description is shown as nothing. For example, an
        // empty clienter with start "A" reads "您承运是--由A拉往…".
        String s = "您承运是<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getClienter()) ? "--" : mBean.getClienter()) +
                "</font>由<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getStartPlate()) ? "--" : mBean.getStartPlate()) + "</font>" +
                "拉往<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getEndPlate()) ? "" : mBean.getEndPlate()) + "</font>" +
                "的<font color=\"#f05252\">" + (TextUtils.isEmpty(mBean.getCatalogName()) ? "" : mBean.getCatalogName()) + "(" +
                (TextUtils.isEmpty(mBean.getProdDesc()) ? "" : mBean.getProdDesc()) + ")</font>，请确认运输信息是否正确，确认取单后不可撤销！";
        dialog.setMyContentHtml("确认取单", Html.fromHtml(s));
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                // Only the agree button sends a request, with status "20".
                queryConfirmReceipt("20", "已确认取单!");
            }
        });
        dialog.show();
    }

    /**
     * 弹出"确认卸货"
     */
    private void showConfirmReceiptDialog(JDisPatchContent bean) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认卸货？卸货人未确认卸货前请不要按确认卸货！");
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
                // Mirrors the load dialog, but sends status "90" from both branches.
                if ("JK_U12".equals(bean.getFromType())) {
                    weight = bean.getWeight() + "";
                    queryConfirmReceipt("90", "已确认卸货!");
                } else {
                    DiaoDuWeightDialog mDialog = new DiaoDuWeightDialog();
                    // The third argument is true only when mBean's carrierCarryMode is "1". mBean
                    // is the same row the unload handler stored just before.
                    mDialog.show(mContext, 1, "1".equals(mBean.getCarrierCarryMode()) ? true : false);
                    mDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight, String cheshu) {
                            DispatchListFragment.this.weight = weight;
                            mCheshu = cheshu;
                            queryConfirmReceipt("90", "已确认卸货!");
                        }
                    });
                }
            }
        });
        builder.create().show();
    }

    /**
     * 调度单——确认取单/装货/卸货
     */
    private void queryConfirmReceipt(String status, String message) {
        JUpdateDiaoDuStatusRequest request = new JUpdateDiaoDuStatusRequest();
        request.setDeliveryId(deliveryId);
        request.setWeight(weight);
        request.setStatus(status);
        // Joins the row's picture paths with commas and no trailing comma: ["a.jpg","b.jpg"] gives
        // "a.jpg,b.jpg", and one path gives the path alone. With a null or empty list, picUrl is
        // left unset.
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
            String picUrl = "";
            for (int i = 0; i < mBean.getPicUrlList().size(); i++) {
                if (i == mBean.getPicUrlList().size() - 1) {
                    picUrl += mBean.getPicUrlList().get(i);
                } else {
                    picUrl += mBean.getPicUrlList().get(i) + ",";
                }
            }
            request.setPicUrl(picUrl);
        }
        // The car count is attached only when the weight dialog supplied a non-empty value. JK_U12
        // rows never set it.
        if (!TextUtils.isEmpty(mCheshu)) {
            request.setPlanCarNum(mCheshu);
        }
        // Cleared after the values are copied, so a JK_U12 action that follows cannot send a car
        // count left over from an earlier dialog.
        weight = null;
        mCheshu = null;
        // Only the load code "30" uses the separate truck-load endpoint.
        if (TextUtils.equals("30", request.getStatus())) {
            ApiRef.getDefault().truckLoad(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            CommonUtil.showSingleToast(message);
                            //刷新调度单列表（全部/运输中）
                            RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                            RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                            RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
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
                            CommonUtil.showSingleToast(message);
                            //刷新调度单列表（全部/运输中）
                            RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                            RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                            RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    /**
     * （调度单）查看运费
     */
    private void queryPayBill() {
        // userType "JJR" selects the _J endpoint and dialog. Any other value, null included,
        // selects the _GS pair. Both send the same delivery and settle-bill ids from mBean.
        if ("JJR".equals(userType)) {
            QueryPayBillRequest request = new QueryPayBillRequest();
            request.setDeliveryId(mBean.getDeliveryId());
            request.setSettleBillId(mBean.getSettleBillId());
            ApiRef.getDefault().queryPayBill_J(CommonUtil.getRequestBody(request))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<QueryPayBill_J_Response>(mContext) {
                        @Override
                        protected void _onNext(QueryPayBill_J_Response body) {
                            // A response with no data shows a "no information" toast instead of an
                            // empty dialog.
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
                            // Same null-data handling for the _GS response.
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
     * Shows the freight summary. Its detail action opens JYunFeiDetailActivity with the same data
     * object as the "data" extra; the negative button only dismisses.
     */
    private void showYunFeiDialog_J(QueryPayBill_J_Response.DataBean data) {
        YunFei_J_Dialog.Builder builder = new YunFei_J_Dialog.Builder(mContext);
        builder
                .setmBean(data)
                .setListener(new YunFei_J_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent i = new Intent(mContext, JYunFeiDetailActivity.class);
                        i.putExtra("data", data);
                        startActivity(i);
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
     * Counterpart for the _GS response, opening GSYunFeiDetailActivity instead.
     */
    private void showYunFeiDialog_GS(QueryPayBill_GS_Response.DataBean data) {
        YunFei_GS_Dialog.Builder builder = new YunFei_GS_Dialog.Builder(mContext);
        builder
                .setmBean(data)
                .setListener(new YunFei_GS_Dialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent i = new Intent(mContext, GSYunFeiDetailActivity.class);
                        i.putExtra("data", data);
                        startActivity(i);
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
     * 没有权限时提示去设置
     */
    public void getDialog(String msg, Intent i) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(msg);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(i);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Serves the prebuilt fragments by index, so the page count is the size of the list: four
     * here.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment attached for the
            // position, and returns the same instance built in initView.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }
}

/*
 * Loads the home screen from the server and keeps it current: two order lists, three count badges,
 * an account-status banner and an income panel. initView builds the adapters over two lists the
 * fragment owns and wires the pull-to-refresh and bus listeners. It then fires query and
 * incomeSummary, and query in turn fires initUserStatus, so every list reload also reloads the
 * banner. Taps on the count cards and "more" links post string events on RxBus for other screens
 * to act on. Tapping a driver in the dispatch list fetches a phone number and offers to dial it.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.responsebean.HomePage_J_Response;
import com.dorbelia.tma.goods.bean.driver.requestbean.IncomeSummaryRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.GetDriverAssistDataResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.GetDriverPhoneRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.ui.agentui.homepage.activity.CardholderRevenueStatisticsActivity;
import com.dorbelia.tma.goods.ui.agentui.homepage.adapter.HomePageDispatchAdapter;
import com.dorbelia.tma.goods.ui.agentui.homepage.adapter.HomePageTransportAdapter;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * The adapters hold references to mListYunShu and mListDiaoDu, so each response refills those same
 * list objects in place and then calls notifyDataSetChanged, rather than building new adapters.
 */
public class HomePageFragment extends BaseFragment {
    @BindView(R.id.srl_homePage)
    SmartRefreshLayout srl_homePage;
    @BindView(R.id.lrv_yunshudan)
    RecyclerView lrv_yunshudan;
    @BindView(R.id.lrv_diaodudan)
    RecyclerView lrv_diaodudan;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_more_diaodu)
    View ll_more_diaodu;
    @BindView(R.id.ll_more_yunshu)
    View ll_more_yunshu;
    @BindView(R.id.ll_title_daidiaodu)
    View ll_title_daidiaodu;
    @BindView(R.id.rl_state_tips)
    RelativeLayout mRlStateTips;
    @BindView(R.id.ll_title_diaodudan)
    View ll_title_diaodudan;
    @BindView(R.id.daidiaodu)
    TextView tv_daidiaodu;
    @BindView(R.id.yunshuzhong)
    TextView tv_yunshuzhong;
    @BindView(R.id.daizhifu)
    TextView tv_daizhifu;
    @BindView(R.id.tv_tips_content)
    TextView mTvTipsContent;
    private int fromRow;
    private int toRow;
    @BindView(R.id.linear_revenue_statistics)
    LinearLayout mLinearRevenueStatistics;
    @BindView(R.id.tv_payee_name)
    TextView mTvPayeeName;
    @BindView(R.id.tv_quarterly_income)
    TextView mTvQuarterlyIncome;
    @BindView(R.id.tv_annual_income)
    TextView mTvAnnualIncome;
    @BindView(R.id.tv_view_more)
    TextView mTvViewMore;
    @BindView(R.id.tv_quarterly_income_tips)
    TextView mTvQuarterlyIncomeTips;
    @BindView(R.id.tv_annual_income_tips)
    TextView mTvAnnualIncomeTips;
    /**
     * Backing list for the transport adapter, refilled from the awaitDriverList of each home-page
     * response.
     */
    private List<JYunShuDanContent> mListYunShu;
    /**
     * Backing list for the dispatch adapter, refilled from unfinishedList; callDriverPhone indexes
     * it by adapter position.
     */
    private List<JDisPatchContent> mListDiaoDu;
    private HomePageTransportAdapter adapterYunShu = null;
    private HomePageDispatchAdapter adapterDiaoDu = null;
    /**
     * Read once from SPUtils in initView; incomeSummary compares it with "JJR" to decide whether
     * the revenue panel may show.
     */
    private String userType;

    @Override
    public void initPresenter() {
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView() {
        // Only pull-to-refresh is used; loading further pages is turned off.
        srl_homePage.setEnableLoadMore(false);
        userType = (String) SPUtils.get("USER_TYPE", "");

        fromRow = 0;
        toRow = 10;
        // The lists must exist before the adapters are built, because each adapter keeps the list
        // reference and later sees the same object that query fills.
        mListDiaoDu = new ArrayList<>();
        mListYunShu = new ArrayList<>();
        adapterYunShu = new HomePageTransportAdapter(mContext, mListYunShu);
        lrv_yunshudan.setAdapter(adapterYunShu);
        lrv_yunshudan.setLayoutManager(new LinearLayoutManager(mContext));
        adapterDiaoDu = new HomePageDispatchAdapter(mContext, mListDiaoDu);
        lrv_diaodudan.setAdapter(adapterDiaoDu);
        lrv_diaodudan.setLayoutManager(new LinearLayoutManager(mContext));
        // Both lists are still empty here, so the empty placeholder stays visible until the first
        // home-page response arrives.
        if (mListYunShu.size() == 0 && mListDiaoDu.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // The listeners come first because initListener dereferences adapterDiaoDu, created just
        // above. The requests are fired last so their callbacks find every view and adapter ready.
        initListener();
        initCallback();
        query();
        incomeSummary();
    }

    private void initCallback() {
        // Other screens can post "REFRESH_HOME_PAGE" on the bus to reload the lists, counts and
        // status banner; unlike pull-to-refresh, this path does not reload the income summary.
        mRxManager.on("REFRESH_HOME_PAGE", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh reloads everything: the lists, counts and banner through query, and the
        // revenue panel through incomeSummary. The spinner is stopped only in query's callbacks.
        srl_homePage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //首页获取列表参数
                fromRow = 0;
                toRow = 10;
                query();
                incomeSummary();
            }
        });
        // Dispatch rows expose a call-driver action, and the row position is passed on to look up
        // the delivery in mListDiaoDu.
        adapterDiaoDu.setItemChildClick(new HomePageDispatchAdapter.ItemChildClick() {
            @Override
            public void callDriver(int position) {
                callDriverPhone(position);
            }
        });
    }

    /**
     * Starts the separate status-banner request first and then posts an empty base request for the
     * home-page data. The two responses may arrive in either order, because each one updates only
     * its own views.
     */
    private void query() {
        initUserStatus();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        ApiRef.getDefault().homePage(CommonUtil.getRequestBody(baseRequestBean))
                .compose(RxSchedulers.<HomePage_J_Response>io_main())
                .subscribe(new RxSubscriber<HomePage_J_Response>(mContext) {
                    @Override
                    protected void _onNext(HomePage_J_Response body) {
                        // Clearing first means a response with null data or null lists leaves both
                        // sections empty instead of showing stale rows.
                        mListYunShu.clear();
                        mListDiaoDu.clear();
                        if (body != null && body.getData() != null && body.getData().getAwaitDriverList() != null) {
                            mListYunShu.addAll(body.getData().getAwaitDriverList());
                        }
                        if (body != null && body.getData() != null && body.getData().getUnfinishedList() != null) {
                            mListDiaoDu.addAll(body.getData().getUnfinishedList());
                        }

                        // Each section's title and "more" link follow its own list. For example,
                        // two rows in mListYunShu and none in mListDiaoDu shows ll_title_daidiaodu
                        // and ll_more_yunshu and hides ll_title_diaodudan and ll_more_diaodu.
                        if (mListYunShu.size() == 0) {
                            ll_title_daidiaodu.setVisibility(View.GONE);
                            ll_more_yunshu.setVisibility(View.GONE);
                        } else {
                            ll_title_daidiaodu.setVisibility(View.VISIBLE);
                            ll_more_yunshu.setVisibility(View.VISIBLE);
                        }
                        if (mListDiaoDu.size() == 0) {
                            ll_title_diaodudan.setVisibility(View.GONE);
                            ll_more_diaodu.setVisibility(View.GONE);
                        } else {
                            ll_title_diaodudan.setVisibility(View.VISIBLE);
                            ll_more_diaodu.setVisibility(View.VISIBLE);
                        }

                        // The placeholder appears only when both lists came back empty.
                        if (mListYunShu.size() == 0 && mListDiaoDu.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapterYunShu.notifyDataSetChanged();
                        adapterDiaoDu.notifyDataSetChanged();
                        // finishRefresh runs on both success and error, so the refresh spinner is
                        // stopped whether the request succeeds or fails.
                        srl_homePage.finishRefresh();
                        // The badges come from the response's size fields, not from the list
                        // sizes, so a badge count can differ from the number of rows shown.
                        if (body != null && body.getData() != null) {
                            tv_daidiaodu.setText(body.getData().getAwaitDriverSize() + "");
                            tv_yunshuzhong.setText(body.getData().getUnfinishedSize() + "");
                            tv_daizhifu.setText(body.getData().getAwaitPaySize() + "");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        srl_homePage.finishRefresh();
                    }
                });
    }

    /**
     * 用户状态
     */
    private void initUserStatus() {
        // Queries the account audit data and rebuilds the banner text; errors are ignored and
        // leave the banner as it was.
        ApiRef.getDefault().getDriverAssistData(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<GetDriverAssistDataResponse>io_main())
                .subscribe(new RxSubscriber<GetDriverAssistDataResponse>(mContext, false) {
                    @Override
                    protected void _onNext(GetDriverAssistDataResponse bean) {
                        // The text is cleared and then appended to, so repeated calls from
                        // refreshes replace the message rather than stacking it.
                        mTvTipsContent.setText("");
                        String tips = "";
                        SpannableString spannableInfo = null;
                        // Audit status "2" hides the banner and leaves tips empty, so an empty
                        // string is appended below.
                        if ("2".equals(bean.getData().getAuditStatus())) {
                            mRlStateTips.setVisibility(View.GONE);
                        } else if ("9".equals(bean.getData().getAuditStatus())) {
                            if (!bean.getData().isDriverInfo()) {
                                tips = "您的认证资料未审核通过，请前去重新提交";
                                spannableInfo = new SpannableString(tips);
                                // Only the trailing prompt is clickable. The message is 19
                                // characters long and the span runs from index 15 to 19, covering
                                // the last four characters. They are drawn in #2070D3 without an
                                // underline.
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent intent = new Intent();
                                        // The target screen depends on the user type stored at
                                        // click time: "GS" opens CompanyInfoActivity, and any
                                        // other value opens AgentInfoActivity.
                                        if (((String) SPUtils.get("USER_TYPE", "")).equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 15, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (!bean.getData().isRgtVehicleAudit()) {
                                tips = "您的车辆资料未审核通过，请前去重新提交";
                                spannableInfo = new SpannableString(tips);
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);
                                        startActivity(intent);
                                    }
                                }, 15, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            // Any other status shows the banner with a complete-your-details
                            // message, checking isDriverInfo before isVehicleInfo.
                            mRlStateTips.setVisibility(View.VISIBLE);
                            if (!bean.getData().isDriverInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tips = "您的认证资料未完善，请完善资料";
                                spannableInfo = new SpannableString(tips);
                                // These messages are 15 characters long, so a span from 11 to 15
                                // again covers the final four characters.
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent intent = new Intent();
                                        if (((String) SPUtils.get("USER_TYPE", "")).equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 11, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (!bean.getData().isVehicleInfo()) {
                                mRlStateTips.setVisibility(View.VISIBLE);
                                tips = "您的车辆资料未完善，请完善资料";
                                spannableInfo = new SpannableString(tips);
                                spannableInfo.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#2070D3"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);
                                        startActivity(intent);
                                    }
                                }, 11, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // When both checks pass there is nothing to say, so the banner shown
                            // just above is hidden again.
                            if (TextUtils.isEmpty(tips)) {
                                mRlStateTips.setVisibility(View.GONE);
                            }
                        }
                        // When no clickable message was built, a plain SpannableString of the
                        // possibly empty tips is used instead, so append always receives a
                        // non-null value.
                        if (spannableInfo == null) {
                            spannableInfo = new SpannableString(tips);
                        }
                        // The transparent highlight hides the tap flash on the link.
                        // LinkMovementMethod is what lets the ClickableSpan receive clicks.
                        mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
                        mTvTipsContent.append(spannableInfo);
                        mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Routes taps on the banner close icon, the count cards, the two "more" links and the revenue
     * "view more" link.
     */
    @OnClick({R.id.iv_tips_close, R.id.tv_view_more, R.id.ll_daidiaodu, R.id.ll_yunshuzhong, R.id.ll_more_diaodu, R.id.daizhifu, R.id.ll_more_yunshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tips_close:
                // Closing hides the banner only until the next initUserStatus response reaches a
                // branch that shows it again.
                mRlStateTips.setVisibility(View.GONE);
                break;
            case R.id.ll_daidiaodu:
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                break;
            case R.id.ll_yunshuzhong:
                RxBus.getInstance().post("CLICK_HOME_PAGE_YUNSHUZHONG", "");
                break;
            // ll_more_diaodu posts the same event as the ll_yunshuzhong card, and ll_more_yunshu
            // posts the same event as the ll_daidiaodu card.
            case R.id.ll_more_diaodu:
                RxBus.getInstance().post("CLICK_HOME_PAGE_YUNSHUZHONG", "");
                break;
            case R.id.ll_more_yunshu:
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                break;
            case R.id.daizhifu:
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIZHIFU", "");
                break;
            case R.id.tv_view_more:
                startActivity(CardholderRevenueStatisticsActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * 收益汇总查询
     */
    private void incomeSummary() {
        // The summary request is sent with setShowDefault(true). The response holds a list, and
        // only its first entry is used.
        IncomeSummaryRequest incomeSummaryRequest = new IncomeSummaryRequest();
        incomeSummaryRequest.setShowDefault(true);
        ApiRef.getDefault().incomeSummary(CommonUtil.getRequestBody(incomeSummaryRequest))
                .compose(RxSchedulers.<AgentBankIncomeSummaryResponse>io_main())
                .subscribe(new RxSubscriber<AgentBankIncomeSummaryResponse>(mContext) {
                    @Override
                    protected void _onError(String error) {
                    }

                    @Override
                    protected void _onNext(AgentBankIncomeSummaryResponse data) {
                        // Only user type "JJR" can see the panel; every other type has it hidden,
                        // whatever the response contains.
                        if ("JJR".equals(userType)) {
                            // An empty result list hides the panel and leaves the old texts
                            // untouched.
                            if (data.getData().size() == 0) {
                                mLinearRevenueStatistics.setVisibility(View.GONE);
                            } else {
                                AgentBankIncomeSummaryResponse.DataBean bean = data.getData().get(0);
                                // Visibility follows the ifHideBankCard flag, but the texts below
                                // are filled either way, so a hidden panel still holds current
                                // values.
                                if (bean.isIfHideBankCard()) {
                                    mLinearRevenueStatistics.setVisibility(View.GONE);
                                } else {
                                    mLinearRevenueStatistics.setVisibility(View.VISIBLE);
                                }
                                mTvPayeeName.setText(bean.getBankOwner());
                                // An empty amount shows "0"; any other amount goes through
                                // StringUtils.strDeleteDecimalPoint with false before display.
                                mTvQuarterlyIncome.setText(TextUtils.isEmpty(bean.getQuarterAmount()) ? "0" : StringUtils.strDeleteDecimalPoint(bean.getQuarterAmount(), false));
                                mTvAnnualIncome.setText(TextUtils.isEmpty(bean.getYearAmount()) ? "0" : StringUtils.strDeleteDecimalPoint(bean.getYearAmount(), false));
                                // A warning flag turns its amount red; otherwise the amount is
                                // reset to gray. The reset matters because the same views are
                                // reused on every refresh.
                                if (bean.isIfQuarterWarning()) {
                                    mTvQuarterlyIncome.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    mTvQuarterlyIncome.setTextColor(getResources().getColor(R.color.text_gray));
                                }
                                if (bean.isIfYearWarning()) {
                                    mTvAnnualIncome.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    mTvAnnualIncome.setTextColor(getResources().getColor(R.color.text_gray));
                                }
                            }
                        } else {
                            mLinearRevenueStatistics.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Takes the delivery id of the tapped dispatch row and asks the server for that driver's phone
     * number; errors are ignored silently.
     */
    private void callDriverPhone(int position) {
        GetDriverPhoneRequest request = new GetDriverPhoneRequest();
        request.setDeliveryId(mListDiaoDu.get(position).getDeliveryId());
        ApiRef.getDefault().getDriverPhone(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<GetDriverPhoneRespose>io_main())
                .subscribe(new RxSubscriber<GetDriverPhoneRespose>(mContext) {
                    @Override
                    protected void _onNext(GetDriverPhoneRespose body) {
                        // An empty number opens no dialog.
                        if (!TextUtils.isEmpty(body.getData())) {
                            showPhoneDialog(body.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Shows a confirm dialog before dialing; an empty phone gives a toast and stops.
     */
    private void showPhoneDialog(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showSingleToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        // The negative-slot button carries the confirm label and opens the dialer, while the
        // positive-slot button cancels. ACTION_DIAL with a tel: URI fills the number into the
        // dialer without placing the call.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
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

/*
 * Checkout screen for an order. It reads a CashierDeskInfo from the intent, fills the summary
 * views, and lets the user pick one of two payment channels before submitting. On submit, an order
 * whose danHaoType is "HY" is grabbed first, then paid against the delivery or transport number
 * the grab returns; any other order goes straight to the prepay request with its own number. The
 * prepay response launches the chosen payment SDK through PayUtils, and when that SDK reports
 * back, go2DdYs posts refresh events and closes the screen. The three request objects are fields
 * shared across these steps, so the channel and the business number must be set on them before the
 * calls that send them.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baseapp.BaseApplication;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.ForSocialPaymentRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GrabBillRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryPayResultRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.utils.ButtonUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.pay.AliPayResultListener;
import com.dorbelia.tma.goods.utils.pay.PayUtils;
import com.dorbelia.tma.goods.utils.pay.WxPayResultListener;

import butterknife.BindView;
import butterknife.OnClick;

public class CashierDeskActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_wx)
    CheckBox rbWx;
    @BindView(R.id.rb_zfb)
    CheckBox rbZfb;
    @BindView(R.id.tv_noticePay)
    TextView tvNoticePay;
    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_startAddress)
    TextView tvStartAddress;
    @BindView(R.id.tv_endAddress)
    TextView tvEndAddress;
    @BindView(R.id.tv_weightName)
    TextView tvWeightName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weightUnit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_priceUnit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_carNumber)
    TextView tvCarNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_pay_submit)
    Button btnPaySubmit;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.tv_totalpriceName)
    TextView tvTotalpriceName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_priceName)
    TextView tvPriceName;


    private GrabillResponse mGrabillResponse;

    /**
     * Built up in steps and kept for the life of the screen: onViewClicked sets the fee channel
     * and grab sets every other field, so the values from one attempt are still there on the next.
     */
    GrabBillRequest grabBillRequest = new GrabBillRequest();
    /**
     * Prepay request. The channel choice sets its channel code, and getPrePayInfo or the grab
     * callback sets its business number and number type.
     */
    ForSocialPaymentRequest forSocialPaymentRequest = new ForSocialPaymentRequest();
    /**
     * Gets the same channel, number and type as forSocialPaymentRequest, so queryPayResult asks
     * about the payment that was just launched.
     */
    QueryPayResultRequest payResultRequest = new QueryPayResultRequest();

    /**
     * Set once from the intent in initView and read by every later step.
     */
    private CashierDeskInfo cashierDeskInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier_desk;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The info is loaded before initData runs, because initData reads it on its first line.
        cashierDeskInfo = (CashierDeskInfo) getIntent().getSerializableExtra("CASHIERDESKINFO");
        Log.e("CashierDeskInfo--->", cashierDeskInfo.toString());
        initData();
    }

    /**
     * Fills the summary views from the info, then sets the WeChat channel codes and the WeChat
     * button wording as the starting state. The request fields match the button text until the
     * user switches channel.
     */
    private void initData() {
        tvPayMoney.setText("¥" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true));
        tvGoods.setText(cashierDeskInfo.getCatalogName());
        tvStartAddress.setText(cashierDeskInfo.getStartPlate());
        tvEndAddress.setText(cashierDeskInfo.getEndPlate());
        tvWeightUnit.setText(cashierDeskInfo.getWeightUnit());
        // 如果IfHidePrice===1，就显示：电议，否则显示具体的价格
        if (TextUtils.equals(cashierDeskInfo.getIfHidePrice(), "1")) {
            tvPrice.setText("电议");
            tvTotalprice.setText("-");
        } else {
            tvPrice.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPrice(), true));
            tvTotalprice.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getTotalPrice(), true));
        }

        // 1. valuMode = 1 单价，2=包车
        if (TextUtils.equals(cashierDeskInfo.getValuMode(), "2")) {
            //包车
            rlPrice.setVisibility(View.GONE);
            // Charter mode hides the unit-price row and shows the chartered quantity and the
            // charter total instead.
            tvWeightName.setText("包车量：");
            tvWeight.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getWeight(), true));
            tvTotalpriceName.setText("包车总价");
        } else {
            // 单价
            tvPriceUnit.setText("元/" + cashierDeskInfo.getWeightUnit());
            // Per-unit pricing. A detachable order (detachable "1") shows the single-car weight,
            // and any other value shows the whole carried weight. For example, valuMode "1" with
            // detachable "0" shows 承运量 with getWeight().
            if (TextUtils.equals(cashierDeskInfo.getDetachable(), "1")) {
                //支持拆分
                tvWeightName.setText("单车量：");
                tvWeight.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getSingleCarWeight(), true));
            } else {
                // 不支持拆分
                tvWeightName.setText("承运量：");
                tvWeight.setText(StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getWeight(), true));
            }
        }

        tvCarNumber.setText(cashierDeskInfo.getCarNumber());
        tvRemark.setText(cashierDeskInfo.getRemark());
        tvNoticePay.setText("* 需收取信息费" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元才可抢单，请确认以上信息并在下方选择支付方式进行支付");
        // 如果HY显示抢单并支付；否则只显示支付
        if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "HY")) {
            //抢单
            btnPaySubmit.setText("抢单并微信支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元");
        } else {
            btnPaySubmit.setText("微信支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元");
        }

        // Starting channel codes; the ll_wx/rb_wx branch of onViewClicked sets the same three
        // values.
        grabBillRequest.setFeeChannel("2");
        forSocialPaymentRequest.setChannelCode("10");//10 微信支付
        payResultRequest.setChannelCode("10");
    }

    /**
     * The row and the checkbox of each channel share a branch, so tapping either one checks that
     * box and unchecks the other. After the first choice, exactly one channel stays selected.
     */
    @OnClick({R.id.iv_back, R.id.btn_pay_submit, R.id.ll_wx, R.id.ll_zfb, R.id.rb_wx, R.id.rb_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_submit:
                // Submit needs a chosen channel, and the WeChat path also needs the WeChat app,
                // checked through the API object from BaseApplication.
                if (!rbWx.isChecked() && !rbZfb.isChecked()) {
                    CommonUtil.showSingleToast("请选择支付方式!");
                    return;
                } else if (rbWx.isChecked()) {
                    if (!BaseApplication.getWxapi().isWXAppInstalled()) {
                        CommonUtil.showSingleToast("请先安装微信app!!!");
                        return;
                    }
                }

                // When ButtonUtils reports a too-fast repeat click on this button, the method
                // returns here, before any grab or prepay request is sent.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_pay_submit)) return;
                // HY类型先抢单再支付
                if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "HY")) {
                    grab();
                } else {
                    // 直接获取预付款数据
                    getPrePayInfo(cashierDeskInfo.getDanhao());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_wx:
            case R.id.rb_wx:

                rbWx.setChecked(true);
                rbZfb.setChecked(false);
                // The button text is rewritten on every switch, because initData set it only for
                // the starting WeChat state.
                if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "HY")) {
                    btnPaySubmit.setText("抢单并微信支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元");
                } else {
                    btnPaySubmit.setText("微信支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元");
                }

                grabBillRequest.setFeeChannel("2");
                forSocialPaymentRequest.setChannelCode("10");//10 微信支付
                payResultRequest.setChannelCode("10");

                break;

            case R.id.ll_zfb:
            case R.id.rb_zfb:
                rbZfb.setChecked(true);
                rbWx.setChecked(false);

                // The Alipay wording uses the same HY / non-HY split as the WeChat branch.
                if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "HY")) {
                    btnPaySubmit.setText("抢单并支付宝支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元");
                } else {
                    btnPaySubmit.setText("支付宝支付" + StringUtils.strDeleteDecimalPoint(cashierDeskInfo.getPayMoney(), true) + "元");
                }

                // Alipay counterparts of the WeChat values: feeChannel "1" goes with channel code
                // "11" on both payment requests.
                grabBillRequest.setFeeChannel("1");
                forSocialPaymentRequest.setChannelCode("11");//11支付宝支付
                payResultRequest.setChannelCode("11");
                break;
        }

    }

    /**
     * Sends the grab request for HY orders and, on success, chains into getPrePayInfo with a
     * number the server returns. Optional ids are copied only when non-empty, so a value left from
     * an earlier attempt stays on the shared request if the new info lacks it.
     */
    private void grab() {
        if (!TextUtils.isEmpty(cashierDeskInfo.getTblId())) {
            grabBillRequest.setDriverBankCardId(cashierDeskInfo.getTblId());
        }
        if (!TextUtils.isEmpty(cashierDeskInfo.getVehicleId())) {
            grabBillRequest.setVehicleId(cashierDeskInfo.getVehicleId());
        }
        if (!TextUtils.isEmpty(cashierDeskInfo.getDriverGrabSignPic())) {
            grabBillRequest.setDriverGrabSignPic(cashierDeskInfo.getDriverGrabSignPic());
        }
        grabBillRequest.setSpecialVersion("1");
        grabBillRequest.setIfZntsFlag("0");
        grabBillRequest.setOperateType("APP");
        // danhao is parsed as an int. A non-numeric or out-of-range value throws
        // NumberFormatException before any request is sent.
        grabBillRequest.setPublishId(Integer.parseInt(cashierDeskInfo.getDanhao()));

        // businessMode 为 1 时传预装重量
        if (TextUtils.equals(cashierDeskInfo.getBusinessMode(), "1")) {
            // Only businessMode "1" sends the preloading weight. bfWeight must then parse as a
            // float, or NumberFormatException is thrown here.
            grabBillRequest.setPreloadingWeight(Float.parseFloat(cashierDeskInfo.getBfWeight()));
        }
        // Takes with takeType "1" also pass the assign id; any other take type leaves both fields
        // unset.
        if (TextUtils.equals(cashierDeskInfo.getTakeType(), "1")) {
            grabBillRequest.setTakeType(cashierDeskInfo.getTakeType());
            grabBillRequest.setAssignId(cashierDeskInfo.getAssignId());
        }
        //抢单渠道
        String chanel = (String) SPUtils.get("GRABBILL_CHANNEL", "0");// 默认就是0
        grabBillRequest.setRecType(chanel);
        grabBillRequest.setGrabBillSource(cashierDeskInfo.getGrabBillSource());
        ApiRef.getDefault().grabBill(CommonUtil.getRequestBody(grabBillRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GrabillResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GrabillResponse grabillResponse) {
                        mGrabillResponse = grabillResponse;
                        CommonUtil.showSingleToast("抢单成功,请尽快支付!");
                        // The stored grab channel is reset to "0" after a successful grab, so a
                        // later grab does not reuse this one's channel.
                        SPUtils.put("GRABBILL_CHANNEL", "0");
                        // Other screens hear about the grab before payment starts; go2DdYs posts
                        // the same event again for GR and JJR users.
                        RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
                        // A delivery number is preferred over a transport number. The type set
                        // here survives, because getPrePayInfo overrides it only for "YS" and
                        // "DD", not "HY". If data is null or both numbers are empty, no payment
                        // starts and the screen stays open.
                        if (grabillResponse.getData() != null) {
                            if (!TextUtils.isEmpty(grabillResponse.getData().getDeliveryNum())) {
                                forSocialPaymentRequest.setBusinessNumberType("11");//(抢单成功)传调度单类型
                                payResultRequest.setBusinessNumberType("11");
                                getPrePayInfo(grabillResponse.getData().getDeliveryNum());
                            } else if (!TextUtils.isEmpty(grabillResponse.getData().getTransNum())) {
                                forSocialPaymentRequest.setBusinessNumberType("10");//传运输单类型
                                payResultRequest.setBusinessNumberType("10");
                                getPrePayInfo(grabillResponse.getData().getTransNum());
                            }
                        }
                    }
                });
    }


    /**
     * Puts the business number on both payment requests, then asks the server for payment
     * parameters. An empty response or an error ends in go2DdYs, which closes the screen.
     */
    private void getPrePayInfo(String danhao) {

        forSocialPaymentRequest.setBusinessNumber(danhao);
        payResultRequest.setBusinessNumber(danhao);
        // For direct payments, the number type follows danHaoType: for example, "DD" gives "11".
        // "HY" matches neither branch and keeps the type that grab set.
        if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "YS")) {
            //运输
            forSocialPaymentRequest.setBusinessNumberType("10");//传运输单类型
            payResultRequest.setBusinessNumberType("10");
        } else if (TextUtils.equals(cashierDeskInfo.getDanHaoType(), "DD")) {
            //调度
            forSocialPaymentRequest.setBusinessNumberType("11");//传调度单类型
            payResultRequest.setBusinessNumberType("11");
        }
        forSocialPaymentRequest.setPlatType("0");
        ApiRef.getDefault().forSocialPayment(CommonUtil.getRequestBody(forSocialPaymentRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ForSocialPaymentResponse>(mContext, true) {
                    @Override
                    protected void _onNext(ForSocialPaymentResponse bean) {
                        if (bean != null && bean.getData() != null) {
                            //拉起支付
                            go2Pay(bean);
                        } else {
                            CommonUtil.showSingleToast("支付数据异常,请稍后再试!!");
                            go2DdYs();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        super._onError(message);
                        go2DdYs();
                    }
                });
    }

    private void go2Pay(ForSocialPaymentResponse bean) {
        // Launches whichever channel is checked. With neither checked nothing happens, but
        // onViewClicked already refuses to submit in that state.
        if (rbWx.isChecked()) {
            //微信支付
            wxPay(bean);
        } else if (rbZfb.isChecked()) {
            aliPay(bean);
        }
    }

    private void wxPay(ForSocialPaymentResponse bean) {
        // All seven WeChat parameters must be non-empty before PayUtils is called; any blank one
        // leads to a toast and go2DdYs.
        if (!TextUtils.isEmpty(bean.getData().getAppid()) &&
                !TextUtils.isEmpty(bean.getData().getPartnerid()) &&
                !TextUtils.isEmpty(bean.getData().getPrepayId()) &&
                !TextUtils.isEmpty(bean.getData().getPackageName()) &&
                !TextUtils.isEmpty(bean.getData().getNonceStr()) &&
                !TextUtils.isEmpty(bean.getData().getTimeStamp()) &&
                !TextUtils.isEmpty(bean.getData().getPaySign())) {

            PayUtils.getInstance(mContext).toWXPay(bean, new WxPayResultListener() {
                @Override
                public void onPaySuccess(String succeessMsg) {
                    Log.i("wx_onPaySuccess", succeessMsg);
                    // Success and error both send a result query before closing, while cancel only
                    // closes.
                    queryPayResult();
                    //跳转页面
                    go2DdYs();
                }

                @Override
                public void onPayError(String errorMsg) {
                    Log.i("wx_onPayError", errorMsg);
                    queryPayResult();
                    go2DdYs();
                }

                @Override
                public void onPayCancel(String cancelMsg) {
                    Log.i("wx_onPayCancel", cancelMsg);
                    go2DdYs();
                }
            });
        } else {
            CommonUtil.showSingleToast("微信支付数据异常,请稍后再试!!");
            go2DdYs();
        }
    }

    private void aliPay(ForSocialPaymentResponse bean) {
        // Alipay needs only the order string. If it is empty, the screen shows a toast and closes.
        if (!TextUtils.isEmpty(bean.getData().getOrderInfo())) {
            PayUtils.getInstance(mContext).toAliPay(bean.getData().getOrderInfo(), new AliPayResultListener() {
                @Override
                public void onPaySuccess(String succeessMsg) {
                    Log.i("zfb_onPaySuccess", succeessMsg);
                    queryPayResult();
                    //跳转页面
                    go2DdYs();
                }

                @Override
                public void onPayError(String errorMsg) {
                    Log.i("zfb_onPayError", errorMsg);
                    queryPayResult();
                    go2DdYs();
                }

                @Override
                public void onPayCancel(String cancelMsg) {
                    Log.i("zfb_onPayCancel", cancelMsg);
                    go2DdYs();
                }
            });
        } else {
            CommonUtil.showSingleToast("支付宝支付数据异常,请稍后再试!!");
            go2DdYs();
        }
    }

    /**
     * Sends the shared payResultRequest with the number and type that getPrePayInfo set. The
     * callers do not wait for the answer, because go2DdYs runs right after and finishes the
     * activity.
     */
    private void queryPayResult() {
        payResultRequest.setPlatType("0");
        ApiRef.getDefault().queryPaymentResult(CommonUtil.getRequestBody(payResultRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {

                    }
                });
    }

    /**
     * Runs after every payment outcome. It posts refresh and navigation events by stored user type
     * and then finishes; any type other than "GR" or "JJR", including the empty default, only
     * finishes.
     */
    private void go2DdYs() {
        String userType = (String) SPUtils.get("USER_TYPE", "");//GR-个人 JJR-经纪人
        if (TextUtils.equals(userType, "GR")) {
            // Both user types refresh the two lists and signal grab success; they differ only in
            // the follow-up navigation events.
            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
            RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
            RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
            // 个人用户登录.
            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
            RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL", "");
        } else if (TextUtils.equals(userType, "JJR")) {
            //经纪人登录.
            //通知刷新数据
            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
            RxBus.getInstance().post("REFRESH_SCAN_LIST", null);
            RxBus.getInstance().post("GRAB_SUCCESS_FINISH", null);
            //跳转到待调度
            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
            RxBus.getInstance().post("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", "");//结束运单详情
            RxBus.getInstance().post("REFRESH_HOME_PAGE", "");//刷新首页统计数据
        }
        finish();
    }
}

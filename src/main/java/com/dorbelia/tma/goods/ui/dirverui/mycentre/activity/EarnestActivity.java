/*
 * Pays a deposit top-up through WeChat or Alipay. The amount comes from the "SelectMoney" extra.
 * Picking a method sets the same channel code on both the prepay request and the result-query
 * request so they stay in step. Submit checks the choice, asks the server for prepay data, stores
 * that response, and hands the matching fields to PayUtils. A reported success or error from the
 * payment SDK triggers a server-side result query using the stored business number. Either outcome
 * of that query posts "EARNEST_MONEY_INFO_CALLBACK" and closes the screen, while a cancel leaves
 * the screen open for another try.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baseapp.BaseApplication;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.DepositPaymentRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QueryPayResultRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;
import com.dorbelia.tma.goods.utils.ButtonUtils;
import com.dorbelia.tma.goods.utils.pay.AliPayResultListener;
import com.dorbelia.tma.goods.utils.pay.PayUtils;
import com.dorbelia.tma.goods.utils.pay.WxPayResultListener;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 保证金充值
 */
public class EarnestActivity extends BaseActivity {

    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.rb_wx)
    CheckBox rbWx;
    @BindView(R.id.rb_zfb)
    CheckBox rbZfb;
    @BindView(R.id.btn_pay_submit)
    Button btnPaySubmit;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;


    /**
     * Kept as fields so the channel code chosen by a click is still in place when submit and the
     * later result query build their bodies.
     */
    DepositPaymentRequest depositPaymentRequest = new DepositPaymentRequest();//保证金支付
    QueryPayResultRequest payResultRequest = new QueryPayResultRequest();//支付结果查询

    private String amount;//充值金额
    /**
     * Set by the prepay reply and read by queryPayResult for the business number, so a result
     * query is only meaningful after getPrePayInfo has succeeded.
     */
    private ForSocialPaymentResponse mForSocialPaymentResponse;


    @Override
    public int getLayoutId() {
        return R.layout.activity_earnest;
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {

        setTitle("充值");
        Intent intent = getIntent();
        // The string is shown and sent unchanged, e.g. "100" displays as "100元" and goes into the
        // request as "100"; no parsing or validation happens here.
        amount = intent.getStringExtra("SelectMoney");
        tvPayMoney.setText(amount + "元");

        //提交支付金额
        depositPaymentRequest.setAmount(amount);
        // The requests default to the WeChat code, but submit checks the checkboxes separately and
        // stops if neither is ticked.
        depositPaymentRequest.setChannelCode("10");//微信支付
        payResultRequest.setChannelCode("10");
    }

    @OnClick({ R.id.btn_pay_submit, R.id.ll_wx, R.id.ll_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_wx://微信支付
                // Ticking one box clears the other and rewrites the channel on both requests, so
                // the box state and the codes sent always match after a click.
                rbWx.setChecked(true);
                rbZfb.setChecked(false);
                depositPaymentRequest.setChannelCode("10");//微信支付
                payResultRequest.setChannelCode("10");
                break;
            case R.id.ll_zfb://支付宝支付
                rbZfb.setChecked(true);
                rbWx.setChecked(false);
                depositPaymentRequest.setChannelCode("11");//支付宝支付
                payResultRequest.setChannelCode("11");
                break;

            case R.id.btn_pay_submit://支付
                // Ignores a repeated tap within ButtonUtils' interval so two prepay orders are not
                // requested back to back.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_pay_submit))
                    return;//防止重复点击
                if (!rbWx.isChecked() && !rbZfb.isChecked()) {
                    CommonUtil.showSingleToast("请选择支付方式!");
                    return;
                }
                // The WeChat install check applies only when WeChat is selected; Alipay goes ahead
                // without a similar check.
                if (rbWx.isChecked() && !BaseApplication.getWxapi().isWXAppInstalled()) {
                    CommonUtil.showSingleToast("请先安装微信app!!!");
                    return;
                }
                getPrePayInfo();
                break;
            default:
        }
    }

    /**
     * 获取预支付信息
     */
    private void getPrePayInfo() {
        // The platform type is set just before sending, so it is present on every prepay call
        // whichever path reached here.
        depositPaymentRequest.setPlatType("4");

        ApiRef.getDefault().depositPayment(CommonUtil.getRequestBody(depositPaymentRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ForSocialPaymentResponse>(mContext, true) {
                    @Override
                    protected void _onNext(ForSocialPaymentResponse response) {

                        mForSocialPaymentResponse = response;
                        // A null response or null data stops the flow with a toast; go2Pay and the
                        // SDK calls below assume data is non-null.
                        if (mForSocialPaymentResponse == null || mForSocialPaymentResponse.getData() == null) {
                            CommonUtil.showSingleToast("支付数据异常,请稍后再试!!");
                            return;
                        }
                        go2Pay(mForSocialPaymentResponse);
                    }

                    @Override
                    protected void _onError(String error) {
                        super._onError(error);

                    }
                });
    }

    private void go2Pay(ForSocialPaymentResponse bean) {
        // The method is read from the checkboxes again when the reply arrives, so it follows
        // whatever is ticked at that moment, not at submit time.
        if (rbWx.isChecked()) {
            wxPay(bean);
        } else if (rbZfb.isChecked()) {
            aliPay(bean);
        }
    }


    private void wxPay(ForSocialPaymentResponse bean) {
        // All seven WeChat fields must be non-empty; if any one is missing, the SDK is never
        // called and only a toast is shown.
        if (TextUtils.isEmpty(bean.getData().getAppid()) ||
                TextUtils.isEmpty(bean.getData().getPartnerid()) ||
                TextUtils.isEmpty(bean.getData().getPrepayId()) ||
                TextUtils.isEmpty(bean.getData().getPackageName()) ||
                TextUtils.isEmpty(bean.getData().getNonceStr()) ||
                TextUtils.isEmpty(bean.getData().getTimeStamp()) ||
                TextUtils.isEmpty(bean.getData().getPaySign())) {
            CommonUtil.showSingleToast("微信支付数据异常,请稍后再试!!");
            return;
        }
        PayUtils.getInstance(mContext)
                .toWXPay(bean, new WxPayResultListener() {
                    @Override
                    public void onPaySuccess(String succeessMsg) {
                        Log.i("wx_onPaySuccess", succeessMsg);
                        // Both success and error from the SDK lead to the server query, so the
                        // final outcome and the screen closing depend on the server's answer, not
                        // on the client callback.
                        queryPayResult();
                    }

                    @Override
                    public void onPayError(String errorMsg) {
                        Log.i("wx_onPayError", errorMsg);
                        queryPayResult();
                    }

                    @Override
                    public void onPayCancel(String cancelMsg) {
                        // Cancel triggers no query, so the activity stays open and the user can
                        // submit again, which requests a fresh prepay order.
                        Log.i("wx_onPayCancel", cancelMsg);
                    }
                });

    }

    private void aliPay(ForSocialPaymentResponse bean) {
        // Alipay needs only the signed order string; when it is empty, the flow stops with a toast
        // before PayUtils is reached.
        if (TextUtils.isEmpty(bean.getData().getOrderInfo())) {
            CommonUtil.showSingleToast("支付宝支付数据异常,请稍后再试!!");
            return;
        }
        PayUtils.getInstance(mContext).toAliPay(bean.getData().getOrderInfo(), new AliPayResultListener() {
            @Override
            public void onPaySuccess(String succeessMsg) {
                Log.i("zfb_onPaySuccess", succeessMsg);
                queryPayResult();
            }

            @Override
            public void onPayError(String errorMsg) {
                Log.i("zfb_onPayError", errorMsg);
                queryPayResult();
            }

            @Override
            public void onPayCancel(String cancelMsg) {
                Log.i("zfb_onPayCancel", cancelMsg);
            }
        });

    }

    /**
     * 支付完成,返回时查询支付结果
     */
    private void queryPayResult() {

        payResultRequest.setPlatType("4");
        // Uses the business number from the stored prepay response, linking this query to the
        // order just paid.
        payResultRequest.setBusinessNumber(mForSocialPaymentResponse.getData().getBusinessNumber());
        ApiRef.getDefault().queryDepositPaymentResult(CommonUtil.getRequestBody(payResultRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean data) {
                        // The same event is posted with no payload in both the success and the
                        // error branch, followed by finish(), so whoever listens is told to
                        // refresh whether or not the query succeeded.
                        SystemClock.sleep(1000);
                        RxBus.getInstance().post("EARNEST_MONEY_INFO_CALLBACK", null);
                        finish();
                    }

                    @Override
                    protected void _onError(String error) {
                        super._onError(error);
                        RxBus.getInstance().post("EARNEST_MONEY_INFO_CALLBACK", null);
                        finish();
                    }
                });
    }
}

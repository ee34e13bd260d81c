package com.dorbelia.tma.goods.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belrovio.baseapp.BaseApplication;
import com.dorbelia.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Hands a prepaid order to WeChat or Alipay. The Alipay answer comes back on the main thread:
 * resultStatus 9000 is paid, 6001 cancelled, anything else an error.
 */
public class PayUtils {
    private final Context context;

    private PayUtils(Context context) {
        this.context = context;
    }

    public static PayUtils getInstance(Context context) {
        return new PayUtils(context);
    }

    /** Opens WeChat with the order's signed fields; if WeChat can't be opened that is an error. */
    public void toWXPay(ForSocialPaymentResponse bean, WxPayResultListener listener) {
        ForSocialPaymentResponse.DataBean data = bean.getData();
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageName();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getPaySign();
        if (BaseApplication.getWxapi() == null || !BaseApplication.getWxapi().sendReq(req)) {
            listener.onPayError("微信支付调起失败");
        }
    }

    public void toAliPay(final String orderInfo, final AliPayResultListener listener) {
        new Thread(() -> {
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            String memo = String.valueOf(result.get("memo"));
            new Handler(Looper.getMainLooper()).post(() -> {
                if ("9000".equals(status)) listener.onPaySuccess(memo);
                else if ("6001".equals(status)) listener.onPayCancel(memo);
                else listener.onPayError(memo);
            });
        }).start();
    }
}

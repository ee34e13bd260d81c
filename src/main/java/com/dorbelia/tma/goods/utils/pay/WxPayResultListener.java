package com.dorbelia.tma.goods.utils.pay;

/** Outcome of a WeChat payment. */
public interface WxPayResultListener {
    void onPaySuccess(String succeessMsg);

    void onPayError(String errorMsg);

    void onPayCancel(String cancelMsg);
}

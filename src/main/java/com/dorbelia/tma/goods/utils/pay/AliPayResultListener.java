package com.dorbelia.tma.goods.utils.pay;

/** Outcome of an Alipay payment. */
public interface AliPayResultListener {
    void onPaySuccess(String succeessMsg);

    void onPayError(String errorMsg);

    void onPayCancel(String cancelMsg);
}

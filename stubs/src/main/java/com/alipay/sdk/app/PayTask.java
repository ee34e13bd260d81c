package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call. Alipay can't be reached from here, so no payment is
 * ever made: every order answers unpaid, with resultStatus 6002 (network error).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays orderInfo; the answer's resultStatus is "9000" only for a paid order. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6002");
        answer.put("result", "");
        answer.put("memo", "Alipay unreachable: not paid");
        return answer;
    }
}

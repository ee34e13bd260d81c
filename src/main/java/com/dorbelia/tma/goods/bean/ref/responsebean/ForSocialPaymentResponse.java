/*
 * Response carrying one DataBean of read-only strings for a payment call. The strings are an app
 * id, a partner id, a prepay id, a package name, a nonce, a time stamp and a signature, plus a
 * business number and order info.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class ForSocialPaymentResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String appid;
        private String businessNumber;
        private String nonceStr;
        private String orderInfo;
        private String packageName;
        private String partnerid;
        /**
         * The signature arrives ready-made, and nothing here derives or verifies it, the nonce or
         * the time stamp.
         */
        private String paySign;
        private String prepayId;
        /**
         * The time stamp is a string rather than a number, so it is passed on exactly as received.
         */
        private String timeStamp;

        public String getAppid() { return appid; }
        public String getBusinessNumber() { return businessNumber; }
        public String getNonceStr() { return nonceStr; }
        public String getOrderInfo() { return orderInfo; }
        public String getPackageName() { return packageName; }
        public String getPartnerid() { return partnerid; }
        public String getPaySign() { return paySign; }
        public String getPrepayId() { return prepayId; }
        public String getTimeStamp() { return timeStamp; }
    }
}

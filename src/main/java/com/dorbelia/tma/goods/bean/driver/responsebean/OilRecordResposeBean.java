/*
 * Carries a list of purchase records. Each has a merchant, product type, unit price, actual paid
 * amount, payment type, an image URL and a scan time. Prices and amounts are strings, while
 * scanTime is the only numeric field.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class OilRecordResposeBean extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String consumeIdentify;
            private String merchantName;
            private String productTypeName;
            /**
             * Text form, so parse it before multiplying or comparing, and expect null when absent.
             */
            private String unitPrice;
            private String actPayAmount;
            private String payType;
            private String thirdRefuelImgUrl;
            /**
             * Primitive long, so an absent value reads 0 and cannot be told apart from a real
             * zero.
             */
            private long scanTime;
            public String getConsumeIdentify() { return consumeIdentify; }
            public String getMerchantName() { return merchantName; }
            public String getProductTypeName() { return productTypeName; }
            public String getUnitPrice() { return unitPrice; }
            public String getActPayAmount() { return actPayAmount; }
            public String getPayType() { return payType; }
            public String getThirdRefuelImgUrl() { return thirdRefuelImgUrl; }
            public long getScanTime() { return scanTime; }
        }
    }
}

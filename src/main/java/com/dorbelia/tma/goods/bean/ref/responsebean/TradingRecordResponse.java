/*
 * Reply for a list of trading records. Its data holds a page of rows under
 * socialPayResultAppVoPage, plus two sum strings, one for payouts and one for refunds. The page
 * has a flag for the final page. Each row has start and end places, fee and trade types, amount,
 * receiver, business number and its type, trade time, ids, and paid status as both a code and a
 * text.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class TradingRecordResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private SocialPayResultAppVoPageBean socialPayResultAppVoPage;
        /**
         * The sums are strings filled in alongside the page; this bean never adds up the row
         * amounts to check or derive them.
         */
        private String sumPayoutAmount;
        private String sumRefundAmount;

        public SocialPayResultAppVoPageBean getSocialPayResultAppVoPage() { return socialPayResultAppVoPage; }
        public String getSumPayoutAmount() { return sumPayoutAmount; }
        public String getSumRefundAmount() { return sumRefundAmount; }

        public static class SocialPayResultAppVoPageBean implements Serializable {
            private List<ContentBean> content;
            /**
             * True when this page is the final one, and false by default if unset.
             */
            private boolean last;

            public List<ContentBean> getContent() { return content; }
            public boolean isLast() { return last; }

            public static class ContentBean implements Serializable {
                private String startPlate;
                private String endPlate;
                private String feeType;
                private String tradeType;
                private String amount;
                private String receiver;
                private String businessNumberType;
                private String businessNumber;
                private String tradeTime;
                private String socialBillDId;
                private String unloadingRefundFlag;
                private String businessId;
                private String appPayedStatus;
                /**
                 * The code and the text are separate fields, and nothing here keeps the text in
                 * step with the code.
                 */
                private String appPayedStatusText;
                private String type;

                public String getStartPlate() { return startPlate; }
                public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
                public String getEndPlate() { return endPlate; }
                public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
                public String getFeeType() { return feeType; }
                public String getTradeType() { return tradeType; }
                public String getAmount() { return amount; }
                public String getReceiver() { return receiver; }
                public String getBusinessNumberType() { return businessNumberType; }
                public void setBusinessNumberType(String businessNumberType) { this.businessNumberType = businessNumberType; }
                public String getBusinessNumber() { return businessNumber; }
                public String getTradeTime() { return tradeTime; }
                public String getSocialBillDId() { return socialBillDId; }
                public String getUnloadingRefundFlag() { return unloadingRefundFlag; }
                public String getBusinessId() { return businessId; }
                public String getAppPayedStatus() { return appPayedStatus; }
                public String getAppPayedStatusText() { return appPayedStatusText; }
                public String getType() { return type; }
                /**
                 * type, the two plates and businessNumberType have setters, so those can be
                 * changed on a row after parsing; the other row fields cannot.
                 */
                public void setType(String type) { this.type = type; }
            }
        }
    }
}

/*
 * Wraps one response whose data holds a list of bank card entries plus a last flag; callers read
 * getData, then getContent, then each entry's bank name, number, holder and default flag.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AgentBankCardListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * content and last have getters only, so nothing in this class sets them; a fresh DataBean
     * returns null content and false for last.
     */
    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public boolean isLast() { return last; }

        public static class ContentBean implements Serializable {
            private String bankName;
            private String bankNum;
            private String cardHolderName;
            /**
             * defaultFlag is a String with a getter and no setter, unlike the three fields above
             * it, so callers compare its text.
             */
            private String defaultFlag;

            public String getBankName() { return bankName; }
            public void setBankName(String bankName) { this.bankName = bankName; }
            public String getBankNum() { return bankNum; }
            public void setBankNum(String bankNum) { this.bankNum = bankNum; }
            public String getCardHolderName() { return cardHolderName; }
            public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
            public String getDefaultFlag() { return defaultFlag; }
        }
    }
}

/*
 * Response whose data is a list of card entries. Each entry holds holder, card and bank details
 * plus several flag strings, all as text. Entries have getters only, so they change only by
 * editing or replacing the list itself.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class MyBankCardListResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * A flag kept as a string, so checks on it compare text rather than read a boolean.
         */
        private String defaultFlag;
        private String tblId;
        private String cardHolderName;
        private String cardHolderNum;
        private String bankNum;
        private String bankName;
        private String authorityFlag;
        private String oneselfAndFiveFlag;
        private String oneselfAndFiveContent;

        public String getDefaultFlag() { return defaultFlag; }
        public String getTblId() { return tblId; }
        public String getCardHolderName() { return cardHolderName; }
        public String getCardHolderNum() { return cardHolderNum; }
        public String getBankNum() { return bankNum; }
        public String getBankName() { return bankName; }
        public String getAuthorityFlag() { return authorityFlag; }
        public String getOneselfAndFiveFlag() { return oneselfAndFiveFlag; }
        public String getOneselfAndFiveContent() { return oneselfAndFiveContent; }
    }
}

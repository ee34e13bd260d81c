package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class MyBankCardListResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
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
        public void setDefaultFlag(String defaultFlag) { this.defaultFlag = defaultFlag; }
        public String getTblId() { return tblId; }
        public void setTblId(String tblId) { this.tblId = tblId; }
        public String getCardHolderName() { return cardHolderName; }
        public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
        public String getCardHolderNum() { return cardHolderNum; }
        public void setCardHolderNum(String cardHolderNum) { this.cardHolderNum = cardHolderNum; }
        public String getBankNum() { return bankNum; }
        public void setBankNum(String bankNum) { this.bankNum = bankNum; }
        public String getBankName() { return bankName; }
        public void setBankName(String bankName) { this.bankName = bankName; }
        public String getAuthorityFlag() { return authorityFlag; }
        public String getOneselfAndFiveFlag() { return oneselfAndFiveFlag; }
        public void setOneselfAndFiveFlag(String oneselfAndFiveFlag) { this.oneselfAndFiveFlag = oneselfAndFiveFlag; }
        public String getOneselfAndFiveContent() { return oneselfAndFiveContent; }
        public void setOneselfAndFiveContent(String oneselfAndFiveContent) { this.oneselfAndFiveContent = oneselfAndFiveContent; }
    }
}

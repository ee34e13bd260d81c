/*
 * Response wrapping one DataBean whose content is a list of ContentBean records. Each record holds
 * an account's open status, cardholder and bank details, contact details and six picture fields.
 * Callers reach a record through getData(), then getContent(), then the record's getters. Both
 * nested types implement java.io.Serializable, and every record field except openStatus is both
 * readable and writable.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AgentBankAccountManagementResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * Only a getter exists for this list, so it is not assigned by any code in this class; a
         * null check before iterating avoids a NullPointerException.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean implements Serializable {
            /**
             * The only primitive and the only record field with no setter; it reads 0 when absent,
             * so a real 0 cannot be told apart from a missing value.
             */
            private int openStatus;
            private String idBackPic;
            private String idFontPic;
            private String signPic;
            private String bankPic;
            private String handCardPic;
            private String cooperationAgreementPic;
            /**
             * These fields share names with OpenAccountRequest, so a record's values can be copied
             * setter by setter into that request; bankName has no counterpart there.
             */
            private String cardHolderName;
            private String cardHolderNum;
            private String bankNum;
            private String bankName;
            private String email;
            /**
             * Kept as a String, so the end date's format is whatever the response supplied.
             */
            private String idNumEndDate;
            private String phone;
            private String companyAddress;
            private String bankCode;

            public int getOpenStatus() { return openStatus; }
            public String getIdBackPic() { return idBackPic; }
            public void setIdBackPic(String idBackPic) { this.idBackPic = idBackPic; }
            public String getIdFontPic() { return idFontPic; }
            public void setIdFontPic(String idFontPic) { this.idFontPic = idFontPic; }
            public String getSignPic() { return signPic; }
            public void setSignPic(String signPic) { this.signPic = signPic; }
            public String getBankPic() { return bankPic; }
            public void setBankPic(String bankPic) { this.bankPic = bankPic; }
            public String getHandCardPic() { return handCardPic; }
            public void setHandCardPic(String handCardPic) { this.handCardPic = handCardPic; }
            public String getCooperationAgreementPic() { return cooperationAgreementPic; }
            public void setCooperationAgreementPic(String cooperationAgreementPic) { this.cooperationAgreementPic = cooperationAgreementPic; }
            public String getCardHolderName() { return cardHolderName; }
            public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
            public String getCardHolderNum() { return cardHolderNum; }
            public void setCardHolderNum(String cardHolderNum) { this.cardHolderNum = cardHolderNum; }
            public String getBankNum() { return bankNum; }
            public void setBankNum(String bankNum) { this.bankNum = bankNum; }
            public String getBankName() { return bankName; }
            public void setBankName(String bankName) { this.bankName = bankName; }
            public String getEmail() { return email; }
            public void setEmail(String email) { this.email = email; }
            public String getIdNumEndDate() { return idNumEndDate; }
            public void setIdNumEndDate(String idNumEndDate) { this.idNumEndDate = idNumEndDate; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getCompanyAddress() { return companyAddress; }
            public void setCompanyAddress(String companyAddress) { this.companyAddress = companyAddress; }
            public String getBankCode() { return bankCode; }
            public void setBankCode(String bankCode) { this.bankCode = bankCode; }
        }
    }
}

/*
 * Mutable request body for opening an account: cardholder name and number, bank number and code,
 * ID end date, email, phone, company address and six picture fields. Every field is a String set
 * through its own setter, but only some have getters, so idNumEndDate, email, companyAddress,
 * bankPic, handCardPic, signPic and cooperationAgreementPic are write-only from Java.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class OpenAccountRequest extends BaseRequestBean {
    /**
     * These field names match those of AgentBankAccountManagementResponse.ContentBean, apart from
     * that bean's openStatus and bankName.
     */
    private String cardHolderName;
    private String cardHolderNum;
    private String bankNum;
    private String bankCode;
    /**
     * Kept as text, so no date format is checked when it is set.
     */
    private String idNumEndDate;
    private String email;
    private String phone;
    private String companyAddress;
    private String idBackPic;
    private String idFontPic;
    private String bankPic;
    private String handCardPic;
    private String signPic;
    private String cooperationAgreementPic;

    public String getCardHolderName() { return cardHolderName; }
    public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
    public String getCardHolderNum() { return cardHolderNum; }
    public void setCardHolderNum(String cardHolderNum) { this.cardHolderNum = cardHolderNum; }
    public String getBankNum() { return bankNum; }
    public void setBankNum(String bankNum) { this.bankNum = bankNum; }
    public String getBankCode() { return bankCode; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public void setIdNumEndDate(String idNumEndDate) { this.idNumEndDate = idNumEndDate; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setCompanyAddress(String companyAddress) { this.companyAddress = companyAddress; }
    public String getIdBackPic() { return idBackPic; }
    public void setIdBackPic(String idBackPic) { this.idBackPic = idBackPic; }
    public String getIdFontPic() { return idFontPic; }
    public void setIdFontPic(String idFontPic) { this.idFontPic = idFontPic; }
    public void setBankPic(String bankPic) { this.bankPic = bankPic; }
    public void setHandCardPic(String handCardPic) { this.handCardPic = handCardPic; }
    public void setSignPic(String signPic) { this.signPic = signPic; }
    public void setCooperationAgreementPic(String cooperationAgreementPic) { this.cooperationAgreementPic = cooperationAgreementPic; }
}

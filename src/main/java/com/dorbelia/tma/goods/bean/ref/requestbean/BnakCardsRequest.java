/*
 * Request carrying bank card details, the record id and an SMS code, each set and read through
 * plain accessors with no checks.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

/**
 * No constructor is declared, so every field starts null until its setter runs.
 */
public class BnakCardsRequest extends BaseRequestBean {

    /**
     * tblId  id主键
     */
    private String bankName;
    private String bankNum;
    private String cardHolderName;
    private String cardHolderNum;
    private String tblId;
    private String smsCode;


    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardHolderNum() {
        return cardHolderNum;
    }

    public void setCardHolderNum(String cardHolderNum) {
        this.cardHolderNum = cardHolderNum;
    }

    public String getTblId() {
        return tblId;
    }

    public void setTblId(String tblId) {
        this.tblId = tblId;
    }



    /**
     * The verify-code accessors read and write the smsCode field, so the value is stored under
     * smsCode while callers use the verifyCode name, and no other method touches smsCode.
     */
    public String getVerifyCode() {
        return smsCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.smsCode = verifyCode;
    }
}

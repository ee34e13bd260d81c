/*
 * Holds a pay-bill query reply as a single DataBean under data, with payee bank details, amounts,
 * flags and a fee list. Amounts are kept as strings except payFeeAmount, which is a double, and
 * payFinishDate is an int. The fee rows reuse the row type nested in GrabConfirmInfoResponse.Data.
 * After construction only data and valStatus can be changed through setters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class QueryPayBill_D_Response extends BaseResposeBean {
    /**
     * Null until set; getData returns it as stored, so callers must check it before reading any
     * field.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String receBankName;
        private String receBankNum;
        private String receBankOwner;
        /**
         * A double, unlike the other amounts, so a bean that never had it set reads 0.0 rather
         * than null.
         */
        private double payFeeAmount;
        private String valStatus;
        /**
         * These amounts are held as text, so any sum or comparison has to parse them first, and an
         * unset one reads null.
         */
        private String payAmountAct;
        private String settlePayType;
        private String loansInterest;
        private String dumpAmount;
        private String payAmount;
        private String transAmount;
        private String deductAmount;
        private String oilAmount;
        /**
         * An int, so an unset value reads 0 and cannot be told apart from a real 0.
         */
        private int payFinishDate;
        /**
         * The rows use the fee row type nested in GrabConfirmInfoResponse.Data, so any change to
         * that class also changes the shape of this list.
         */
        private List<GrabConfirmInfoResponse.Data.FeeVoListBean> feeVoList;
        private String goodsInsurancePayerType;
        private String goodsInsuranceFlag;
        private String goodsInsuranceAmount;
        private String rebateAmount;
        private String oneselfAndFiveFlag;
        private String oneselfAndFiveContent;
        private String platPayapplyCancelFlag;
        private String pauseBillPayFlag;

        public String getReceBankName() { return receBankName; }
        public String getReceBankNum() { return receBankNum; }
        public String getReceBankOwner() { return receBankOwner; }
        public double getPayFeeAmount() { return payFeeAmount; }
        public String getValStatus() { return valStatus; }
        /**
         * This is the only setter in DataBean; every other field has a getter alone.
         */
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
        public String getPayAmountAct() { return payAmountAct; }
        public String getSettlePayType() { return settlePayType; }
        public String getLoansInterest() { return loansInterest; }
        public String getDumpAmount() { return dumpAmount; }
        public String getPayAmount() { return payAmount; }
        public String getTransAmount() { return transAmount; }
        public String getDeductAmount() { return deductAmount; }
        public String getOilAmount() { return oilAmount; }
        public int getPayFinishDate() { return payFinishDate; }
        public List<GrabConfirmInfoResponse.Data.FeeVoListBean> getFeeVoList() { return feeVoList; }
        public String getGoodsInsurancePayerType() { return goodsInsurancePayerType; }
        public String getGoodsInsuranceFlag() { return goodsInsuranceFlag; }
        public String getGoodsInsuranceAmount() { return goodsInsuranceAmount; }
        public String getRebateAmount() { return rebateAmount; }
        public String getOneselfAndFiveFlag() { return oneselfAndFiveFlag; }
        public String getOneselfAndFiveContent() { return oneselfAndFiveContent; }
        public String getPlatPayapplyCancelFlag() { return platPayapplyCancelFlag; }
        public String getPauseBillPayFlag() { return pauseBillPayFlag; }
    }
}

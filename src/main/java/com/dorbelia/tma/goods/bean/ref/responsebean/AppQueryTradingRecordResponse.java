/*
 * Wraps one response whose data is a list of records plus a last flag; getData, getContent and
 * each record's getters form the read path, and a fresh bean yields null for data.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AppQueryTradingRecordResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * getContent returns this list itself, not a copy, so changes made by a caller show up in
         * the bean.
         */
        private List<ContentBean> content;
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public boolean isLast() { return last; }

        public static class ContentBean implements Serializable {
            private String depositDetailNo;
            private String updatedTime;
            private String depositType;
            private String rechargeType;
            /**
             * amount is a String, so summing or comparing amounts needs parsing first, and a null
             * or non-numeric value fails there.
             */
            private String amount;
            private String depositValStatus;
            private String valStatus;
            private String remark;
            private String bankAccount;
            /**
             * Only depositType, valStatus and remark have setters; the other fields can be read
             * but not changed through this class.
             */
            private String deductionTypeDesc;

            public String getDepositDetailNo() { return depositDetailNo; }
            public String getUpdatedTime() { return updatedTime; }
            public String getDepositType() { return depositType; }
            public void setDepositType(String depositType) { this.depositType = depositType; }
            public String getRechargeType() { return rechargeType; }
            public String getAmount() { return amount; }
            public String getDepositValStatus() { return depositValStatus; }
            public String getValStatus() { return valStatus; }
            public void setValStatus(String valStatus) { this.valStatus = valStatus; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getBankAccount() { return bankAccount; }
            public String getDeductionTypeDesc() { return deductionTypeDesc; }
        }
    }
}

/*
 * Wraps a response whose `data` holds three text values (bankCardStatus, lvesFlag and ownerName)
 * alongside whatever BaseResposeBean supplies. It has plain accessors only and does no parsing or
 * checks.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class GrabBillCheckResponseBean extends BaseResposeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String getBankCardStatus() {
            return bankCardStatus;
        }

        public void setBankCardStatus(String bankCardStatus) {
            this.bankCardStatus = bankCardStatus;
        }

        public String getLvesFlag() {
            return lvesFlag;
        }

        public void setLvesFlag(String lvesFlag) {
            this.lvesFlag = lvesFlag;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        /**
         * These fields are declared after their accessors, which makes no difference to behaviour
         * in Java; all three stay null until they are set.
         */
        private String bankCardStatus;
        private String lvesFlag;
        private String ownerName;
    }
}

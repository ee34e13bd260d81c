/*
 * Response whose data holds three total amounts as strings, readable through getters only; data
 * itself can be swapped with setData.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class PromoteManageTotalResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * The amounts are text, so combining them needs parsing, and a null or empty value must be
         * handled before that.
         */
        private String totAccountFeeAmount;
        private String totRefundFeeAmount;
        private String totWithdrawFeeAmount;

        public String getTotAccountFeeAmount() { return totAccountFeeAmount; }
        public String getTotRefundFeeAmount() { return totRefundFeeAmount; }
        public String getTotWithdrawFeeAmount() { return totWithdrawFeeAmount; }
    }
}

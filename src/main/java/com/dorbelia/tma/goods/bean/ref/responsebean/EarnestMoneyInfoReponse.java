/*
 * Response carrying one DataBean with four read-only strings: a blocked-out amount, a carrier bank
 * number, a carrier name and a total used amount.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class EarnestMoneyInfoReponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * Amounts are held as strings and nothing here parses or checks them, so callers must
         * convert them and handle null or non-numeric text.
         */
        private String blockOutAmout;
        private String carrierBankNum;
        private String carrierName;
        private String totUseAmount;

        public String getBlockOutAmout() { return blockOutAmout; }
        public String getCarrierBankNum() { return carrierBankNum; }
        public String getCarrierName() { return carrierName; }
        public String getTotUseAmount() { return totUseAmount; }
    }
}

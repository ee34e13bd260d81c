/*
 * Response carrying one DataBean with three read-only strings: an insurance amount, an insured
 * cargo amount and an insurance flag.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class InsuranceInfoResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String insuranceAmount;
        private String insuranceCargoAmount;
        /**
         * The flag is a string, so it may be null where a boolean would default to false.
         */
        private String insuranceFlag;

        public String getInsuranceAmount() { return insuranceAmount; }
        public String getInsuranceCargoAmount() { return insuranceCargoAmount; }
        public String getInsuranceFlag() { return insuranceFlag; }
    }
}

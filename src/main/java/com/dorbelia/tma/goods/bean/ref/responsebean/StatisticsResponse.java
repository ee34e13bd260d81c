/*
 * Reply with one data bean of four totals, for claims and for insurance, each given both as a
 * total and as a cargo value, all strings with getters only.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class StatisticsResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * The totals are text, so summing or comparing them needs parsing, and an unset one reads
         * null.
         */
        private String claimCargoValueTotal;
        private String claimTotal;
        private String insuranceCargoValueTotal;
        private String insuranceTotal;

        public String getClaimCargoValueTotal() { return claimCargoValueTotal; }
        public String getClaimTotal() { return claimTotal; }
        public String getInsuranceCargoValueTotal() { return insuranceCargoValueTotal; }
        public String getInsuranceTotal() { return insuranceTotal; }
    }
}

/*
 * Response whose data is a list of records. Each record holds seven string fields and a list of
 * detail entries. Each detail entry has six string fields, a plan id and several names among them.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class PoundListResponse extends BaseResposeBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO implements Serializable {
        private String flowId;
        private String groosTime;
        private String tareTime;
        private String groos;
        private String tare;
        private String suttle;
        private String weightBill;

        /**
         * Declared after the other fields but read the same way; it stays null until filled, so
         * loops over getDetail need a null check.
         */
        private List<DetailDTO> detail;
        public List<DetailDTO> getDetail() { return detail; }
        public String getFlowId() { return flowId; }
        public String getGroosTime() { return groosTime; }
        public String getTareTime() { return tareTime; }
        public String getGroos() { return groos; }
        public String getTare() { return tare; }
        public String getSuttle() { return suttle; }
        public String getWeightBill() { return weightBill; }

        /**
         * ratio and splitSuttle are strings, so any sum or comparison against the parent record's
         * values needs parsing first.
         */
        public static class DetailDTO implements Serializable {
            private String planId;
            private String materialName;
            private String sourceName;
            private String targetName;
            private String ratio;
            private String splitSuttle;

            public String getPlanId() { return planId; }
            public String getMaterialName() { return materialName; }
            public String getSourceName() { return sourceName; }
            public String getTargetName() { return targetName; }
            public String getRatio() { return ratio; }
            public String getSplitSuttle() { return splitSuttle; }
        }
    }
}

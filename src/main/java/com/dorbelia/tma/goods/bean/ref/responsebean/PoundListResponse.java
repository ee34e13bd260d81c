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

        private List<DetailDTO> detail;
        public List<DetailDTO> getDetail() { return detail; }
        public String getFlowId() { return flowId; }
        public void setFlowId(String flowId) { this.flowId = flowId; }
        public String getGroosTime() { return groosTime; }
        public void setGroosTime(String groosTime) { this.groosTime = groosTime; }
        public String getTareTime() { return tareTime; }
        public void setTareTime(String tareTime) { this.tareTime = tareTime; }
        public String getGroos() { return groos; }
        public void setGroos(String groos) { this.groos = groos; }
        public String getTare() { return tare; }
        public void setTare(String tare) { this.tare = tare; }
        public String getSuttle() { return suttle; }
        public void setSuttle(String suttle) { this.suttle = suttle; }
        public String getWeightBill() { return weightBill; }
        public void setWeightBill(String weightBill) { this.weightBill = weightBill; }

        public static class DetailDTO implements Serializable {
            private String planId;
            private String materialName;
            private String sourceName;
            private String targetName;
            private String ratio;
            private String splitSuttle;

            public String getPlanId() { return planId; }
            public void setPlanId(String planId) { this.planId = planId; }
            public String getMaterialName() { return materialName; }
            public void setMaterialName(String materialName) { this.materialName = materialName; }
            public String getSourceName() { return sourceName; }
            public void setSourceName(String sourceName) { this.sourceName = sourceName; }
            public String getTargetName() { return targetName; }
            public void setTargetName(String targetName) { this.targetName = targetName; }
            public String getRatio() { return ratio; }
            public void setRatio(String ratio) { this.ratio = ratio; }
            public String getSplitSuttle() { return splitSuttle; }
            public void setSplitSuttle(String splitSuttle) { this.splitSuttle = splitSuttle; }
        }
    }
}

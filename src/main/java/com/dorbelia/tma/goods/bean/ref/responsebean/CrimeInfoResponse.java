package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CrimeInfoResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<ClaimRespVoList> claimRespVoList;
        private List<InsuranceVoList> insuranceVoList;

        public List<ClaimRespVoList> getClaimRespVoList() { return claimRespVoList; }
        public void setClaimRespVoList(List<ClaimRespVoList> claimRespVoList) { this.claimRespVoList = claimRespVoList; }
        public List<InsuranceVoList> getInsuranceVoList() { return insuranceVoList; }
        public void setInsuranceVoList(List<InsuranceVoList> insuranceVoList) { this.insuranceVoList = insuranceVoList; }

        public static class InsuranceVoList implements Serializable {
            private String deliveryNum;
            private String catalogName;
            private String createdTime;
            private String goodsInsuranceNum;
            private String claimFlag;
            private String goodsInsuranceId;
            private String deliveryId;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getCreatedTime() { return createdTime; }
            public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
            public String getGoodsInsuranceNum() { return goodsInsuranceNum; }
            public void setGoodsInsuranceNum(String goodsInsuranceNum) { this.goodsInsuranceNum = goodsInsuranceNum; }
            public String getClaimFlag() { return claimFlag; }
            public void setClaimFlag(String claimFlag) { this.claimFlag = claimFlag; }
            public String getGoodsInsuranceId() { return goodsInsuranceId; }
            public void setGoodsInsuranceId(String goodsInsuranceId) { this.goodsInsuranceId = goodsInsuranceId; }
            public String getDeliveryId() { return deliveryId; }
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
        }

        public static class ClaimRespVoList implements Serializable {
            private String deliveryNum;
            private String catalogName;
            private String createdTime;
            private String goodsInsuranceNum;
            private String claimStatus;
            private String acceptTime;
            private String completeTime;
            private String platformRejectTime;
            private String rejectReason;
            private String insuranceCompanyRejectTime;
            private String cargoDamageTime;
            private String cargoDamageAddress;
            private String applyClaimAmount;
            private String deductibleAmount;
            private String estimateClaimAmount;
            private String reporterActCollectAmount;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getCreatedTime() { return createdTime; }
            public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
            public String getGoodsInsuranceNum() { return goodsInsuranceNum; }
            public void setGoodsInsuranceNum(String goodsInsuranceNum) { this.goodsInsuranceNum = goodsInsuranceNum; }
            public String getClaimStatus() { return claimStatus; }
            public void setClaimStatus(String claimStatus) { this.claimStatus = claimStatus; }
            public String getAcceptTime() { return acceptTime; }
            public void setAcceptTime(String acceptTime) { this.acceptTime = acceptTime; }
            public String getCompleteTime() { return completeTime; }
            public void setCompleteTime(String completeTime) { this.completeTime = completeTime; }
            public String getPlatformRejectTime() { return platformRejectTime; }
            public void setPlatformRejectTime(String platformRejectTime) { this.platformRejectTime = platformRejectTime; }
            public String getRejectReason() { return rejectReason; }
            public void setRejectReason(String rejectReason) { this.rejectReason = rejectReason; }
            public String getInsuranceCompanyRejectTime() { return insuranceCompanyRejectTime; }
            public void setInsuranceCompanyRejectTime(String insuranceCompanyRejectTime) { this.insuranceCompanyRejectTime = insuranceCompanyRejectTime; }
            public String getCargoDamageTime() { return cargoDamageTime; }
            public void setCargoDamageTime(String cargoDamageTime) { this.cargoDamageTime = cargoDamageTime; }
            public String getCargoDamageAddress() { return cargoDamageAddress; }
            public void setCargoDamageAddress(String cargoDamageAddress) { this.cargoDamageAddress = cargoDamageAddress; }
            public String getApplyClaimAmount() { return applyClaimAmount; }
            public void setApplyClaimAmount(String applyClaimAmount) { this.applyClaimAmount = applyClaimAmount; }
            public String getDeductibleAmount() { return deductibleAmount; }
            public void setDeductibleAmount(String deductibleAmount) { this.deductibleAmount = deductibleAmount; }
            public String getEstimateClaimAmount() { return estimateClaimAmount; }
            public void setEstimateClaimAmount(String estimateClaimAmount) { this.estimateClaimAmount = estimateClaimAmount; }
            public String getReporterActCollectAmount() { return reporterActCollectAmount; }
            public void setReporterActCollectAmount(String reporterActCollectAmount) { this.reporterActCollectAmount = reporterActCollectAmount; }
        }
    }
}

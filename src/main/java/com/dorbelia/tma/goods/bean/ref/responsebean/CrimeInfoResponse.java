/*
 * Carries a reply whose data holds two lists, one of InsuranceVoList rows and one of
 * ClaimRespVoList rows, and each row is a flat set of String fields. The two nested row types are
 * also the element types of CrimeBuyRecordResponse and CrimeIndemnityResponse. Any field added,
 * renamed or retyped here therefore changes those replies as well. Times and amounts are Strings
 * too, so callers parse them themselves.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CrimeInfoResponse extends BaseResposeBean {
    /**
     * This is null until setData runs or the field is filled some other way, and a chained call
     * such as getData().getClaimRespVoList() then throws NullPointerException.
     */
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<ClaimRespVoList> claimRespVoList;
        private List<InsuranceVoList> insuranceVoList;

        /**
         * Both getters return the stored list itself, not a copy, so changes a caller makes to a
         * returned list show up in this object.
         */
        public List<ClaimRespVoList> getClaimRespVoList() { return claimRespVoList; }
        public List<InsuranceVoList> getInsuranceVoList() { return insuranceVoList; }

        /**
         * Only deliveryNum, catalogName and deliveryId have setters. The other fields can be
         * filled only by reflection or by code inside this class.
         */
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
            public String getGoodsInsuranceNum() { return goodsInsuranceNum; }
            public String getClaimFlag() { return claimFlag; }
            public String getGoodsInsuranceId() { return goodsInsuranceId; }
            public String getDeliveryId() { return deliveryId; }
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
        }

        /**
         * It shares its first four field names with InsuranceVoList but is a separate class, so
         * one can't be passed where the other is expected. Only deliveryNum and catalogName have
         * setters.
         */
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
            /**
             * The four amount fields are Strings, so a caller needing numbers must parse them and
             * deal with null or empty values itself.
             */
            private String applyClaimAmount;
            private String deductibleAmount;
            private String estimateClaimAmount;
            private String reporterActCollectAmount;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getCreatedTime() { return createdTime; }
            public String getGoodsInsuranceNum() { return goodsInsuranceNum; }
            public String getClaimStatus() { return claimStatus; }
            public String getAcceptTime() { return acceptTime; }
            public String getCompleteTime() { return completeTime; }
            public String getPlatformRejectTime() { return platformRejectTime; }
            public String getRejectReason() { return rejectReason; }
            public String getInsuranceCompanyRejectTime() { return insuranceCompanyRejectTime; }
            public String getCargoDamageTime() { return cargoDamageTime; }
            public String getCargoDamageAddress() { return cargoDamageAddress; }
            public String getApplyClaimAmount() { return applyClaimAmount; }
            public String getDeductibleAmount() { return deductibleAmount; }
            public String getEstimateClaimAmount() { return estimateClaimAmount; }
            public String getReporterActCollectAmount() { return reporterActCollectAmount; }
        }
    }
}

/*
 * Wraps one response whose data holds a list of ContentBean records plus a last flag. Each record
 * is a flat set of string fields about a publish entry: ids, places, catalog and description,
 * weights, client contact, and several flag and type codes. Callers go getData, getContent, then
 * per-record getters; a fresh bean returns null at the first step.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class BaoJiaResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        /**
         * isLast returns false for a DataBean whose last field was never set.
         */
        public boolean isLast() { return last; }

        public static class ContentBean implements Serializable {
            private String publishId;
            private String publishNum;
            /**
             * trustFlag, prepayFlag and ifQuote are Strings rather than booleans, so callers must
             * compare their text, and null is a case distinct from any value.
             */
            private String trustFlag;
            private String weightUnit;
            private String quoteType;
            private String detachable;
            private String singleCarWeight;
            /**
             * grabRatio, weight and singleCarWeight are held as text, so any numeric use needs
             * parsing and a non-numeric value fails there.
             */
            private String grabRatio;
            private String weight;
            private String prepayFlag;
            private String clienter;
            private String appointTeamType;
            private String carrierCarryMode;
            private String startPlate;
            private String endPlate;
            private String catalogName;
            private String prodDesc;
            private String ifQuote;
            private String jsType;
            private String clienterMobile;
            /**
             * Only publishId, publishNum, weightUnit, weight, clienter, startPlate, endPlate,
             * catalogName, prodDesc and ownerId have setters; the remaining fields are read-only
             * through this class.
             */
            private String ownerId;

            public String getPublishId() { return publishId; }
            public void setPublishId(String publishId) { this.publishId = publishId; }
            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getTrustFlag() { return trustFlag; }
            public String getWeightUnit() { return weightUnit; }
            public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
            public String getQuoteType() { return quoteType; }
            public String getDetachable() { return detachable; }
            public String getSingleCarWeight() { return singleCarWeight; }
            public String getGrabRatio() { return grabRatio; }
            public String getWeight() { return weight; }
            public void setWeight(String weight) { this.weight = weight; }
            public String getPrepayFlag() { return prepayFlag; }
            public String getClienter() { return clienter; }
            public void setClienter(String clienter) { this.clienter = clienter; }
            public String getAppointTeamType() { return appointTeamType; }
            public String getCarrierCarryMode() { return carrierCarryMode; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getProdDesc() { return prodDesc; }
            public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
            public String getIfQuote() { return ifQuote; }
            public String getJsType() { return jsType; }
            public String getClienterMobile() { return clienterMobile; }
            public String getOwnerId() { return ownerId; }
            /**
             * Setters store the value as given, with no trimming or validation, so an empty string
             * stays empty.
             */
            public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
        }
    }
}

/*
 * Holds the detail of one published goods item as a single DataBean under data. The bean carries
 * the publisher, the places, weight, pricing, prepay, oil and share flags, and a fee list. Most
 * values are strings, including amounts, weights and flags, while the two dates are longs and the
 * six coordinates are doubles. The places come in three sets of a name plus longitude and
 * latitude: bill, start and end. Only some fields have setters, so only those can be changed in
 * place after the bean is filled.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class ResourceRobListDetailResponse extends BaseResposeBean {
    /**
     * Null until set; getData returns it as stored.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Serializable, so for Java serialization of this bean to work, every field type must be
     * serializable too, including the fee row type from GrabConfirmInfoResponse.
     */
    public static class DataBean implements Serializable {
        private String clienter;
        private String publishNum;
        private String publishType;
        private String publishId;
        private String dependNum;
        private String catalogName;
        private String prodDesc;
        private String quoteType;
        private String appointTeamType;
        private String prepayFlag;
        private String carrierCarryMode;
        /**
         * Held as a long, so an unset date reads 0 rather than null.
         */
        private long takeDeliveryDate;
        private long pickupDate;
        private String remark;
        private String billPlate;
        /**
         * The start and end names pair with the coordinate fields further down; the names have
         * setters, but of the coordinates only the end pair does.
         */
        private String startPlate;
        private String endPlate;
        /**
         * The distance estimate stays as text, and nothing in this bean parses it.
         */
        private String estimateKm;
        private String prepayAmount;
        private String weightUnit;
        private String detachable;
        /**
         * Weight is text and is read together with weightUnit; both have setters, so they can be
         * changed together.
         */
        private String weight;
        private String grabRatio;
        private String valuMode;
        private String singleCarWeight;
        private String ifQuote;
        private String extPlatCode;
        /**
         * Price, maxPrice, goodPrice and totalPrice are all strings and are never compared or
         * summed here, so any check between them must parse them first.
         */
        private String price;
        private String maxPrice;
        /**
         * Coordinates are doubles, so an unset one reads 0.0, which is also a real point; from the
         * bean alone, a missing place cannot be told apart from one at 0,0.
         */
        private double billPlateLng;
        private double billPlateLat;
        private double startPlateLng;
        private double startPlateLat;
        /**
         * Only the end point's longitude and latitude have setters, so that point alone can be
         * moved after the bean is filled.
         */
        private double endPlateLng;
        private double endPlateLat;
        private String ownerName;
        private String clienterMobile;
        private String goodPrice;
        /**
         * Two separate hide flags, one for goods price and one for price; only ifHidePrice has a
         * setter.
         */
        private String ifHiddenGoodsPrice;
        private String ifHidePrice;
        private String totalPrice;
        /**
         * The flag fields from here through spellListPas have getters only, so they keep the
         * values they were filled with.
         */
        private String feeFlag;
        private String robDeliveryFlag;
        private String shareDisabled;
        private String ifCanShare;
        private String docuType;
        private String spellListPas;
        private String takeMode;
        private String feeAmount;
        private String jsType;
        /**
         * oilFlag, oilRatio and oilAmount are separate strings, and nothing here keeps oilAmount
         * consistent with oilRatio.
         */
        private String oilFlag;
        private String oilRatio;
        private String oilAmount;
        /**
         * Uses the same fee row type as QueryPayBill_D_Response, nested in
         * GrabConfirmInfoResponse.Data; it is null when no list was set.
         */
        private List<GrabConfirmInfoResponse.Data.FeeVoListBean> feeVoList;
        private String ifTaxTransport;
        private String robbing;
        private String allowShareFlag;
        /**
         * ownerId and ownerName both have setters, while clienterMobile has a getter only.
         */
        private String ownerId;

        public String getClienter() { return clienter; }
        public void setClienter(String clienter) { this.clienter = clienter; }
        public String getPublishNum() { return publishNum; }
        public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
        public String getPublishType() { return publishType; }
        public String getPublishId() { return publishId; }
        public void setPublishId(String publishId) { this.publishId = publishId; }
        public String getDependNum() { return dependNum; }
        public void setDependNum(String dependNum) { this.dependNum = dependNum; }
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
        public String getProdDesc() { return prodDesc; }
        public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
        public String getQuoteType() { return quoteType; }
        public String getAppointTeamType() { return appointTeamType; }
        public String getPrepayFlag() { return prepayFlag; }
        public String getCarrierCarryMode() { return carrierCarryMode; }
        public long getTakeDeliveryDate() { return takeDeliveryDate; }
        public long getPickupDate() { return pickupDate; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getBillPlate() { return billPlate; }
        public void setBillPlate(String billPlate) { this.billPlate = billPlate; }
        public String getStartPlate() { return startPlate; }
        public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
        public String getEndPlate() { return endPlate; }
        public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
        public String getEstimateKm() { return estimateKm; }
        public String getPrepayAmount() { return prepayAmount; }
        public String getWeightUnit() { return weightUnit; }
        public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
        public String getDetachable() { return detachable; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getGrabRatio() { return grabRatio; }
        public String getValuMode() { return valuMode; }
        public void setValuMode(String valuMode) { this.valuMode = valuMode; }
        public String getSingleCarWeight() { return singleCarWeight; }
        public String getIfQuote() { return ifQuote; }
        public String getExtPlatCode() { return extPlatCode; }
        public String getPrice() { return price; }
        public String getMaxPrice() { return maxPrice; }
        public double getBillPlateLng() { return billPlateLng; }
        public double getBillPlateLat() { return billPlateLat; }
        public double getStartPlateLng() { return startPlateLng; }
        public double getStartPlateLat() { return startPlateLat; }
        public double getEndPlateLng() { return endPlateLng; }
        public void setEndPlateLng(double endPlateLng) { this.endPlateLng = endPlateLng; }
        public double getEndPlateLat() { return endPlateLat; }
        public void setEndPlateLat(double endPlateLat) { this.endPlateLat = endPlateLat; }
        public String getOwnerName() { return ownerName; }
        public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
        public String getClienterMobile() { return clienterMobile; }
        public String getGoodPrice() { return goodPrice; }
        public String getIfHiddenGoodsPrice() { return ifHiddenGoodsPrice; }
        public String getIfHidePrice() { return ifHidePrice; }
        public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
        public String getTotalPrice() { return totalPrice; }
        public String getFeeFlag() { return feeFlag; }
        public String getRobDeliveryFlag() { return robDeliveryFlag; }
        public String getShareDisabled() { return shareDisabled; }
        public String getIfCanShare() { return ifCanShare; }
        public String getDocuType() { return docuType; }
        public String getSpellListPas() { return spellListPas; }
        public String getTakeMode() { return takeMode; }
        public String getFeeAmount() { return feeAmount; }
        public String getJsType() { return jsType; }
        public String getOilFlag() { return oilFlag; }
        public String getOilRatio() { return oilRatio; }
        public String getOilAmount() { return oilAmount; }
        public List<GrabConfirmInfoResponse.Data.FeeVoListBean> getFeeVoList() { return feeVoList; }
        public String getIfTaxTransport() { return ifTaxTransport; }
        public String getRobbing() { return robbing; }
        public String getAllowShareFlag() { return allowShareFlag; }
        public String getOwnerId() { return ownerId; }
        public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    }
}

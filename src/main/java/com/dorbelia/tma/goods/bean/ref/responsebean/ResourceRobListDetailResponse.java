package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class ResourceRobListDetailResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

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
        private long takeDeliveryDate;
        private long pickupDate;
        private String remark;
        private String billPlate;
        private String startPlate;
        private String endPlate;
        private String estimateKm;
        private String prepayAmount;
        private String weightUnit;
        private String detachable;
        private String weight;
        private String grabRatio;
        private String valuMode;
        private String singleCarWeight;
        private String ifQuote;
        private String extPlatCode;
        private String price;
        private String maxPrice;
        private double billPlateLng;
        private double billPlateLat;
        private double startPlateLng;
        private double startPlateLat;
        private double endPlateLng;
        private double endPlateLat;
        private String ownerName;
        private String clienterMobile;
        private String goodPrice;
        private String ifHiddenGoodsPrice;
        private String ifHidePrice;
        private String totalPrice;
        private String feeFlag;
        private String robDeliveryFlag;
        private String shareDisabled;
        private String ifCanShare;
        private String docuType;
        private String spellListPas;
        private String takeMode;
        private String feeAmount;
        private String jsType;
        private String oilFlag;
        private String oilRatio;
        private String oilAmount;
        private List<GrabConfirmInfoResponse.Data.FeeVoListBean> feeVoList;
        private String ifTaxTransport;
        private String robbing;
        private String allowShareFlag;
        private String ownerId;

        public String getClienter() { return clienter; }
        public void setClienter(String clienter) { this.clienter = clienter; }
        public String getPublishNum() { return publishNum; }
        public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
        public String getPublishType() { return publishType; }
        public void setPublishType(String publishType) { this.publishType = publishType; }
        public String getPublishId() { return publishId; }
        public void setPublishId(String publishId) { this.publishId = publishId; }
        public String getDependNum() { return dependNum; }
        public void setDependNum(String dependNum) { this.dependNum = dependNum; }
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
        public String getProdDesc() { return prodDesc; }
        public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
        public String getQuoteType() { return quoteType; }
        public void setQuoteType(String quoteType) { this.quoteType = quoteType; }
        public String getAppointTeamType() { return appointTeamType; }
        public void setAppointTeamType(String appointTeamType) { this.appointTeamType = appointTeamType; }
        public String getPrepayFlag() { return prepayFlag; }
        public void setPrepayFlag(String prepayFlag) { this.prepayFlag = prepayFlag; }
        public String getCarrierCarryMode() { return carrierCarryMode; }
        public void setCarrierCarryMode(String carrierCarryMode) { this.carrierCarryMode = carrierCarryMode; }
        public long getTakeDeliveryDate() { return takeDeliveryDate; }
        public void setTakeDeliveryDate(long takeDeliveryDate) { this.takeDeliveryDate = takeDeliveryDate; }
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
        public void setPrepayAmount(String prepayAmount) { this.prepayAmount = prepayAmount; }
        public String getWeightUnit() { return weightUnit; }
        public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
        public String getDetachable() { return detachable; }
        public void setDetachable(String detachable) { this.detachable = detachable; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getGrabRatio() { return grabRatio; }
        public void setGrabRatio(String grabRatio) { this.grabRatio = grabRatio; }
        public String getValuMode() { return valuMode; }
        public void setValuMode(String valuMode) { this.valuMode = valuMode; }
        public String getSingleCarWeight() { return singleCarWeight; }
        public void setSingleCarWeight(String singleCarWeight) { this.singleCarWeight = singleCarWeight; }
        public String getIfQuote() { return ifQuote; }
        public void setIfQuote(String ifQuote) { this.ifQuote = ifQuote; }
        public String getExtPlatCode() { return extPlatCode; }
        public void setExtPlatCode(String extPlatCode) { this.extPlatCode = extPlatCode; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getMaxPrice() { return maxPrice; }
        public double getBillPlateLng() { return billPlateLng; }
        public void setBillPlateLng(double billPlateLng) { this.billPlateLng = billPlateLng; }
        public double getBillPlateLat() { return billPlateLat; }
        public void setBillPlateLat(double billPlateLat) { this.billPlateLat = billPlateLat; }
        public double getStartPlateLng() { return startPlateLng; }
        public void setStartPlateLng(double startPlateLng) { this.startPlateLng = startPlateLng; }
        public double getStartPlateLat() { return startPlateLat; }
        public void setStartPlateLat(double startPlateLat) { this.startPlateLat = startPlateLat; }
        public double getEndPlateLng() { return endPlateLng; }
        public void setEndPlateLng(double endPlateLng) { this.endPlateLng = endPlateLng; }
        public double getEndPlateLat() { return endPlateLat; }
        public void setEndPlateLat(double endPlateLat) { this.endPlateLat = endPlateLat; }
        public String getOwnerName() { return ownerName; }
        public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
        public String getClienterMobile() { return clienterMobile; }
        public void setClienterMobile(String clienterMobile) { this.clienterMobile = clienterMobile; }
        public String getGoodPrice() { return goodPrice; }
        public void setGoodPrice(String goodPrice) { this.goodPrice = goodPrice; }
        public String getIfHiddenGoodsPrice() { return ifHiddenGoodsPrice; }
        public void setIfHiddenGoodsPrice(String ifHiddenGoodsPrice) { this.ifHiddenGoodsPrice = ifHiddenGoodsPrice; }
        public String getIfHidePrice() { return ifHidePrice; }
        public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
        public String getTotalPrice() { return totalPrice; }
        public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
        public String getFeeFlag() { return feeFlag; }
        public void setFeeFlag(String feeFlag) { this.feeFlag = feeFlag; }
        public String getRobDeliveryFlag() { return robDeliveryFlag; }
        public void setRobDeliveryFlag(String robDeliveryFlag) { this.robDeliveryFlag = robDeliveryFlag; }
        public String getShareDisabled() { return shareDisabled; }
        public String getIfCanShare() { return ifCanShare; }
        public void setIfCanShare(String ifCanShare) { this.ifCanShare = ifCanShare; }
        public String getDocuType() { return docuType; }
        public void setDocuType(String docuType) { this.docuType = docuType; }
        public String getSpellListPas() { return spellListPas; }
        public String getTakeMode() { return takeMode; }
        public void setTakeMode(String takeMode) { this.takeMode = takeMode; }
        public String getFeeAmount() { return feeAmount; }
        public void setFeeAmount(String feeAmount) { this.feeAmount = feeAmount; }
        public String getJsType() { return jsType; }
        public void setJsType(String jsType) { this.jsType = jsType; }
        public String getOilFlag() { return oilFlag; }
        public String getOilRatio() { return oilRatio; }
        public String getOilAmount() { return oilAmount; }
        public void setOilAmount(String oilAmount) { this.oilAmount = oilAmount; }
        public List<GrabConfirmInfoResponse.Data.FeeVoListBean> getFeeVoList() { return feeVoList; }
        public void setFeeVoList(List<GrabConfirmInfoResponse.Data.FeeVoListBean> feeVoList) { this.feeVoList = feeVoList; }
        public String getIfTaxTransport() { return ifTaxTransport; }
        public void setIfTaxTransport(String ifTaxTransport) { this.ifTaxTransport = ifTaxTransport; }
        public String getRobbing() { return robbing; }
        public String getAllowShareFlag() { return allowShareFlag; }
        public String getOwnerId() { return ownerId; }
        public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    }
}

package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class ResourceRobListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public boolean isLast() { return last; }
        public void setLast(boolean last) { this.last = last; }

        public static class ContentBean implements Serializable {
            private String publishNum;
            private String weightUnit;
            private String valuMode;
            private String detachable;
            private String singleCarWeight;
            private String grabRatio;
            private String weight;
            private String totalPrice;
            private String ifHidePrice;
            private String price;
            private String docuType;
            private String combinedNumber;
            private String prepayFlag;
            private String robDeliveryFlag;
            private String feeFlag;
            private String jsType;
            private String clienter;
            private String appointTeamType;
            private String carrierCarryMode;
            private String startPlate;
            private String endPlate;
            private String catalogName;
            private String prodDesc;
            private String takeMode;
            private String ifCanShare;
            private List<SpellListBean> spellList;
            private String clienterMobile;
            private String feeAmount;
            private String remark;
            private String publishId;
            private String trustFlag;
            private String ownerId;
            private String ifTaxTransport;
            private String ownerName;

            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getWeightUnit() { return weightUnit; }
            public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
            public String getValuMode() { return valuMode; }
            public void setValuMode(String valuMode) { this.valuMode = valuMode; }
            public String getDetachable() { return detachable; }
            public void setDetachable(String detachable) { this.detachable = detachable; }
            public String getSingleCarWeight() { return singleCarWeight; }
            public void setSingleCarWeight(String singleCarWeight) { this.singleCarWeight = singleCarWeight; }
            public String getGrabRatio() { return grabRatio; }
            public void setGrabRatio(String grabRatio) { this.grabRatio = grabRatio; }
            public String getWeight() { return weight; }
            public void setWeight(String weight) { this.weight = weight; }
            public String getTotalPrice() { return totalPrice; }
            public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
            public String getIfHidePrice() { return ifHidePrice; }
            public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getDocuType() { return docuType; }
            public void setDocuType(String docuType) { this.docuType = docuType; }
            public String getCombinedNumber() { return combinedNumber; }
            public void setCombinedNumber(String combinedNumber) { this.combinedNumber = combinedNumber; }
            public String getPrepayFlag() { return prepayFlag; }
            public void setPrepayFlag(String prepayFlag) { this.prepayFlag = prepayFlag; }
            public String getRobDeliveryFlag() { return robDeliveryFlag; }
            public void setRobDeliveryFlag(String robDeliveryFlag) { this.robDeliveryFlag = robDeliveryFlag; }
            public String getFeeFlag() { return feeFlag; }
            public void setFeeFlag(String feeFlag) { this.feeFlag = feeFlag; }
            public String getJsType() { return jsType; }
            public void setJsType(String jsType) { this.jsType = jsType; }
            public String getClienter() { return clienter; }
            public void setClienter(String clienter) { this.clienter = clienter; }
            public String getAppointTeamType() { return appointTeamType; }
            public void setAppointTeamType(String appointTeamType) { this.appointTeamType = appointTeamType; }
            public String getCarrierCarryMode() { return carrierCarryMode; }
            public void setCarrierCarryMode(String carrierCarryMode) { this.carrierCarryMode = carrierCarryMode; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getProdDesc() { return prodDesc; }
            public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
            public String getTakeMode() { return takeMode; }
            public void setTakeMode(String takeMode) { this.takeMode = takeMode; }
            public String getIfCanShare() { return ifCanShare; }
            public void setIfCanShare(String ifCanShare) { this.ifCanShare = ifCanShare; }
            public List<SpellListBean> getSpellList() { return spellList; }
            public void setSpellList(List<SpellListBean> spellList) { this.spellList = spellList; }
            public String getClienterMobile() { return clienterMobile; }
            public void setClienterMobile(String clienterMobile) { this.clienterMobile = clienterMobile; }
            public String getFeeAmount() { return feeAmount; }
            public void setFeeAmount(String feeAmount) { this.feeAmount = feeAmount; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getPublishId() { return publishId; }
            public void setPublishId(String publishId) { this.publishId = publishId; }
            public String getTrustFlag() { return trustFlag; }
            public void setTrustFlag(String trustFlag) { this.trustFlag = trustFlag; }
            public String getOwnerId() { return ownerId; }
            public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
            public String getIfTaxTransport() { return ifTaxTransport; }
            public void setIfTaxTransport(String ifTaxTransport) { this.ifTaxTransport = ifTaxTransport; }
            public String getOwnerName() { return ownerName; }
            public void setOwnerName(String ownerName) { this.ownerName = ownerName; }

            public static class SpellListBean implements Serializable {
                private String publishNum;
                private String weightUnit;
                private String ifHidePrice;
                private String price;
                private String totalPrice;
                private String weight;
                private String docuType;
                private String appointTeamType;
                private String prepayFlag;
                private String feeFlag;
                private String robDeliveryFlag;
                private String jsType;
                private String clienter;
                private String startPlate;
                private String endPlate;
                private String catalogName;
                private String prodDesc;
                private String trustFlag;
                private String ownerId;
                private String clienterMobile;
                private String publishId;

                public String getPublishNum() { return publishNum; }
                public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
                public String getWeightUnit() { return weightUnit; }
                public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
                public String getIfHidePrice() { return ifHidePrice; }
                public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
                public String getPrice() { return price; }
                public void setPrice(String price) { this.price = price; }
                public String getTotalPrice() { return totalPrice; }
                public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
                public String getWeight() { return weight; }
                public void setWeight(String weight) { this.weight = weight; }
                public String getDocuType() { return docuType; }
                public void setDocuType(String docuType) { this.docuType = docuType; }
                public String getAppointTeamType() { return appointTeamType; }
                public void setAppointTeamType(String appointTeamType) { this.appointTeamType = appointTeamType; }
                public String getPrepayFlag() { return prepayFlag; }
                public void setPrepayFlag(String prepayFlag) { this.prepayFlag = prepayFlag; }
                public String getFeeFlag() { return feeFlag; }
                public void setFeeFlag(String feeFlag) { this.feeFlag = feeFlag; }
                public String getRobDeliveryFlag() { return robDeliveryFlag; }
                public void setRobDeliveryFlag(String robDeliveryFlag) { this.robDeliveryFlag = robDeliveryFlag; }
                public String getJsType() { return jsType; }
                public void setJsType(String jsType) { this.jsType = jsType; }
                public String getClienter() { return clienter; }
                public void setClienter(String clienter) { this.clienter = clienter; }
                public String getStartPlate() { return startPlate; }
                public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
                public String getEndPlate() { return endPlate; }
                public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
                public String getCatalogName() { return catalogName; }
                public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
                public String getProdDesc() { return prodDesc; }
                public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
                public String getTrustFlag() { return trustFlag; }
                public void setTrustFlag(String trustFlag) { this.trustFlag = trustFlag; }
                public String getOwnerId() { return ownerId; }
                public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
                public String getClienterMobile() { return clienterMobile; }
                public void setClienterMobile(String clienterMobile) { this.clienterMobile = clienterMobile; }
                public String getPublishId() { return publishId; }
                public void setPublishId(String publishId) { this.publishId = publishId; }
            }
        }
    }
}

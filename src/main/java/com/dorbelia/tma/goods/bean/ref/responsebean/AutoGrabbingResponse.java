/*
 * Holds one response whose data is a single flat record of string fields: places, catalog, client
 * and contact, weights, prices and identifiers. Callers read it through getData, which returns
 * null until setData runs, then through the record's getters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class AutoGrabbingResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String publishNum;
        private String startPlate;
        private String endPlate;
        private String catalogName;
        private String clienter;
        private String weightUnit;
        private String ifHidePrice;
        /**
         * ifHidePrice is a String, not a boolean, so callers compare its text; price and
         * totalPrice are kept separately, with no code here deriving one from the other.
         */
        private String price;
        private String totalPrice;
        private String valuMode;
        /**
         * detachable, singleCarWeight, price, totalPrice and clienterMobile have getters only; the
         * other fields also have setters.
         */
        private String detachable;
        private String singleCarWeight;
        /**
         * weight, singleCarWeight and weightUnit are separate strings, so any conversion between
         * units or totals happens outside this class.
         */
        private String weight;
        private String clienterMobile;
        private String publishId;

        public String getPublishNum() { return publishNum; }
        public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
        public String getStartPlate() { return startPlate; }
        public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
        public String getEndPlate() { return endPlate; }
        public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
        public String getClienter() { return clienter; }
        public void setClienter(String clienter) { this.clienter = clienter; }
        public String getWeightUnit() { return weightUnit; }
        public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
        public String getIfHidePrice() { return ifHidePrice; }
        public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
        public String getPrice() { return price; }
        public String getTotalPrice() { return totalPrice; }
        public String getValuMode() { return valuMode; }
        public void setValuMode(String valuMode) { this.valuMode = valuMode; }
        public String getDetachable() { return detachable; }
        public String getSingleCarWeight() { return singleCarWeight; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getClienterMobile() { return clienterMobile; }
        public String getPublishId() { return publishId; }
        /**
         * setPublishId replaces the stored identifier with no check, so an empty or null value is
         * kept as given.
         */
        public void setPublishId(String publishId) { this.publishId = publishId; }
    }
}

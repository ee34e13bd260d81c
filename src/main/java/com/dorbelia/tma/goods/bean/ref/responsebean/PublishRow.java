/*
 * Serializable bean holding one publish row, with every value kept as text. SpellListBean in
 * MergePromoteScanResponse extends it without adding fields, so a change here changes those nested
 * entries too. Ten of the nineteen fields have setters; the rest are read-only through the public
 * methods.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.io.Serializable;

/**
 * Subclasses such as SpellListBean inherit all nineteen fields along with the Serializable type.
 */
public class PublishRow implements Serializable {
    private String publishNum;
    private String weightUnit;
    /**
     * A flag held as a string, with a setter so callers can change it on a row in place.
     */
    private String ifHidePrice;
    private String price;
    /**
     * price and totalPrice have getters only, while weight can be set. Nothing here multiplies
     * them, so any link between price, weight and totalPrice is whatever the data already holds.
     */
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
    /**
     * clienterMobile has no setter, while clienter does.
     */
    private String clienterMobile;
    private String publishId;

    public String getPublishNum() { return publishNum; }
    public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
    public String getWeightUnit() { return weightUnit; }
    public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
    public String getIfHidePrice() { return ifHidePrice; }
    public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
    public String getPrice() { return price; }
    public String getTotalPrice() { return totalPrice; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getDocuType() { return docuType; }
    public String getAppointTeamType() { return appointTeamType; }
    public String getPrepayFlag() { return prepayFlag; }
    public String getFeeFlag() { return feeFlag; }
    public String getRobDeliveryFlag() { return robDeliveryFlag; }
    public String getJsType() { return jsType; }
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
    public String getClienterMobile() { return clienterMobile; }
    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
}

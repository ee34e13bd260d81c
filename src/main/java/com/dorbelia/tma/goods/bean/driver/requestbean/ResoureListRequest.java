/*
 * Holds the filter values for a resource list request: plate and new-plate values for the start,
 * end and order places, goods and product descriptions, catalog and ownership identifiers,
 * company, owner and cargo names, goodOrderId, publishId, dependNum, qbType and pickupDetaSotr.
 * Every field is a string that is null until set, so an unset filter stays null. Because the class
 * implements Serializable, its own fields take part in Java serialization; fields of
 * BaseRequestBean are included only if that base class is itself Serializable.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.io.Serializable;

public class ResoureListRequest extends BaseRequestBean implements Serializable {
    private String startPlate;
    private String endPlate;
    /**
     * The old and new place values come in pairs (startPlate/startNewPlte, endPlate/endNewPlte,
     * getOrderPlate/getOrderNewPlte). Each is set on its own, so nothing keeps the two values of a
     * pair in step.
     */
    private String getOrderPlate;
    private String startNewPlte;
    private String endNewPlte;
    private String getOrderNewPlte;
    private String goodTypeDesc;
    private String goodName;
    private String prodDesc;
    /**
     * prodDesc and prodDescId are separate strings, and setting one does not touch the other, so a
     * caller that changes one must set the other as well if the two have to match.
     */
    private String prodDescId;
    private String catlogId;
    private String ownershipId;
    private String companyName;
    private String ownerName;
    private String emitCargonName;
    private String goodOrderId;
    private String publishId;
    private String dependNum;
    private String qbType;
    private String pickupDetaSotr;
    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getGetOrderPlate() { return getOrderPlate; }
    public void setGetOrderPlate(String getOrderPlate) { this.getOrderPlate = getOrderPlate; }
    public String getStartNewPlte() { return startNewPlte; }
    public void setStartNewPlte(String startNewPlte) { this.startNewPlte = startNewPlte; }
    public String getEndNewPlte() { return endNewPlte; }
    public void setEndNewPlte(String endNewPlte) { this.endNewPlte = endNewPlte; }
    public String getGetOrderNewPlte() { return getOrderNewPlte; }
    public void setGetOrderNewPlte(String getOrderNewPlte) { this.getOrderNewPlte = getOrderNewPlte; }
    public String getGoodTypeDesc() { return goodTypeDesc; }
    public void setGoodTypeDesc(String goodTypeDesc) { this.goodTypeDesc = goodTypeDesc; }
    /**
     * goodName and qbType have setters but no getters, so unlike the other fields they cannot be
     * read back from this object.
     */
    public void setGoodName(String goodName) { this.goodName = goodName; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public String getProdDescId() { return prodDescId; }
    public void setProdDescId(String prodDescId) { this.prodDescId = prodDescId; }
    public String getCatlogId() { return catlogId; }
    public void setCatlogId(String catlogId) { this.catlogId = catlogId; }
    public String getOwnershipId() { return ownershipId; }
    public void setOwnershipId(String ownershipId) { this.ownershipId = ownershipId; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public String getEmitCargonName() { return emitCargonName; }
    public void setEmitCargonName(String emitCargonName) { this.emitCargonName = emitCargonName; }
    public String getGoodOrderId() { return goodOrderId; }
    public void setGoodOrderId(String goodOrderId) { this.goodOrderId = goodOrderId; }
    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
    public String getDependNum() { return dependNum; }
    public void setDependNum(String dependNum) { this.dependNum = dependNum; }
    public void setQbType(String qbType) { this.qbType = qbType; }
    public String getPickupDetaSotr() { return pickupDetaSotr; }
    public void setPickupDetaSotr(String pickupDetaSotr) { this.pickupDetaSotr = pickupDetaSotr; }
}

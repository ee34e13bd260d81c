/*
 * Plain Serializable holder for order, pricing, route, cargo, weight and vehicle values, all kept
 * as Strings. Unlike the request beans, it extends no base class, so it stands on its own. Because
 * money and weights are text, any arithmetic needs parsing first, and the caller must handle null
 * or non-numeric values. Each field is independent: setting one never updates another.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape; adding
 * or removing a field changes it and stops earlier serialized instances from being read back.
 */
public class CashierDeskInfo implements Serializable {
    private String danHaoType;
    /**
     * The amount is stored as text with no format or scale enforced here, so readers parse it
     * themselves.
     */
    private String payMoney;
    private String catalogName;
    private String startPlate;
    private String endPlate;
    private String weightUnit;
    /**
     * This flag is a String rather than a boolean, so callers compare text, and null means it was
     * never set.
     */
    private String ifHidePrice;
    private String price;
    /**
     * Nothing here keeps totalPrice consistent with price and weight; for example, setting price
     * to "10" and weight to "3" leaves totalPrice unchanged.
     */
    private String totalPrice;
    private String valuMode;
    private String weight;
    /**
     * This is another text flag, and its accepted values are not checked in this class.
     */
    private String detachable;
    /**
     * singleCarWeight, weight and bfWeight are three separate Strings with no link between them
     * enforced here.
     */
    private String singleCarWeight;
    private String carNumber;
    private String remark;
    /**
     * The accessors follow each field's own casing, getDanhao versus getDanHaoType, so any
     * name-based mapping depends on both as written.
     */
    private String danhao;
    private String tblId;
    private String vehicleId;
    private String driverGrabSignPic;
    private String businessMode;
    private String bfWeight;
    private String takeType;
    private String assignId;
    private String grabBillSource;
    private String prodDesc;

    public String getDanHaoType() { return danHaoType; }
    public void setDanHaoType(String danHaoType) { this.danHaoType = danHaoType; }
    public String getPayMoney() { return payMoney; }
    public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
    public String getCatalogName() { return catalogName; }
    public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getWeightUnit() { return weightUnit; }
    public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
    public String getIfHidePrice() { return ifHidePrice; }
    public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getTotalPrice() { return totalPrice; }
    public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
    public String getValuMode() { return valuMode; }
    public void setValuMode(String valuMode) { this.valuMode = valuMode; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getDetachable() { return detachable; }
    public void setDetachable(String detachable) { this.detachable = detachable; }
    public String getSingleCarWeight() { return singleCarWeight; }
    public void setSingleCarWeight(String singleCarWeight) { this.singleCarWeight = singleCarWeight; }
    public String getCarNumber() { return carNumber; }
    public void setCarNumber(String carNumber) { this.carNumber = carNumber; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getDanhao() { return danhao; }
    public void setDanhao(String danhao) { this.danhao = danhao; }
    public String getTblId() { return tblId; }
    public void setTblId(String tblId) { this.tblId = tblId; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public String getDriverGrabSignPic() { return driverGrabSignPic; }
    public String getBusinessMode() { return businessMode; }
    public void setBusinessMode(String businessMode) { this.businessMode = businessMode; }
    public String getBfWeight() { return bfWeight; }
    public void setBfWeight(String bfWeight) { this.bfWeight = bfWeight; }
    public String getTakeType() { return takeType; }
    public String getAssignId() { return assignId; }
    public String getGrabBillSource() { return grabBillSource; }
    public void setGrabBillSource(String grabBillSource) { this.grabBillSource = grabBillSource; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
}

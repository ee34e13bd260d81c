/*
 * Holds one row of a list as a mutable bean that a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library can render, picking the row layout through getItemType. A
 * row may carry child rows of the same class in spellList. A non-empty spellList makes the row
 * type 1 and anything else makes it type 0, so the child list must be in place before the adapter
 * asks for the type. Nearly every value, prices and weights included, is kept as text, so callers
 * parse it and handle null or empty strings. Only some fields have setters; the rest are read-only
 * through the public methods.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable reaches the whole spellList tree because children are the same class. Writing one
 * row also writes every nested child row, and the list object itself must be a serializable List
 * implementation.
 */
public class JYunShuDanContent implements Serializable, MultiItemEntity {
    private String startPlate;
    private String endPlate;
    private String unscheduledCarNum;
    private String prodDesc;
    private String catalogName;
    private String valuMode;
    private String robWeight;
    private String weightUnit;
    private String price;
    private String carryPriceTax;
    private String deliveryWeight;
    private String infoFeeFlag;
    private String infoFeeStatus;
    private String transId;
    private String publishShareId;
    private String infoFeeSkipWXFlag;
    private String feeFlag;
    private String feeStatus;
    private String valStatus;
    private String robDeliveryFlag;
    private String fromType;
    private String feeAmount;
    /**
     * Primitive long, so it reads 0 until something sets it; a missing deadline and a real 0 look
     * the same to callers.
     */
    private long feeDeadline;
    private String takeDeliveryDate;
    private String sum;
    private String publishRemark;
    private String transNum;
    private String prePublishFlag;
    private String singleCarWeight;
    private String qty;
    private String extPlatCode;
    private String publishType;
    private String weightInput;
    private String contactPerson;
    private String contactMobile;
    /**
     * A plain boolean rather than text like its neighbours; it starts false and is changed through
     * setCheck.
     */
    private boolean check;
    private String brokerTollAmount;
    private String brokerTollPriceDiff;
    /**
     * Read by getItemType: null or an empty list gives type 0, while a list holding two child rows
     * gives type 1. Only this level is checked, so a child's own spellList never changes the
     * parent's type.
     */
    private List<JYunShuDanContent> spellList;
    private String toBeDispatch;
    private String publishNum;
    private String prepayFlag;
    private String carrierCarryMode;
    private String detachable;

    /** 1: a merged row whose spell entries DiaoDuDanHuoYuanAdapter lists under it; 0: a single row. */
    @Override
    public int getItemType() { return spellList != null && !spellList.isEmpty() ? 1 : 0; }

    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    /**
     * Getter without a setter, like most fields here; code outside the class cannot change these
     * values through the public methods.
     */
    public String getUnscheduledCarNum() { return unscheduledCarNum; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public String getCatalogName() { return catalogName; }
    public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    public String getValuMode() { return valuMode; }
    public void setValuMode(String valuMode) { this.valuMode = valuMode; }
    public String getRobWeight() { return robWeight; }
    public String getWeightUnit() { return weightUnit; }
    public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
    public String getPrice() { return price; }
    public String getCarryPriceTax() { return carryPriceTax; }
    public String getDeliveryWeight() { return deliveryWeight; }
    public String getInfoFeeFlag() { return infoFeeFlag; }
    public String getInfoFeeStatus() { return infoFeeStatus; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
    public String getInfoFeeSkipWXFlag() { return infoFeeSkipWXFlag; }
    public String getFeeFlag() { return feeFlag; }
    public String getFeeStatus() { return feeStatus; }
    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    public String getRobDeliveryFlag() { return robDeliveryFlag; }
    public String getFromType() { return fromType; }
    public String getFeeAmount() { return feeAmount; }
    public long getFeeDeadline() { return feeDeadline; }
    public String getTakeDeliveryDate() { return takeDeliveryDate; }
    public String getSum() { return sum; }
    public String getPublishRemark() { return publishRemark; }
    public String getTransNum() { return transNum; }
    public String getPrePublishFlag() { return prePublishFlag; }
    public void setPrePublishFlag(String prePublishFlag) { this.prePublishFlag = prePublishFlag; }
    public String getSingleCarWeight() { return singleCarWeight; }
    public String getQty() { return qty; }
    public String getExtPlatCode() { return extPlatCode; }
    public String getPublishType() { return publishType; }
    public String getWeightInput() { return weightInput; }
    public void setWeightInput(String weightInput) { this.weightInput = weightInput; }
    public String getContactPerson() { return contactPerson; }
    public String getContactMobile() { return contactMobile; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public String getBrokerTollAmount() { return brokerTollAmount; }
    public void setBrokerTollAmount(String brokerTollAmount) { this.brokerTollAmount = brokerTollAmount; }
    public String getBrokerTollPriceDiff() { return brokerTollPriceDiff; }
    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) { this.brokerTollPriceDiff = brokerTollPriceDiff; }
    /**
     * Returns the field itself, not a copy, so adding to or clearing the returned list changes
     * what getItemType reports on its next call.
     */
    public List<JYunShuDanContent> getSpellList() { return spellList; }
    public String getToBeDispatch() { return toBeDispatch; }
    public String getPublishNum() { return publishNum; }
    public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
    public String getPrepayFlag() { return prepayFlag; }
    public String getCarrierCarryMode() { return carrierCarryMode; }
    public String getDetachable() { return detachable; }
}

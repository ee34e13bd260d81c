/*
 * Holds the base fields of a dispatch record: nearly all Strings, plus two picture lists and one
 * long deadline, and DDisPatchContent extends it. DDisPatchContent items appear in both
 * DispatchListResponse and DDisPatchDetailResponse, so changes here reach both replies. It
 * implements Serializable, so its subclass is Serializable as well without declaring it.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.io.Serializable;
import java.util.List;

public class DisPatchContent implements Serializable {
    /**
     * Times, weights, prices and amounts are all kept as Strings, so a caller doing arithmetic
     * must parse them and cope with null or non-numeric text.
     */
    private String fromType;
    private String deliveryNum;
    private String publishNum;
    private String prodDesc;
    private String catalogName;
    private String billPlate;
    private String startPlate;
    private String endPlate;
    private String takeDeliveryDate;
    private String valStatus;
    private String billTime;
    private String deliveryTime;
    private String finishTime;
    private String billSender;
    private String biller;
    private String sender;
    private String receiver;
    private String vehicleNum;
    private String poundNum;
    private String settleStatus;
    private String puRemark;
    /**
     * price, weight and payAmount are independent fields, and nothing here computes one from the
     * others, so calling setWeight leaves payAmount unchanged.
     */
    private String price;
    private String weightUnit;
    private String valuMode;
    private String weight;
    private String payAmount;
    private String prepayFlag;
    private String prepayAmount;
    private String prepayPaystatus;
    private String carrierCarryMode;
    private String signStatus;
    private String truckLoadingWeight;
    private String takeDeliveryWeight;
    private String planCarNum;
    private String goodsInsurancePayerType;
    private String goodsInsuranceFlag;
    private String goodsInsuranceAmount;
    private String transInfoButtonFlag;
    private String refundButtonFlag;
    private String supplementPriceButtonFlag;
    private String type;
    private String unloadingChargeQrcodeButton;
    private String payBillStatus;
    private String deliveryPicMode;
    /**
     * Both picture lists are returned as stored, so a null list stays null and edits to a returned
     * list change this record.
     */
    private List<String> picUrlList;
    private List<String> bdPicUrlList;
    private String senderMobile;
    private String receiverMobile;
    private String billSenderMobile;
    private String billerMobile;
    private String unloadingRefundFlag;
    private String businessNumber;
    private String socialBillDId;
    private String businessId;
    private String deliveryId;
    private String clienter;
    private String settleBillId;
    private String infoFeeFlag;
    private String infoFeeStatus;
    private String infoFeeChargeType;
    private String infoFeeAmount;
    /**
     * This is the only primitive field in this class, so it reads 0 when never filled, while every
     * other field reads null.
     */
    private long infoFeeDeadline;
    private String publishShareId;
    private String feeFlag;

    /**
     * Eighteen fields have setters: deliveryNum, publishNum, prodDesc, catalogName, billPlate,
     * startPlate, endPlate, valStatus, vehicleNum, weightUnit, valuMode, weight, planCarNum, type,
     * deliveryId, clienter, settleBillId and publishShareId. The rest are private with getters
     * only, so not even DDisPatchContent can assign them.
     */
    public String getFromType() { return fromType; }
    public String getDeliveryNum() { return deliveryNum; }
    /**
     * Setters assign without checks, so null or an empty string is stored as given and returned
     * later unchanged.
     */
    public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
    public String getPublishNum() { return publishNum; }
    public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public String getCatalogName() { return catalogName; }
    public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    public String getBillPlate() { return billPlate; }
    /**
     * DDisPatchContent keeps separate startPlate, endPlate and billPlate Lng and Lat doubles, and
     * these plate setters never touch them.
     */
    public void setBillPlate(String billPlate) { this.billPlate = billPlate; }
    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getTakeDeliveryDate() { return takeDeliveryDate; }
    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    public String getBillTime() { return billTime; }
    public String getDeliveryTime() { return deliveryTime; }
    public String getFinishTime() { return finishTime; }
    public String getBillSender() { return billSender; }
    public String getBiller() { return biller; }
    public String getSender() { return sender; }
    public String getReceiver() { return receiver; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public String getPoundNum() { return poundNum; }
    public String getSettleStatus() { return settleStatus; }
    public String getPuRemark() { return puRemark; }
    public String getPrice() { return price; }
    public String getWeightUnit() { return weightUnit; }
    /**
     * weightUnit, valuMode and weight are separately settable, and setting one never adjusts
     * another, so callers change them together when one depends on another.
     */
    public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
    public String getValuMode() { return valuMode; }
    public void setValuMode(String valuMode) { this.valuMode = valuMode; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getPayAmount() { return payAmount; }
    public String getPrepayFlag() { return prepayFlag; }
    public String getPrepayAmount() { return prepayAmount; }
    public String getPrepayPaystatus() { return prepayPaystatus; }
    public String getCarrierCarryMode() { return carrierCarryMode; }
    public String getSignStatus() { return signStatus; }
    public String getTruckLoadingWeight() { return truckLoadingWeight; }
    public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
    public String getGoodsInsurancePayerType() { return goodsInsurancePayerType; }
    public String getGoodsInsuranceFlag() { return goodsInsuranceFlag; }
    public String getGoodsInsuranceAmount() { return goodsInsuranceAmount; }
    public String getTransInfoButtonFlag() { return transInfoButtonFlag; }
    public String getRefundButtonFlag() { return refundButtonFlag; }
    public String getSupplementPriceButtonFlag() { return supplementPriceButtonFlag; }
    public String getType() { return type; }
    /**
     * type has a setter while fromType has none. Both are plain Strings with no set of allowed
     * values enforced here.
     */
    public void setType(String type) { this.type = type; }
    public String getUnloadingChargeQrcodeButton() { return unloadingChargeQrcodeButton; }
    public String getPayBillStatus() { return payBillStatus; }
    public String getDeliveryPicMode() { return deliveryPicMode; }
    public List<String> getPicUrlList() { return picUrlList; }
    public List<String> getBdPicUrlList() { return bdPicUrlList; }
    public String getSenderMobile() { return senderMobile; }
    public String getReceiverMobile() { return receiverMobile; }
    public String getBillSenderMobile() { return billSenderMobile; }
    public String getBillerMobile() { return billerMobile; }
    public String getUnloadingRefundFlag() { return unloadingRefundFlag; }
    public String getBusinessNumber() { return businessNumber; }
    public String getSocialBillDId() { return socialBillDId; }
    public String getBusinessId() { return businessId; }
    /**
     * deliveryId can be overwritten by callers, unlike businessId and socialBillDId, which have
     * getters only.
     */
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getClienter() { return clienter; }
    public void setClienter(String clienter) { this.clienter = clienter; }
    public String getSettleBillId() { return settleBillId; }
    public void setSettleBillId(String settleBillId) { this.settleBillId = settleBillId; }
    public String getInfoFeeFlag() { return infoFeeFlag; }
    public String getInfoFeeStatus() { return infoFeeStatus; }
    public String getInfoFeeChargeType() { return infoFeeChargeType; }
    public String getInfoFeeAmount() { return infoFeeAmount; }
    /**
     * Returns 0 for an unfilled deadline, so a caller treating it as a time must check for 0
     * first.
     */
    public long getInfoFeeDeadline() { return infoFeeDeadline; }
    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
    public String getFeeFlag() { return feeFlag; }
}

package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.io.Serializable;
import java.util.List;

public class DisPatchContent implements Serializable {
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
    private long infoFeeDeadline;
    private String publishShareId;
    private String feeFlag;

    public String getFromType() { return fromType; }
    public void setFromType(String fromType) { this.fromType = fromType; }
    public String getDeliveryNum() { return deliveryNum; }
    public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
    public String getPublishNum() { return publishNum; }
    public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public String getCatalogName() { return catalogName; }
    public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    public String getBillPlate() { return billPlate; }
    public void setBillPlate(String billPlate) { this.billPlate = billPlate; }
    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getTakeDeliveryDate() { return takeDeliveryDate; }
    public void setTakeDeliveryDate(String takeDeliveryDate) { this.takeDeliveryDate = takeDeliveryDate; }
    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    public String getBillTime() { return billTime; }
    public void setBillTime(String billTime) { this.billTime = billTime; }
    public String getDeliveryTime() { return deliveryTime; }
    public void setDeliveryTime(String deliveryTime) { this.deliveryTime = deliveryTime; }
    public String getFinishTime() { return finishTime; }
    public void setFinishTime(String finishTime) { this.finishTime = finishTime; }
    public String getBillSender() { return billSender; }
    public void setBillSender(String billSender) { this.billSender = billSender; }
    public String getBiller() { return biller; }
    public void setBiller(String biller) { this.biller = biller; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getReceiver() { return receiver; }
    public void setReceiver(String receiver) { this.receiver = receiver; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public String getPoundNum() { return poundNum; }
    public void setPoundNum(String poundNum) { this.poundNum = poundNum; }
    public String getSettleStatus() { return settleStatus; }
    public void setSettleStatus(String settleStatus) { this.settleStatus = settleStatus; }
    public String getPuRemark() { return puRemark; }
    public void setPuRemark(String puRemark) { this.puRemark = puRemark; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getWeightUnit() { return weightUnit; }
    public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
    public String getValuMode() { return valuMode; }
    public void setValuMode(String valuMode) { this.valuMode = valuMode; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getPayAmount() { return payAmount; }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
    public String getPrepayFlag() { return prepayFlag; }
    public void setPrepayFlag(String prepayFlag) { this.prepayFlag = prepayFlag; }
    public String getPrepayAmount() { return prepayAmount; }
    public void setPrepayAmount(String prepayAmount) { this.prepayAmount = prepayAmount; }
    public String getPrepayPaystatus() { return prepayPaystatus; }
    public void setPrepayPaystatus(String prepayPaystatus) { this.prepayPaystatus = prepayPaystatus; }
    public String getCarrierCarryMode() { return carrierCarryMode; }
    public void setCarrierCarryMode(String carrierCarryMode) { this.carrierCarryMode = carrierCarryMode; }
    public String getSignStatus() { return signStatus; }
    public void setSignStatus(String signStatus) { this.signStatus = signStatus; }
    public String getTruckLoadingWeight() { return truckLoadingWeight; }
    public void setTruckLoadingWeight(String truckLoadingWeight) { this.truckLoadingWeight = truckLoadingWeight; }
    public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
    public void setTakeDeliveryWeight(String takeDeliveryWeight) { this.takeDeliveryWeight = takeDeliveryWeight; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
    public String getGoodsInsurancePayerType() { return goodsInsurancePayerType; }
    public void setGoodsInsurancePayerType(String goodsInsurancePayerType) { this.goodsInsurancePayerType = goodsInsurancePayerType; }
    public String getGoodsInsuranceFlag() { return goodsInsuranceFlag; }
    public void setGoodsInsuranceFlag(String goodsInsuranceFlag) { this.goodsInsuranceFlag = goodsInsuranceFlag; }
    public String getGoodsInsuranceAmount() { return goodsInsuranceAmount; }
    public void setGoodsInsuranceAmount(String goodsInsuranceAmount) { this.goodsInsuranceAmount = goodsInsuranceAmount; }
    public String getTransInfoButtonFlag() { return transInfoButtonFlag; }
    public void setTransInfoButtonFlag(String transInfoButtonFlag) { this.transInfoButtonFlag = transInfoButtonFlag; }
    public String getRefundButtonFlag() { return refundButtonFlag; }
    public void setRefundButtonFlag(String refundButtonFlag) { this.refundButtonFlag = refundButtonFlag; }
    public String getSupplementPriceButtonFlag() { return supplementPriceButtonFlag; }
    public void setSupplementPriceButtonFlag(String supplementPriceButtonFlag) { this.supplementPriceButtonFlag = supplementPriceButtonFlag; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUnloadingChargeQrcodeButton() { return unloadingChargeQrcodeButton; }
    public void setUnloadingChargeQrcodeButton(String unloadingChargeQrcodeButton) { this.unloadingChargeQrcodeButton = unloadingChargeQrcodeButton; }
    public String getPayBillStatus() { return payBillStatus; }
    public void setPayBillStatus(String payBillStatus) { this.payBillStatus = payBillStatus; }
    public String getDeliveryPicMode() { return deliveryPicMode; }
    public void setDeliveryPicMode(String deliveryPicMode) { this.deliveryPicMode = deliveryPicMode; }
    public List<String> getPicUrlList() { return picUrlList; }
    public void setPicUrlList(List<String> picUrlList) { this.picUrlList = picUrlList; }
    public List<String> getBdPicUrlList() { return bdPicUrlList; }
    public void setBdPicUrlList(List<String> bdPicUrlList) { this.bdPicUrlList = bdPicUrlList; }
    public String getSenderMobile() { return senderMobile; }
    public void setSenderMobile(String senderMobile) { this.senderMobile = senderMobile; }
    public String getReceiverMobile() { return receiverMobile; }
    public void setReceiverMobile(String receiverMobile) { this.receiverMobile = receiverMobile; }
    public String getBillSenderMobile() { return billSenderMobile; }
    public void setBillSenderMobile(String billSenderMobile) { this.billSenderMobile = billSenderMobile; }
    public String getBillerMobile() { return billerMobile; }
    public void setBillerMobile(String billerMobile) { this.billerMobile = billerMobile; }
    public String getUnloadingRefundFlag() { return unloadingRefundFlag; }
    public void setUnloadingRefundFlag(String unloadingRefundFlag) { this.unloadingRefundFlag = unloadingRefundFlag; }
    public String getBusinessNumber() { return businessNumber; }
    public void setBusinessNumber(String businessNumber) { this.businessNumber = businessNumber; }
    public String getSocialBillDId() { return socialBillDId; }
    public void setSocialBillDId(String socialBillDId) { this.socialBillDId = socialBillDId; }
    public String getBusinessId() { return businessId; }
    public void setBusinessId(String businessId) { this.businessId = businessId; }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getClienter() { return clienter; }
    public void setClienter(String clienter) { this.clienter = clienter; }
    public String getSettleBillId() { return settleBillId; }
    public void setSettleBillId(String settleBillId) { this.settleBillId = settleBillId; }
    public String getInfoFeeFlag() { return infoFeeFlag; }
    public void setInfoFeeFlag(String infoFeeFlag) { this.infoFeeFlag = infoFeeFlag; }
    public String getInfoFeeStatus() { return infoFeeStatus; }
    public void setInfoFeeStatus(String infoFeeStatus) { this.infoFeeStatus = infoFeeStatus; }
    public String getInfoFeeChargeType() { return infoFeeChargeType; }
    public void setInfoFeeChargeType(String infoFeeChargeType) { this.infoFeeChargeType = infoFeeChargeType; }
    public String getInfoFeeAmount() { return infoFeeAmount; }
    public void setInfoFeeAmount(String infoFeeAmount) { this.infoFeeAmount = infoFeeAmount; }
    public long getInfoFeeDeadline() { return infoFeeDeadline; }
    public void setInfoFeeDeadline(long infoFeeDeadline) { this.infoFeeDeadline = infoFeeDeadline; }
    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
    public String getFeeFlag() { return feeFlag; }
    public void setFeeFlag(String feeFlag) { this.feeFlag = feeFlag; }
}

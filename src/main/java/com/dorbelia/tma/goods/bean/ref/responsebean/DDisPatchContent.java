package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.io.Serializable;
import java.util.List;

public class DDisPatchContent implements Serializable {
    private String carrierCarryMode;
    private String valStatus;
    private List<String> bdPicUrlList;
    private String settleStatus;
    private String deliveryId;
    private String firstRejectReason;
    private String originalTime;
    private String weightUnit;
    private String truckLoadingWeight;
    private String takeDeliveryWeight;
    private List<String> picUrlList;
    private String addWatermarkFlag;
    private String signStatus;
    private String mineJoinFlag;
    private String truckLoadingOrderFlag;
    private String gpsUploadStatus;
    private String extPlatCode;
    private String loadUnloadRoutePic;
    private String jnxsTruckInfoShowFlag;
    private String sgRemark;
    private String warehouse;
    private String stockpileName;
    private String ifHidePrice;
    private String price;
    private String leadSealStatus;
    private DeliveryLeadSealInfoVoBean deliveryLeadSealInfoVo;
    private String leadSealState;
    private String damageRemark;
    private String transInfoButtonFlag;
    private String refundButtonFlag;
    private String supplementPriceButtonFlag;
    private String type;
    private String unloadingChargeQrcodeButton;
    private String esPaymentTime;
    private String ifTaxTransport;
    private String truckPicUpdateFlag;
    private String agreementShowFlag;
    private String expectTime;
    private String oneselfAndFiveFlag;
    private String oneselfAndFiveContent;
    private String settleErrorFlag;
    private String carrierType;
    private String valuMode;
    private String weight;
    private String payAmount;
    private String goodPrice;
    private String ifHiddenGoodsPrice;
    private String lossType;
    private String lossWeight;
    private double lossRatio;
    private String deliveryNum;
    private String publishNum;
    private String prodDesc;
    private String catalogName;
    private String billPlate;
    private String startPlate;
    private String takeFenceName;
    private String autoGrabRouteType;
    private String endPlate;
    private String takeDeliveryDate;
    private long createdTime;
    private String billTime;
    private String deliveryTime;
    private String finishTime;
    private String billSender;
    private String biller;
    private String sender;
    private String receiver;
    private String poundNum;
    private String businessMode;
    private String loadingBillId;
    private String goodsOwnerPs;
    private String puRemark;
    private String stevedoreName;
    private String stevedoreMobile;
    private String preloadingWeight;
    private String prepayFlag;
    private String prepayAmount;
    private String prepayPaystatus;
    private String bankNum;
    private String cardHolderName;
    private String defaultFlag;
    private String activeQueue;
    private String vehicleNum;
    private String goodsInsurancePayerType;
    private String goodsInsuranceFlag;
    private String goodsInsuranceAmount;
    private String insurancePromptContent;
    private String collFlag;
    private String collBrokerName;
    private String collBrokerPhone;
    private String feeFlag;
    private String feeStatus;
    private String registerFlag;
    private String payBillStatus;
    private String deliveryPicMode;
    private String disPlayFlag;
    private String bfjkFlag;
    private String appointmentFlag;
    private String signInFlag;
    private String applyCancelFlag;
    private String feeAmount;
    private long feeDeadline;
    private String grabCancelFlag;
    private String orderCancelMinTime;
    private String terminationReason;
    private String billerMobile;
    private String billSenderMobile;
    private String senderMobile;
    private String receiverMobile;
    private String planCarNum;
    private String ownerId;
    private String jnxsTruckInfoShowUrl;
    private String unloadingRefundFlag;
    private String businessNumber;
    private String socialBillDId;
    private String businessId;
    private AppointmentInfoBean appointmentInfo;
    private String collBrokerId;
    private String recognizePoundFlag;
    private String antiCrossingGoodsFlag;
    private String endPlateCountry;
    private String settleBillId;
    private String fromType;
    private String clienter;
    private double startPlateLng;
    private double startPlateLat;
    private double endPlateLng;
    private double endPlateLat;
    private double billPlateLng;
    private double billPlateLat;
    private String remark;
    private int tabIndex;
    private String infoFeeFlag;
    private String infoFeeStatus;
    private String infoFeeChargeType;
    private String infoFeeAmount;
    private long infoFeeDeadline;
    private String preAuditStatus;
    private String billCancelFlag;
    private String publishShareId;
    private String truckFlag;

    public String getCarrierCarryMode() { return carrierCarryMode; }
    public void setCarrierCarryMode(String carrierCarryMode) { this.carrierCarryMode = carrierCarryMode; }
    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    public List<String> getBdPicUrlList() { return bdPicUrlList; }
    public void setBdPicUrlList(List<String> bdPicUrlList) { this.bdPicUrlList = bdPicUrlList; }
    public String getSettleStatus() { return settleStatus; }
    public void setSettleStatus(String settleStatus) { this.settleStatus = settleStatus; }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getFirstRejectReason() { return firstRejectReason; }
    public void setFirstRejectReason(String firstRejectReason) { this.firstRejectReason = firstRejectReason; }
    public String getOriginalTime() { return originalTime; }
    public void setOriginalTime(String originalTime) { this.originalTime = originalTime; }
    public String getWeightUnit() { return weightUnit; }
    public void setWeightUnit(String weightUnit) { this.weightUnit = weightUnit; }
    public String getTruckLoadingWeight() { return truckLoadingWeight; }
    public void setTruckLoadingWeight(String truckLoadingWeight) { this.truckLoadingWeight = truckLoadingWeight; }
    public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
    public void setTakeDeliveryWeight(String takeDeliveryWeight) { this.takeDeliveryWeight = takeDeliveryWeight; }
    public List<String> getPicUrlList() { return picUrlList; }
    public void setPicUrlList(List<String> picUrlList) { this.picUrlList = picUrlList; }
    public String getAddWatermarkFlag() { return addWatermarkFlag; }
    public void setAddWatermarkFlag(String addWatermarkFlag) { this.addWatermarkFlag = addWatermarkFlag; }
    public String getSignStatus() { return signStatus; }
    public void setSignStatus(String signStatus) { this.signStatus = signStatus; }
    public String getMineJoinFlag() { return mineJoinFlag; }
    public void setMineJoinFlag(String mineJoinFlag) { this.mineJoinFlag = mineJoinFlag; }
    public String getTruckLoadingOrderFlag() { return truckLoadingOrderFlag; }
    public void setTruckLoadingOrderFlag(String truckLoadingOrderFlag) { this.truckLoadingOrderFlag = truckLoadingOrderFlag; }
    public String getGpsUploadStatus() { return gpsUploadStatus; }
    public void setGpsUploadStatus(String gpsUploadStatus) { this.gpsUploadStatus = gpsUploadStatus; }
    public String getExtPlatCode() { return extPlatCode; }
    public void setExtPlatCode(String extPlatCode) { this.extPlatCode = extPlatCode; }
    public String getLoadUnloadRoutePic() { return loadUnloadRoutePic; }
    public void setLoadUnloadRoutePic(String loadUnloadRoutePic) { this.loadUnloadRoutePic = loadUnloadRoutePic; }
    public String getJnxsTruckInfoShowFlag() { return jnxsTruckInfoShowFlag; }
    public void setJnxsTruckInfoShowFlag(String jnxsTruckInfoShowFlag) { this.jnxsTruckInfoShowFlag = jnxsTruckInfoShowFlag; }
    public String getSgRemark() { return sgRemark; }
    public void setSgRemark(String sgRemark) { this.sgRemark = sgRemark; }
    public String getWarehouse() { return warehouse; }
    public void setWarehouse(String warehouse) { this.warehouse = warehouse; }
    public String getStockpileName() { return stockpileName; }
    public void setStockpileName(String stockpileName) { this.stockpileName = stockpileName; }
    public String getIfHidePrice() { return ifHidePrice; }
    public void setIfHidePrice(String ifHidePrice) { this.ifHidePrice = ifHidePrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getLeadSealStatus() { return leadSealStatus; }
    public void setLeadSealStatus(String leadSealStatus) { this.leadSealStatus = leadSealStatus; }
    public DeliveryLeadSealInfoVoBean getDeliveryLeadSealInfoVo() { return deliveryLeadSealInfoVo; }
    public void setDeliveryLeadSealInfoVo(DeliveryLeadSealInfoVoBean deliveryLeadSealInfoVo) { this.deliveryLeadSealInfoVo = deliveryLeadSealInfoVo; }
    public String getLeadSealState() { return leadSealState; }
    public void setLeadSealState(String leadSealState) { this.leadSealState = leadSealState; }
    public String getDamageRemark() { return damageRemark; }
    public void setDamageRemark(String damageRemark) { this.damageRemark = damageRemark; }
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
    public String getEsPaymentTime() { return esPaymentTime; }
    public void setEsPaymentTime(String esPaymentTime) { this.esPaymentTime = esPaymentTime; }
    public String getIfTaxTransport() { return ifTaxTransport; }
    public void setIfTaxTransport(String ifTaxTransport) { this.ifTaxTransport = ifTaxTransport; }
    public String getTruckPicUpdateFlag() { return truckPicUpdateFlag; }
    public void setTruckPicUpdateFlag(String truckPicUpdateFlag) { this.truckPicUpdateFlag = truckPicUpdateFlag; }
    public String getAgreementShowFlag() { return agreementShowFlag; }
    public void setAgreementShowFlag(String agreementShowFlag) { this.agreementShowFlag = agreementShowFlag; }
    public String getExpectTime() { return expectTime; }
    public void setExpectTime(String expectTime) { this.expectTime = expectTime; }
    public String getOneselfAndFiveFlag() { return oneselfAndFiveFlag; }
    public void setOneselfAndFiveFlag(String oneselfAndFiveFlag) { this.oneselfAndFiveFlag = oneselfAndFiveFlag; }
    public String getOneselfAndFiveContent() { return oneselfAndFiveContent; }
    public void setOneselfAndFiveContent(String oneselfAndFiveContent) { this.oneselfAndFiveContent = oneselfAndFiveContent; }
    public String getSettleErrorFlag() { return settleErrorFlag; }
    public void setSettleErrorFlag(String settleErrorFlag) { this.settleErrorFlag = settleErrorFlag; }
    public String getCarrierType() { return carrierType; }
    public void setCarrierType(String carrierType) { this.carrierType = carrierType; }
    public String getValuMode() { return valuMode; }
    public void setValuMode(String valuMode) { this.valuMode = valuMode; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getPayAmount() { return payAmount; }
    public void setPayAmount(String payAmount) { this.payAmount = payAmount; }
    public String getGoodPrice() { return goodPrice; }
    public void setGoodPrice(String goodPrice) { this.goodPrice = goodPrice; }
    public String getIfHiddenGoodsPrice() { return ifHiddenGoodsPrice; }
    public void setIfHiddenGoodsPrice(String ifHiddenGoodsPrice) { this.ifHiddenGoodsPrice = ifHiddenGoodsPrice; }
    public String getLossType() { return lossType; }
    public void setLossType(String lossType) { this.lossType = lossType; }
    public String getLossWeight() { return lossWeight; }
    public void setLossWeight(String lossWeight) { this.lossWeight = lossWeight; }
    public double getLossRatio() { return lossRatio; }
    public void setLossRatio(double lossRatio) { this.lossRatio = lossRatio; }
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
    public String getTakeFenceName() { return takeFenceName; }
    public void setTakeFenceName(String takeFenceName) { this.takeFenceName = takeFenceName; }
    public String getAutoGrabRouteType() { return autoGrabRouteType; }
    public void setAutoGrabRouteType(String autoGrabRouteType) { this.autoGrabRouteType = autoGrabRouteType; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getTakeDeliveryDate() { return takeDeliveryDate; }
    public void setTakeDeliveryDate(String takeDeliveryDate) { this.takeDeliveryDate = takeDeliveryDate; }
    public long getCreatedTime() { return createdTime; }
    public void setCreatedTime(long createdTime) { this.createdTime = createdTime; }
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
    public String getPoundNum() { return poundNum; }
    public void setPoundNum(String poundNum) { this.poundNum = poundNum; }
    public String getBusinessMode() { return businessMode; }
    public void setBusinessMode(String businessMode) { this.businessMode = businessMode; }
    public String getLoadingBillId() { return loadingBillId; }
    public void setLoadingBillId(String loadingBillId) { this.loadingBillId = loadingBillId; }
    public String getGoodsOwnerPs() { return goodsOwnerPs; }
    public void setGoodsOwnerPs(String goodsOwnerPs) { this.goodsOwnerPs = goodsOwnerPs; }
    public String getPuRemark() { return puRemark; }
    public void setPuRemark(String puRemark) { this.puRemark = puRemark; }
    public String getStevedoreName() { return stevedoreName; }
    public void setStevedoreName(String stevedoreName) { this.stevedoreName = stevedoreName; }
    public String getStevedoreMobile() { return stevedoreMobile; }
    public void setStevedoreMobile(String stevedoreMobile) { this.stevedoreMobile = stevedoreMobile; }
    public String getPreloadingWeight() { return preloadingWeight; }
    public void setPreloadingWeight(String preloadingWeight) { this.preloadingWeight = preloadingWeight; }
    public String getPrepayFlag() { return prepayFlag; }
    public void setPrepayFlag(String prepayFlag) { this.prepayFlag = prepayFlag; }
    public String getPrepayAmount() { return prepayAmount; }
    public void setPrepayAmount(String prepayAmount) { this.prepayAmount = prepayAmount; }
    public String getPrepayPaystatus() { return prepayPaystatus; }
    public void setPrepayPaystatus(String prepayPaystatus) { this.prepayPaystatus = prepayPaystatus; }
    public String getBankNum() { return bankNum; }
    public void setBankNum(String bankNum) { this.bankNum = bankNum; }
    public String getCardHolderName() { return cardHolderName; }
    public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }
    public String getDefaultFlag() { return defaultFlag; }
    public void setDefaultFlag(String defaultFlag) { this.defaultFlag = defaultFlag; }
    public String getActiveQueue() { return activeQueue; }
    public void setActiveQueue(String activeQueue) { this.activeQueue = activeQueue; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public String getGoodsInsurancePayerType() { return goodsInsurancePayerType; }
    public void setGoodsInsurancePayerType(String goodsInsurancePayerType) { this.goodsInsurancePayerType = goodsInsurancePayerType; }
    public String getGoodsInsuranceFlag() { return goodsInsuranceFlag; }
    public void setGoodsInsuranceFlag(String goodsInsuranceFlag) { this.goodsInsuranceFlag = goodsInsuranceFlag; }
    public String getGoodsInsuranceAmount() { return goodsInsuranceAmount; }
    public void setGoodsInsuranceAmount(String goodsInsuranceAmount) { this.goodsInsuranceAmount = goodsInsuranceAmount; }
    public String getInsurancePromptContent() { return insurancePromptContent; }
    public void setInsurancePromptContent(String insurancePromptContent) { this.insurancePromptContent = insurancePromptContent; }
    public String getCollFlag() { return collFlag; }
    public void setCollFlag(String collFlag) { this.collFlag = collFlag; }
    public String getCollBrokerName() { return collBrokerName; }
    public void setCollBrokerName(String collBrokerName) { this.collBrokerName = collBrokerName; }
    public String getCollBrokerPhone() { return collBrokerPhone; }
    public void setCollBrokerPhone(String collBrokerPhone) { this.collBrokerPhone = collBrokerPhone; }
    public String getFeeFlag() { return feeFlag; }
    public void setFeeFlag(String feeFlag) { this.feeFlag = feeFlag; }
    public String getFeeStatus() { return feeStatus; }
    public void setFeeStatus(String feeStatus) { this.feeStatus = feeStatus; }
    public String getRegisterFlag() { return registerFlag; }
    public void setRegisterFlag(String registerFlag) { this.registerFlag = registerFlag; }
    public String getPayBillStatus() { return payBillStatus; }
    public void setPayBillStatus(String payBillStatus) { this.payBillStatus = payBillStatus; }
    public String getDeliveryPicMode() { return deliveryPicMode; }
    public void setDeliveryPicMode(String deliveryPicMode) { this.deliveryPicMode = deliveryPicMode; }
    public String getDisPlayFlag() { return disPlayFlag; }
    public void setDisPlayFlag(String disPlayFlag) { this.disPlayFlag = disPlayFlag; }
    public String getBfjkFlag() { return bfjkFlag; }
    public void setBfjkFlag(String bfjkFlag) { this.bfjkFlag = bfjkFlag; }
    public String getAppointmentFlag() { return appointmentFlag; }
    public void setAppointmentFlag(String appointmentFlag) { this.appointmentFlag = appointmentFlag; }
    public String getSignInFlag() { return signInFlag; }
    public void setSignInFlag(String signInFlag) { this.signInFlag = signInFlag; }
    public String getApplyCancelFlag() { return applyCancelFlag; }
    public void setApplyCancelFlag(String applyCancelFlag) { this.applyCancelFlag = applyCancelFlag; }
    public String getFeeAmount() { return feeAmount; }
    public void setFeeAmount(String feeAmount) { this.feeAmount = feeAmount; }
    public long getFeeDeadline() { return feeDeadline; }
    public void setFeeDeadline(long feeDeadline) { this.feeDeadline = feeDeadline; }
    public String getGrabCancelFlag() { return grabCancelFlag; }
    public void setGrabCancelFlag(String grabCancelFlag) { this.grabCancelFlag = grabCancelFlag; }
    public String getOrderCancelMinTime() { return orderCancelMinTime; }
    public void setOrderCancelMinTime(String orderCancelMinTime) { this.orderCancelMinTime = orderCancelMinTime; }
    public String getTerminationReason() { return terminationReason; }
    public void setTerminationReason(String terminationReason) { this.terminationReason = terminationReason; }
    public String getBillerMobile() { return billerMobile; }
    public void setBillerMobile(String billerMobile) { this.billerMobile = billerMobile; }
    public String getBillSenderMobile() { return billSenderMobile; }
    public void setBillSenderMobile(String billSenderMobile) { this.billSenderMobile = billSenderMobile; }
    public String getSenderMobile() { return senderMobile; }
    public void setSenderMobile(String senderMobile) { this.senderMobile = senderMobile; }
    public String getReceiverMobile() { return receiverMobile; }
    public void setReceiverMobile(String receiverMobile) { this.receiverMobile = receiverMobile; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getJnxsTruckInfoShowUrl() { return jnxsTruckInfoShowUrl; }
    public void setJnxsTruckInfoShowUrl(String jnxsTruckInfoShowUrl) { this.jnxsTruckInfoShowUrl = jnxsTruckInfoShowUrl; }
    public String getUnloadingRefundFlag() { return unloadingRefundFlag; }
    public void setUnloadingRefundFlag(String unloadingRefundFlag) { this.unloadingRefundFlag = unloadingRefundFlag; }
    public String getBusinessNumber() { return businessNumber; }
    public void setBusinessNumber(String businessNumber) { this.businessNumber = businessNumber; }
    public String getSocialBillDId() { return socialBillDId; }
    public void setSocialBillDId(String socialBillDId) { this.socialBillDId = socialBillDId; }
    public String getBusinessId() { return businessId; }
    public void setBusinessId(String businessId) { this.businessId = businessId; }
    public AppointmentInfoBean getAppointmentInfo() { return appointmentInfo; }
    public void setAppointmentInfo(AppointmentInfoBean appointmentInfo) { this.appointmentInfo = appointmentInfo; }
    public String getCollBrokerId() { return collBrokerId; }
    public void setCollBrokerId(String collBrokerId) { this.collBrokerId = collBrokerId; }
    public String getRecognizePoundFlag() { return recognizePoundFlag; }
    public void setRecognizePoundFlag(String recognizePoundFlag) { this.recognizePoundFlag = recognizePoundFlag; }
    public String getAntiCrossingGoodsFlag() { return antiCrossingGoodsFlag; }
    public void setAntiCrossingGoodsFlag(String antiCrossingGoodsFlag) { this.antiCrossingGoodsFlag = antiCrossingGoodsFlag; }
    public String getEndPlateCountry() { return endPlateCountry; }
    public void setEndPlateCountry(String endPlateCountry) { this.endPlateCountry = endPlateCountry; }
    public String getSettleBillId() { return settleBillId; }
    public void setSettleBillId(String settleBillId) { this.settleBillId = settleBillId; }
    public String getFromType() { return fromType; }
    public void setFromType(String fromType) { this.fromType = fromType; }
    public String getClienter() { return clienter; }
    public void setClienter(String clienter) { this.clienter = clienter; }
    public double getStartPlateLng() { return startPlateLng; }
    public void setStartPlateLng(double startPlateLng) { this.startPlateLng = startPlateLng; }
    public double getStartPlateLat() { return startPlateLat; }
    public void setStartPlateLat(double startPlateLat) { this.startPlateLat = startPlateLat; }
    public double getEndPlateLng() { return endPlateLng; }
    public void setEndPlateLng(double endPlateLng) { this.endPlateLng = endPlateLng; }
    public double getEndPlateLat() { return endPlateLat; }
    public void setEndPlateLat(double endPlateLat) { this.endPlateLat = endPlateLat; }
    public double getBillPlateLng() { return billPlateLng; }
    public void setBillPlateLng(double billPlateLng) { this.billPlateLng = billPlateLng; }
    public double getBillPlateLat() { return billPlateLat; }
    public void setBillPlateLat(double billPlateLat) { this.billPlateLat = billPlateLat; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public int getTabIndex() { return tabIndex; }
    public void setTabIndex(int tabIndex) { this.tabIndex = tabIndex; }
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
    public String getPreAuditStatus() { return preAuditStatus; }
    public void setPreAuditStatus(String preAuditStatus) { this.preAuditStatus = preAuditStatus; }
    public String getBillCancelFlag() { return billCancelFlag; }
    public void setBillCancelFlag(String billCancelFlag) { this.billCancelFlag = billCancelFlag; }
    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
    public String getTruckFlag() { return truckFlag; }
    public void setTruckFlag(String truckFlag) { this.truckFlag = truckFlag; }

    public static class AppointmentInfoBean implements Serializable {
        private String grossWeight;
        private String netWeight;
        private String poundPicPath;
        private String vehicleChangeType;
        private String vehicleType;

        public String getGrossWeight() { return grossWeight; }
        public void setGrossWeight(String grossWeight) { this.grossWeight = grossWeight; }
        public String getNetWeight() { return netWeight; }
        public void setNetWeight(String netWeight) { this.netWeight = netWeight; }
        public String getPoundPicPath() { return poundPicPath; }
        public void setPoundPicPath(String poundPicPath) { this.poundPicPath = poundPicPath; }
        public String getVehicleChangeType() { return vehicleChangeType; }
        public void setVehicleChangeType(String vehicleChangeType) { this.vehicleChangeType = vehicleChangeType; }
        public String getVehicleType() { return vehicleType; }
        public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
    }

    public static class DeliveryLeadSealInfoVoBean implements Serializable {
        private String closePersonName;
        private List<String> closePics;
        private String closePlace;
        private String closeTime;
        private String leadSealNo;
        private String openPersonName;
        private List<String> openPics;
        private String openPlace;
        private String openTime;

        public String getClosePersonName() { return closePersonName; }
        public void setClosePersonName(String closePersonName) { this.closePersonName = closePersonName; }
        public List<String> getClosePics() { return closePics; }
        public void setClosePics(List<String> closePics) { this.closePics = closePics; }
        public String getClosePlace() { return closePlace; }
        public void setClosePlace(String closePlace) { this.closePlace = closePlace; }
        public String getCloseTime() { return closeTime; }
        public void setCloseTime(String closeTime) { this.closeTime = closeTime; }
        public String getLeadSealNo() { return leadSealNo; }
        public void setLeadSealNo(String leadSealNo) { this.leadSealNo = leadSealNo; }
        public String getOpenPersonName() { return openPersonName; }
        public void setOpenPersonName(String openPersonName) { this.openPersonName = openPersonName; }
        public List<String> getOpenPics() { return openPics; }
        public void setOpenPics(List<String> openPics) { this.openPics = openPics; }
        public String getOpenPlace() { return openPlace; }
        public void setOpenPlace(String openPlace) { this.openPlace = openPlace; }
        public String getOpenTime() { return openTime; }
        public void setOpenTime(String openTime) { this.openTime = openTime; }
    }
}

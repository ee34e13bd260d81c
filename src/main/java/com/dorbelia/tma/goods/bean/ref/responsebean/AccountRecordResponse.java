/*
 * Response holding one Data object whose content is a list of Content records. Each record covers
 * one account entry: publish and delivery numbers, route plates, driver and vehicle, fees, payer
 * details, and paid, account and refund times. Callers walk getData(), then getContent(), then
 * each record's getters. Both nested types implement java.io.Serializable.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AccountRecordResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        /**
         * Data has only a getter for this list, so nothing in this class assigns it; check
         * getData() and getContent() for null before iterating.
         */
        private List<Content> content;

        public List<Content> getContent() { return content; }

        public static class Content implements Serializable {
            /**
             * The only primitive here; it defaults to false and, unlike many fields below, can be
             * changed through setCheckedFlag.
             */
            private boolean checkedFlag;
            private String publishShareId;
            private String publishNum;
            /**
             * This field, infoFeeChargeType and every field from feeType onward have getters but
             * no setters, so they return null unless filled by some means other than these
             * accessors.
             */
            private String deliveryStatusDesc;
            private String deliveryNum;
            private String startPlate;
            private String endPlate;
            private String infoFeeChargeType;
            private String driverName;
            private String vehicleNum;
            private String feeType;
            /**
             * The amount and the price are Strings, so any arithmetic needs parsing by the caller.
             */
            private String infoFeeAmount;
            private String shareCreatedName;
            private String price;
            private String businessStatusDesc;
            private String payedName;
            private String payerType;
            private String payedTime;
            private String accountTime;
            private String refundTime;
            private String bankNum;

            public boolean isCheckedFlag() { return checkedFlag; }
            public void setCheckedFlag(boolean checkedFlag) { this.checkedFlag = checkedFlag; }
            public String getPublishShareId() { return publishShareId; }
            public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getDeliveryStatusDesc() { return deliveryStatusDesc; }
            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getInfoFeeChargeType() { return infoFeeChargeType; }
            public String getDriverName() { return driverName; }
            public void setDriverName(String driverName) { this.driverName = driverName; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            public String getFeeType() { return feeType; }
            public String getInfoFeeAmount() { return infoFeeAmount; }
            public String getShareCreatedName() { return shareCreatedName; }
            public String getPrice() { return price; }
            public String getBusinessStatusDesc() { return businessStatusDesc; }
            public String getPayedName() { return payedName; }
            public String getPayerType() { return payerType; }
            public String getPayedTime() { return payedTime; }
            public String getAccountTime() { return accountTime; }
            public String getRefundTime() { return refundTime; }
            public String getBankNum() { return bankNum; }
        }
    }
}

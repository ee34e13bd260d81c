/*
 * Models a paged response listing payment records together with a summary. data holds an AllBean
 * of two summed amounts, a list of Content records and a last flag. Each record describes one
 * delivery through its status, owner, route plates, product, settle weight, pay and guarantor
 * amounts, guarantor and driver names, vehicle, bill id, publish number and creation time, plus a
 * check flag. Most record fields have setters. The amounts, guarantor name, settle weight and
 * creation time are read-only.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class GuarantPayResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        /**
         * The sums are strings supplied alongside the list, and nothing here recomputes them from
         * the content.
         */
        private AllBean all;
        private List<Content> content;
        /**
         * This primitive boolean is read through getLast() rather than isLast(), and it reads
         * false when absent.
         */
        private boolean last;

        public AllBean getAll() { return all; }
        public List<Content> getContent() { return content; }
        public boolean getLast() { return last; }

        public static class Content implements Serializable {
            private String deliveryNum;
            private String payApplyStatus;
            private String ownerName;
            private String startPlate;
            private String endPlate;
            private String prodDesc;
            /**
             * A mutable flag that defaults to false and is independent of every other field, so
             * callers can toggle it per record.
             */
            private boolean check;
            private String settleWeight;
            /**
             * The pay and guarantor amounts are read-only strings, so totalling them means parsing
             * each one and handling null or non-numeric text.
             */
            private String payAmount;
            private String guarantorAmount;
            private String guarantorName;
            private String driverName;
            private String vehicleNum;
            private String settleBillId;
            private String publishNum;
            /**
             * The creation time is a string with no setter, so its format is whatever the filler
             * supplies.
             */
            private String deliveryCreateTime;

            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getPayApplyStatus() { return payApplyStatus; }
            public void setPayApplyStatus(String payApplyStatus) { this.payApplyStatus = payApplyStatus; }
            public String getOwnerName() { return ownerName; }
            public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getProdDesc() { return prodDesc; }
            public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
            public String getSettleWeight() { return settleWeight; }
            public String getPayAmount() { return payAmount; }
            public String getGuarantorAmount() { return guarantorAmount; }
            public String getGuarantorName() { return guarantorName; }
            public String getDriverName() { return driverName; }
            public void setDriverName(String driverName) { this.driverName = driverName; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            public String getSettleBillId() { return settleBillId; }
            public void setSettleBillId(String settleBillId) { this.settleBillId = settleBillId; }
            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getDeliveryCreateTime() { return deliveryCreateTime; }
        }

        public static class AllBean implements Serializable {
            private String guarantorAmountSum;
            private String payAmountSum;

            public String getGuarantorAmountSum() { return guarantorAmountSum; }
            public String getPayAmountSum() { return payAmountSum; }
        }
    }
}

package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

/**
 * Paged response whose data holds a list of Content rows and a last flag. Each row has twenty
 * string fields covering ids, numeric values, flags, names, route plates, a remark and times.
 * Setters exist only for publishNum, valStatus, publishId, startPlate, endPlate and remark, so
 * these six are the only row fields callers can change in place.
 */
public class PromoteManageResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;
        private boolean last;

        public List<Content> getContent() { return content; }
        /**
         * Named isLast here, while MergePromoteScanResponse.Data uses getLast for a field of the
         * same name; code reading both must call the matching accessor.
         */
        public boolean isLast() { return last; }

        public static class Content implements Serializable {
            private String publishNum;
            private String valStatus;
            private String initShareId;
            private String publishId;
            /**
             * These numeric values arrive as text. Comparing totVehicleNum with vehicleMaxLimit,
             * for example, needs both parsed first, since string order puts "10" before "9".
             */
            private String totVehicleNum;
            private String vehicleMaxLimit;
            private String driverGrabFlag;
            private String viewTimes;
            private String vehicleGrabCount;
            /**
             * Fee amounts stay as strings; summing totalInfoFeeAmount and curInfoFeeAmount needs
             * parsing, with null or empty text handled first.
             */
            private String totalInfoFeeAmount;
            private String curInfoFeeAmount;
            private String brokerFeeDesc;
            private String price;
            private String createdName;
            private String infoFeeChargeType;
            private String startPlate;
            private String endPlate;
            private String remark;
            /**
             * Both times are strings and nothing here parses them, so any ordering or expiry check
             * depends on the format the caller expects.
             */
            private String createdTime;
            private String effectiveEndTime;

            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getValStatus() { return valStatus; }
            public void setValStatus(String valStatus) { this.valStatus = valStatus; }
            public String getInitShareId() { return initShareId; }
            public String getPublishId() { return publishId; }
            public void setPublishId(String publishId) { this.publishId = publishId; }
            public String getTotVehicleNum() { return totVehicleNum; }
            public String getVehicleMaxLimit() { return vehicleMaxLimit; }
            public String getDriverGrabFlag() { return driverGrabFlag; }
            public String getViewTimes() { return viewTimes; }
            public String getVehicleGrabCount() { return vehicleGrabCount; }
            public String getTotalInfoFeeAmount() { return totalInfoFeeAmount; }
            public String getCurInfoFeeAmount() { return curInfoFeeAmount; }
            public String getBrokerFeeDesc() { return brokerFeeDesc; }
            public String getPrice() { return price; }
            public String getCreatedName() { return createdName; }
            public String getInfoFeeChargeType() { return infoFeeChargeType; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getCreatedTime() { return createdTime; }
            public String getEffectiveEndTime() { return effectiveEndTime; }
        }
    }
}

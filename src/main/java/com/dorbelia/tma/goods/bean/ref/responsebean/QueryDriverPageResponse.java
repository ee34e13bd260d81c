/*
 * Response whose data is a list of driver audit records. Each record implements MultiItemEntity so
 * a multi-type adapter from the BaseRecyclerViewAdapterHelper library can take it, and it always
 * reports type 1. The audit status is an int, the dates and times are strings, and only driverName
 * and vehicleNum have setters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class QueryDriverPageResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable, MultiItemEntity {
        /**
         * Primitive int that stays 0 until set, so an absent status and a status of 0 read the
         * same; branches on this value must allow for that.
         */
        private int auditStatus;
        private String auditRemark;
        private String driverName;
        /**
         * Card begin and end dates stay as strings, so checking whether a card has expired needs
         * both parsed in the format the data uses.
         */
        private String cardBegDate;
        private String cardEndDate;
        private String createdTime;
        private String vehicleNum;
        private String expireAuditId;

        /** UpdateRecordListAdapter has one row layout, registered as type 1. */
        @Override
        public int getItemType() { return 1; }

        public int getAuditStatus() { return auditStatus; }
        public String getAuditRemark() { return auditRemark; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getCardBegDate() { return cardBegDate; }
        public String getCardEndDate() { return cardEndDate; }
        public String getCreatedTime() { return createdTime; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getExpireAuditId() { return expireAuditId; }
    }
}

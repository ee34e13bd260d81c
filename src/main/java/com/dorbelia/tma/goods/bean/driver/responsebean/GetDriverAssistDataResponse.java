/*
 * Carries the server's reply with a driver's assist data on top of BaseResposeBean, with the
 * payload held in one nested DataBean reached through getData and setData. DataBean only has
 * getters, so its values are whatever was written into its fields when the reply was built.
 * Nothing here checks or converts them, and status, flag, time and count values all stay raw
 * strings.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class GetDriverAssistDataResponse extends BaseResposeBean {

    /**
     * Null until setData runs or the reply fills it, so callers should check getData before
     * reading from it.
     */
    private DataBean data;



    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its fields are package-private and it has no setters, so only code in this package or
     * field-level reflection can fill them.
     */
    public static class DataBean {
        String driverAuditStatus;
        String auditStatus;
        String blackDriverTime;
        String blackVehicleTime;
        String blackFlag;
        Boolean driverInfo; //是否填写司机信息
        String vehicleFlag;
        String msgNum;  //消息角标
        String vehicleId;
        String valStatus;   //账号状态
        Boolean vehicleInfo;    //是否填写车辆信息
        String vehicleNum;  //车辆编号
        Boolean rgtVehicleAudit;    //已注册车辆
        Boolean rgtDriverAudit;
        String vehicleLvesAuditedStatus;    //审核全部车辆
        String vehicAuditStatus;    //当前车辆状态审核

        public String getDriverAuditStatus() {
            return driverAuditStatus;
        }

        public String getVehicAuditStatus() {
            return vehicAuditStatus;
        }

        public String getVehicleLvesAuditedStatus() {
            return vehicleLvesAuditedStatus;
        }

        public String getBlackFlag() {
            return blackFlag;
        }

        public String getVehicleFlag() {
            return vehicleFlag;
        }

        public String getBlackDriverTime() {
            return blackDriverTime;
        }

        public String getBlackVehicleTime() {
            return blackVehicleTime;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public String getValStatus() {
            return valStatus;
        }

        public String getMsgNum() {
            return msgNum;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        /**
         * Returns the Boolean wrapper, like the other three Boolean getters, so an absent value
         * comes back as null and unboxing it into a boolean throws NullPointerException.
         */
        public Boolean isDriverInfo() {
            return driverInfo;
        }

        public Boolean isVehicleInfo() {
            return vehicleInfo;
        }

        public Boolean getRgtDriverAudit() {
            return rgtDriverAudit;
        }

        public Boolean isRgtVehicleAudit() {
            return rgtVehicleAudit;
        }
    }
}

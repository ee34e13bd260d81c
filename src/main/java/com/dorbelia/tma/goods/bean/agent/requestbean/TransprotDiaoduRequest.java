/*
 * Dispatch request that names a driver and vehicle and carries two flags, a carrier remark, and
 * four brokerToll values. It also holds a list of per-transport quantity and weight entries. The
 * brokerToll fields have the same names as those UpdateFenRunRequest sends for an existing
 * delivery.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.util.List;

public class TransprotDiaoduRequest extends BaseRequestBean {
    private String driverId;
    private String vehicleId;
    /**
     * robDeliveryFlag and prePublishFlag are Strings, so an unset flag is null rather than false.
     */
    private String robDeliveryFlag;
    private String prePublishFlag;
    private String carrierRemark;
    /**
     * Which of amount, ratio and price difference is filled is left to the caller; nothing here
     * checks them against brokerTollType.
     */
    private String brokerTollAmount;
    private String brokerTollRatio;
    private String brokerTollType;
    private String brokerTollPriceDiff;
    /**
     * Null until setDispatchWeightList is called. The list is stored by reference, so later
     * changes to the caller's list show up in this request.
     */
    private List<DispatchWeightListBean> dispatchWeightList;
    public String getDriverId() { return driverId; }
    public void setDriverId(String driverId) { this.driverId = driverId; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public String getRobDeliveryFlag() { return robDeliveryFlag; }
    public void setRobDeliveryFlag(String robDeliveryFlag) { this.robDeliveryFlag = robDeliveryFlag; }
    public void setPrePublishFlag(String prePublishFlag) { this.prePublishFlag = prePublishFlag; }
    public void setCarrierRemark(String carrierRemark) { this.carrierRemark = carrierRemark; }
    public String getBrokerTollAmount() { return brokerTollAmount; }
    public void setBrokerTollAmount(String brokerTollAmount) { this.brokerTollAmount = brokerTollAmount; }
    public String getBrokerTollRatio() { return brokerTollRatio; }
    public void setBrokerTollRatio(String brokerTollRatio) { this.brokerTollRatio = brokerTollRatio; }
    public String getBrokerTollType() { return brokerTollType; }
    public void setBrokerTollType(String brokerTollType) { this.brokerTollType = brokerTollType; }
    public String getBrokerTollPriceDiff() { return brokerTollPriceDiff; }
    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) { this.brokerTollPriceDiff = brokerTollPriceDiff; }
    public void setDispatchWeightList(List<DispatchWeightListBean> dispatchWeightList) { this.dispatchWeightList = dispatchWeightList; }
    /**
     * One entry per transport, named by transId; dispatchQty and dispatchWeight are set as text,
     * and only transId can be read back.
     */
    public static class DispatchWeightListBean {
        private String dispatchQty;
        private String dispatchWeight;
        private String transId;
        public void setDispatchQty(String dispatchQty) { this.dispatchQty = dispatchQty; }
        public void setDispatchWeight(String dispatchWeight) { this.dispatchWeight = dispatchWeight; }
        public String getTransId() { return transId; }
        public void setTransId(String transId) { this.transId = transId; }
    }
}

/*
 * Mutable request body for a delivery's weight change: a delivery id, a truck loading weight, a
 * take delivery weight and a planned car number, each read and written through its own getter and
 * setter.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class JDDDDDetailChangeWeightRequest extends BaseRequestBean {
    private String deliveryId;
    /**
     * Both weights are Strings, so no numeric parsing or range check happens here, and an unset
     * weight stays null.
     */
    private String truckLoadingWeight;
    private String takeDeliveryWeight;
    private String planCarNum;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getTruckLoadingWeight() { return truckLoadingWeight; }
    public void setTruckLoadingWeight(String truckLoadingWeight) { this.truckLoadingWeight = truckLoadingWeight; }
    public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
    public void setTakeDeliveryWeight(String takeDeliveryWeight) { this.takeDeliveryWeight = takeDeliveryWeight; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
}

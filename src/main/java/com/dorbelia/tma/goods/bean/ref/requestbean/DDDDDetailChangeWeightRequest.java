/*
 * Request bean carrying a deliveryId, a type, a weight and planCarNum, each a String with full
 * accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DDDDDetailChangeWeightRequest extends BaseRequestBean {
    private String deliveryId;
    private String type;
    /**
     * weight and planCarNum are text, and this class does no parsing or range check, so values
     * such as "" or "-1" pass through unchanged.
     */
    private String weight;
    private String planCarNum;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
}

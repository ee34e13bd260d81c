/*
 * Sends a status change for the delivery named by deliveryId, along with weight, picUrl and
 * planCarNum values, all kept as Strings.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class JUpdateDiaoDuStatusRequest extends BaseRequestBean {
    private String deliveryId;
    /**
     * Weight is text, so no number format or rounding happens here; whatever the caller sets is
     * what the object holds. Unset fields stay null.
     */
    private String weight;
    private String status;
    private String picUrl;
    private String planCarNum;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
}

/*
 * Bundles a delivery status change with its supporting values: deliveryId and status, a picture
 * type and URL, three weights, loadingBillId, originalTime, planCarNum and autoGrabFenceId. Every
 * field is a string that starts as null and is stored exactly as the setter receives it, with no
 * parsing or validation.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class UpdateStatusRequest extends BaseRequestBean {
    private String deliveryId;
    private String status;
    private String picType;
    private String picUrl;
    /**
     * weight, grossWeight and tareWeight are stored independently, and nothing here derives one
     * from the others, so each must be set on its own.
     */
    private String weight;
    private String grossWeight;
    private String tareWeight;
    private String loadingBillId;
    private String originalTime;
    private String planCarNum;
    private String autoGrabFenceId;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPicType() { return picType; }
    public void setPicType(String picType) { this.picType = picType; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getWeight() { return weight; }
    public void setWeight(String weight) { this.weight = weight; }
    /**
     * grossWeight, tareWeight and autoGrabFenceId have setters only, so the class offers no way to
     * read them back.
     */
    public void setGrossWeight(String grossWeight) { this.grossWeight = grossWeight; }
    public void setTareWeight(String tareWeight) { this.tareWeight = tareWeight; }
    public String getLoadingBillId() { return loadingBillId; }
    public void setLoadingBillId(String loadingBillId) { this.loadingBillId = loadingBillId; }
    public String getOriginalTime() { return originalTime; }
    public void setOriginalTime(String originalTime) { this.originalTime = originalTime; }
    public String getPlanCarNum() { return planCarNum; }
    public void setPlanCarNum(String planCarNum) { this.planCarNum = planCarNum; }
    public void setAutoGrabFenceId(String autoGrabFenceId) { this.autoGrabFenceId = autoGrabFenceId; }
}

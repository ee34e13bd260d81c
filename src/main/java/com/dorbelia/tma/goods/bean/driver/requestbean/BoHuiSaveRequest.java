/*
 * Holds five string values for one save: deliveryId, takeDeliveryWeight, truckLoadingWeight,
 * originalTime and picUrl. The class has only the default constructor, so each field is null until
 * its setter is called.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class BoHuiSaveRequest extends BaseRequestBean {
    private String deliveryId;
    /**
     * Both weights are kept as strings, so this class enforces no number, range or unit; the text
     * the caller sets is returned unchanged by the getters.
     */
    private String takeDeliveryWeight;
    private String truckLoadingWeight;
    private String originalTime;
    private String picUrl;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
    public void setTakeDeliveryWeight(String takeDeliveryWeight) { this.takeDeliveryWeight = takeDeliveryWeight; }
    public String getTruckLoadingWeight() { return truckLoadingWeight; }
    public void setTruckLoadingWeight(String truckLoadingWeight) { this.truckLoadingWeight = truckLoadingWeight; }
    public String getOriginalTime() { return originalTime; }
    public void setOriginalTime(String originalTime) { this.originalTime = originalTime; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
}

/*
 * Carries the values for one data update: deliveryId and loadingBillId, the truck loading and take
 * delivery weights, and two picture URLs, bdPicUrl and picUrl. All six are strings that default to
 * null, and bdPicUrl is the only one with no getter.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class UpdateBaoFengDataRequest extends BaseRequestBean {
    private String deliveryId;
    private String loadingBillId;
    /**
     * The weights are strings, so "12.5" and "12.50" stay distinct values. Any conversion to a
     * number, along with its failure on non-numeric text, happens wherever the values are read.
     */
    private String truckLoadingWeight;
    private String takeDeliveryWeight;
    private String bdPicUrl;
    private String picUrl;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getLoadingBillId() { return loadingBillId; }
    public void setLoadingBillId(String loadingBillId) { this.loadingBillId = loadingBillId; }
    public String getTruckLoadingWeight() { return truckLoadingWeight; }
    public void setTruckLoadingWeight(String truckLoadingWeight) { this.truckLoadingWeight = truckLoadingWeight; }
    public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
    public void setTakeDeliveryWeight(String takeDeliveryWeight) { this.takeDeliveryWeight = takeDeliveryWeight; }
    public void setBdPicUrl(String bdPicUrl) { this.bdPicUrl = bdPicUrl; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
}

/*
 * Gathers deliveryId, deliveryNum, picType, truckPicFlag and picUrl for one request. Every field
 * is a string that starts as null, and truckPicFlag is the only one with no getter, so it cannot
 * be read back from this object.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class HuiDanMoreRequest extends BaseRequestBean {
    private String deliveryId;
    private String deliveryNum;
    private String picType;
    private String truckPicFlag;
    private String picUrl;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getDeliveryNum() { return deliveryNum; }
    public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
    public String getPicType() { return picType; }
    public void setPicType(String picType) { this.picType = picType; }
    public void setTruckPicFlag(String truckPicFlag) { this.truckPicFlag = truckPicFlag; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
}

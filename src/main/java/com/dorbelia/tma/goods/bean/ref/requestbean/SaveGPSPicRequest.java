package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveGPSPicRequest extends BaseRequestBean {
    private String deliveryId;
    private String monitorPicUrl;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getMonitorPicUrl() { return monitorPicUrl; }
    public void setMonitorPicUrl(String monitorPicUrl) { this.monitorPicUrl = monitorPicUrl; }
}

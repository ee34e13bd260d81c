/*
 * Mutable request body tying a monitor picture URL, a monitor address and coordinates to a
 * delivery id.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveGPSPicRequest extends BaseRequestBean {
    private String deliveryId;
    /**
     * The picture URL has a setter but no getter.
     */
    private String monitorPicUrl;
    private String monitorAddress;
    /**
     * Both coordinates are setter-only primitive doubles that default to 0.0 if never set.
     */
    private double monitorLat;
    private double monitorLng;

    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public void setMonitorPicUrl(String monitorPicUrl) { this.monitorPicUrl = monitorPicUrl; }
    public String getMonitorAddress() { return monitorAddress; }
    public void setMonitorAddress(String monitorAddress) { this.monitorAddress = monitorAddress; }
    public void setMonitorLat(double monitorLat) { this.monitorLat = monitorLat; }
    public void setMonitorLng(double monitorLng) { this.monitorLng = monitorLng; }
}

/*
 * Request bean for a delivery's vehicle type and change type, gross and net weights, and a
 * poundPicPath, all Strings.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DeliveryAppcardRequest extends BaseRequestBean {
    private String vehicleType;
    private String vehicleChangeType;
    private String deliveryId;
    private String grossWeight;
    private String netWeight;
    private String poundPicPath;

    public String getVehicleType() { return vehicleType; }
    public void setVehicleType(String vehicleType) { this.vehicleType = vehicleType; }
    /**
     * vehicleChangeType has only a setter, unlike vehicleType, which can also be read back.
     */
    public void setVehicleChangeType(String vehicleChangeType) { this.vehicleChangeType = vehicleChangeType; }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    /**
     * The weights can only be written and are stored as text; nothing here checks that net is
     * below gross, so that check belongs before the setters are called.
     */
    public void setGrossWeight(String grossWeight) { this.grossWeight = grossWeight; }
    public void setNetWeight(String netWeight) { this.netWeight = netWeight; }
    public String getPoundPicPath() { return poundPicPath; }
    public void setPoundPicPath(String poundPicPath) { this.poundPicPath = poundPicPath; }
}

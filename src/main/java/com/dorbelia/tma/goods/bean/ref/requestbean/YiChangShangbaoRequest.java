/*
 * Mutable request body carrying a warning detail, a delivery id and a vehicle number; warnDetail
 * has only a setter, while the other two also have getters.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class YiChangShangbaoRequest extends BaseRequestBean {
    private String warnDetail;
    private String deliveryId;
    private String vehicleNum;

    public void setWarnDetail(String warnDetail) { this.warnDetail = warnDetail; }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
}

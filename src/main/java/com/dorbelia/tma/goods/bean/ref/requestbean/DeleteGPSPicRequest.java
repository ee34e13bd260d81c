/*
 * Request bean carrying one deliveryMonitorId, which starts null and is filled through its setter.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DeleteGPSPicRequest extends BaseRequestBean {
    private String deliveryMonitorId;

    public String getDeliveryMonitorId() { return deliveryMonitorId; }
    public void setDeliveryMonitorId(String deliveryMonitorId) { this.deliveryMonitorId = deliveryMonitorId; }
}

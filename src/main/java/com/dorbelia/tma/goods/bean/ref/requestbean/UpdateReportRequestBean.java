/*
 * Request body built from a delivery id, estimerTime and estimerReason; all three are Strings set
 * by the constructor with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class UpdateReportRequestBean extends BaseRequestBean {
    private String deliveryId;
    private String estimerTime;
    private String estimerReason;

    public UpdateReportRequestBean(String deliveryId, String estimerTime, String estimerReason) {
        this.deliveryId = deliveryId;
        this.estimerTime = estimerTime;
        this.estimerReason = estimerReason;
    }
}

/*
 * Request bean carrying one vehicleId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CardExpireNumRequest extends BaseRequestBean {
    private String vehicleId;

    public CardExpireNumRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}

/*
 * Request body carrying a vehicle audit id as a primitive int, so it can never be null.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class VehicleUndoYearDateRequest extends BaseRequestBean {
    private int vehicleAuditId;

    public VehicleUndoYearDateRequest(int vehicleAuditId) {
        this.vehicleAuditId = vehicleAuditId;
    }
}

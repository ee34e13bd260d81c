/*
 * Request body with a publish id and a list of vehicle ids; the list has a setter but no getter.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.util.List;

public class RepNumAddRequest extends BaseRequestBean {
    private String publishId;
    private List<String> vehicleIds;

    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up in this request.
     */
    public void setVehicleIds(List<String> vehicleIds) { this.vehicleIds = vehicleIds; }
}

package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

/**
 * A driver's regular route: routeId alone deletes one (pro/user/driverRoute/d); the places and
 * company add one (pro/user/driverRoute/c).
 */
public class DriverRouteRequest extends BaseRequestBean {
    private String routeId;
    private String startPlate;
    private String endPlate;
    private String companyId;
    private String companyName;

    public DriverRouteRequest(String routeId) {
        this.routeId = routeId;
    }

    public DriverRouteRequest(String startPlate, String endPlate, String companyId, String companyName) {
        this.startPlate = startPlate;
        this.endPlate = endPlate;
        this.companyId = companyId;
        this.companyName = companyName;
    }
}

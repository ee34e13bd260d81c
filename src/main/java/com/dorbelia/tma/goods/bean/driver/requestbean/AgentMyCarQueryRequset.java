/*
 * Paged vehicle query with an optional vehicleNum filter.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentMyCarQueryRequset extends BaseRequestBean {
    private int page;
    /**
     * Defaults to 10 rows a page, so callers need only set page, which starts at 0.
     */
    private int sizePerPage = 10;
    private String vehicleNum;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
}

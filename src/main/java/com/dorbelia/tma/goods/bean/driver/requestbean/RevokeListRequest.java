/*
 * Holds page, sizePerPage and driverId for a list request; SealListRequest inherits all of it
 * unchanged.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class RevokeListRequest extends BaseRequestBean {
    private int page;
    /**
     * Starts at 10 rather than 0, so an instance whose setter is never called carries ten per
     * page, while page still starts at 0.
     */
    private int sizePerPage = 10;
    private String driverId;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getDriverId() { return driverId; }
    public void setDriverId(String driverId) { this.driverId = driverId; }
}

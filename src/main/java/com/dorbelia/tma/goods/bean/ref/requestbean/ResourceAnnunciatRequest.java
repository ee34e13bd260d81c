/*
 * Paged query filtered by vehicle number; page and sizePerPage are write-only ints that default to
 * 0, while vehicleNum has both accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ResourceAnnunciatRequest extends BaseRequestBean {
    private int sizePerPage;
    private int page;
    private String vehicleNum;

    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
}

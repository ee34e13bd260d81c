/*
 * Paged request for a XieYi list. The constructor fixes page, page size and agmFlag; driverName,
 * vehicleNum and phone are optional Strings.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class XieYiRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String agmFlag;
    private String driverName;
    private String vehicleNum;
    private String phone;
    /**
     * The three optional Strings stay null until their setters run, so a fresh object carries only
     * the paging values and agmFlag.
     */
    public XieYiRequest(int page, int sizePerPage, String agmFlag) {
        this.page = page;
        this.sizePerPage = sizePerPage;
        this.agmFlag = agmFlag;
    }
    /**
     * Paging can change after construction, e.g. moving from page 1 to page 2 while keeping the
     * same agmFlag and filters.
     */
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getAgmFlag() { return agmFlag; }
    public void setAgmFlag(String agmFlag) { this.agmFlag = agmFlag; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}

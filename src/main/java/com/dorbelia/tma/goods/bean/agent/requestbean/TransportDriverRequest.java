/*
 * Paged driver search with optional name, vehicleId and ifRed filters; page and sizePerPage start
 * at 0 until set.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class TransportDriverRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String name;
    private String vehicleId;
    /**
     * A primitive boolean, so unlike the String filters it is never null; Gson writes it as false
     * even when never set.
     */
    private boolean ifRed;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public void setIfRed(boolean ifRed) { this.ifRed = ifRed; }
}

/*
 * Mutable paged query filtered by start plate, end plate and clienter, the same criteria names
 * used in ResourceRobListRequest but without its other nine.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class TouristListRequest extends BaseRequestBean {
    private String startPlate;
    private String endPlate;
    private String clienter;
    /**
     * Setter-only paging ints that default to 0 when left unset.
     */
    private int sizePerPage;
    private int page;

    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getClienter() { return clienter; }
    public void setClienter(String clienter) { this.clienter = clienter; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
}

/*
 * Paging request for a DiaoDuHuoYuan list: the constructor fixes page and page size, and carrierId
 * is optional.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DiaoDuHuoYuanListRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    /**
     * Stays null unless setCarrierId is called; default Gson leaves null fields out of the JSON.
     */
    private String carrierId;
    public DiaoDuHuoYuanListRequest(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setCarrierId(String carrierId) { this.carrierId = carrierId; }
}

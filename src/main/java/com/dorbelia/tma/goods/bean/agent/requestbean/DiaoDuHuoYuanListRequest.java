package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DiaoDuHuoYuanListRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String carrierId;
    public DiaoDuHuoYuanListRequest(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getSizePerPage() { return sizePerPage; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getCarrierId() { return carrierId; }
    public void setCarrierId(String carrierId) { this.carrierId = carrierId; }
}

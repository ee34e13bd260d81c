package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DesqueryRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String dealFlag;
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getSizePerPage() { return sizePerPage; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setDealFlag(String dealFlag) { this.dealFlag = dealFlag; }
}

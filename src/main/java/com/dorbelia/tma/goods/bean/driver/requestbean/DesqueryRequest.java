/*
 * Holds page and sizePerPage, both ints that start at 0, and a dealFlag string that is null until
 * set; all three are write-only.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DesqueryRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String dealFlag;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setDealFlag(String dealFlag) { this.dealFlag = dealFlag; }
}

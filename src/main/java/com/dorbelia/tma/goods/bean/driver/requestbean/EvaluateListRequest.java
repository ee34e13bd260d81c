package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

/**
 * Combines page and sizePerPage, both 0 until set, with a valStatus string that, unlike the paging
 * values, can also be read back.
 */
public class EvaluateListRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String valStatus;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
}

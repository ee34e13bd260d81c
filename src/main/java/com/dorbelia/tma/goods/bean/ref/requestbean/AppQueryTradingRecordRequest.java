/*
 * Paged query bean combining queryTime text, a depositType filter and paging values; only
 * depositType can be read back, and the other fields can only be written.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AppQueryTradingRecordRequest extends BaseRequestBean {
    private String queryTime;
    /**
     * Any int left unset is sent as 0.
     */
    private int sizePerPage;
    private int page;
    private String depositType;

    public void setQueryTime(String queryTime) { this.queryTime = queryTime; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
    public String getDepositType() { return depositType; }
    public void setDepositType(String depositType) { this.depositType = depositType; }
}

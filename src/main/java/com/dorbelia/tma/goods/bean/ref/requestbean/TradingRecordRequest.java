/*
 * Paged query with a tradeTime filter; the paging fields are write-only ints defaulting to 0, and
 * tradeTime has both accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class TradingRecordRequest extends BaseRequestBean {
    private int sizePerPage;
    private int page;
    private String tradeTime;

    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
    public String getTradeTime() { return tradeTime; }
    public void setTradeTime(String tradeTime) { this.tradeTime = tradeTime; }
}

/*
 * Request bean holding paging values and a virtualAccountId; the id is set only at construction,
 * while setters can change paging.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentBankCardListRequest extends BaseRequestBean {
    private int sizePerPage;
    private int page;
    private String virtualAccountId;

    /**
     * Arguments come in the order page then size, the reverse of the CarsCheckRequest constructor.
     */
    public AgentBankCardListRequest(int page, int sizePerPage, String virtualAccountId) {
        this.page = page;
        this.sizePerPage = sizePerPage;
        this.virtualAccountId = virtualAccountId;
    }

    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
}

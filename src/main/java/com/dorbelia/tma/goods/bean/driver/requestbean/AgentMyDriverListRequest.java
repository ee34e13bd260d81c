/*
 * Paged driver list request with optional itmAgmFlag and phoneOrName filters; every field is
 * write-only.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentMyDriverListRequest extends BaseRequestBean {
    private int page;
    /**
     * Stays at 10 per page unless setSizePerPage changes it; page starts at 0.
     */
    private int sizePerPage = 10;
    private String itmAgmFlag;
    private String phoneOrName;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setItmAgmFlag(String itmAgmFlag) { this.itmAgmFlag = itmAgmFlag; }
    public void setPhoneOrName(String phoneOrName) { this.phoneOrName = phoneOrName; }
}

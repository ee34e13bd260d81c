/*
 * Paged request filtered by driverId; page starts at 0 and driverId at null until their setters
 * are called.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class OwnerListRequest extends BaseRequestBean {
    private int page;
    /**
     * No setter or constructor changes this value, so every request asks for 10 entries per page.
     */
    private int sizePerPage = 10;
    private String driverId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

/*
 * Combines the page and sizePerPage ints with rows and carNum strings, and all four are
 * write-only. rows is a string kept apart from the int sizePerPage, so the two can hold different
 * values.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class PoundListRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String rows;
    private String carNum;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setRows(String rows) { this.rows = rows; }
    public void setCarNum(String carNum) { this.carNum = carNum; }
}

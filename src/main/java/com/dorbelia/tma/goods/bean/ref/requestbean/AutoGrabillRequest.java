/*
 * Request bean holding only paging values; both can only be written and stay 0 until their setters
 * are called.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AutoGrabillRequest extends BaseRequestBean {
    private int sizePerPage;
    private int page;

    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
}

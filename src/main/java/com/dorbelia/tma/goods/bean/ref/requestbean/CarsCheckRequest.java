/*
 * Paged request bean whose constructor takes size first, then page; neither value can be changed
 * afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CarsCheckRequest extends BaseRequestBean {
    private int sizePerPage;
    private int page;

    public CarsCheckRequest(int sizePerPage, int page) {
        this.sizePerPage = sizePerPage;
        this.page = page;
    }
}

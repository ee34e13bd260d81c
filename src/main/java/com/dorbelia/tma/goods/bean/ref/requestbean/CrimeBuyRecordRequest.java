/*
 * Paged request bean whose constructor takes page then sizePerPage; neither value can change
 * afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CrimeBuyRecordRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;

    public CrimeBuyRecordRequest(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }
}

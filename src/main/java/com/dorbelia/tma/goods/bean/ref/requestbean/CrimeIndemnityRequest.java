/*
 * Same paging shape as CrimeBuyRecordRequest: page then sizePerPage, both fixed once constructed.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CrimeIndemnityRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;

    public CrimeIndemnityRequest(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }
}

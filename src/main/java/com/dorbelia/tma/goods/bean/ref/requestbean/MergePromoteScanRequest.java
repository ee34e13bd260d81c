/*
 * Paged query keyed by a QR code id, filled through setters only, with page and sizePerPage left
 * at 0 if never set.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class MergePromoteScanRequest extends BaseRequestBean {
    private String qrcodeId;
    private int page;
    private int sizePerPage;

    public void setQrcodeId(String qrcodeId) { this.qrcodeId = qrcodeId; }
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
}

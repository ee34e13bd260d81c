/*
 * Paged query keyed by a QR code id; values go in only through setters, and an unset page or
 * sizePerPage stays at the int default of 0.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class MergePromoteDetailRequest extends BaseRequestBean {
    private String qrcodeId;
    private int sizePerPage;
    private int page;

    public void setQrcodeId(String qrcodeId) { this.qrcodeId = qrcodeId; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
}

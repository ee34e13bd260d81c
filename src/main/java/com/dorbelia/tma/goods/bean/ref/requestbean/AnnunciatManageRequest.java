/*
 * Paged request bean filtered by valStatus and marked Serializable; the paging fields can only be
 * written, while valStatus can also be read back.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.io.Serializable;

public class AnnunciatManageRequest extends BaseRequestBean implements Serializable {
    private String valStatus;
    /**
     * Both int paging fields stay 0 until their setters run.
     */
    private int sizePerPage;
    private int page;

    public String getValStatus() { return valStatus; }
    public void setValStatus(String valStatus) { this.valStatus = valStatus; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
}

/*
 * Paged, Serializable request bean filtered by payApplyStatus, with order and sort lists; only
 * payApplyStatus can be read back.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.io.Serializable;
import java.util.List;

public class GuaranteePayRequest extends BaseRequestBean implements Serializable {
    private String payApplyStatus;
    private int sizePerPage;
    private int page;
    private List<String> order;
    private List<String> sort;

    public String getPayApplyStatus() { return payApplyStatus; }
    public void setPayApplyStatus(String payApplyStatus) { this.payApplyStatus = payApplyStatus; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
    /**
     * order and sort are separate lists, and the setters store the caller's references; nothing
     * here keeps the two lists the same length or their positions aligned.
     */
    public void setOrder(List<String> order) { this.order = order; }
    public void setSort(List<String> sort) { this.sort = sort; }
}

/*
 * Holds paging values and a deliveryNum for a detail list request.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ZhuanghuoDetailRequest extends BaseRequestBean {
    private int page;
    /**
     * Defaults to 10, like RevokeListRequest, so an instance built without setSizePerPage carries
     * ten per page, page 0 and a null deliveryNum.
     */
    private int sizePerPage = 10;
    private String deliveryNum;
    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public String getDeliveryNum() { return deliveryNum; }
    public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
}

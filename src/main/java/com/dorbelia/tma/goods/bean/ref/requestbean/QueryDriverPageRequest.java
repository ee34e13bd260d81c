/*
 * Paged driver query built in one constructor call from page size, page number, card type and
 * vehicle id; the two ints cannot be null, but the two strings can.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QueryDriverPageRequest extends BaseRequestBean {
    private int sizePerPage;
    private int page;
    private String cardType;
    private String vehicleId;

    public QueryDriverPageRequest(int sizePerPage, int page, String cardType, String vehicleId) {
        this.sizePerPage = sizePerPage;
        this.page = page;
        this.cardType = cardType;
        this.vehicleId = vehicleId;
    }
}

/*
 * Request body with a business number and an unloading refund flag, both Strings fixed by the
 * constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QueryBillDetailRequest extends BaseRequestBean {
    private String businessNumber;
    private String unloadingRefundFlag;

    public QueryBillDetailRequest(String businessNumber, String unloadingRefundFlag) {
        this.businessNumber = businessNumber;
        this.unloadingRefundFlag = unloadingRefundFlag;
    }
}

/*
 * Paged message query fixed at construction from type, page size, page number and receiver type;
 * for example new MyMessageRequest(t, 20, 1, r) sets sizePerPage to 20 and page to 1.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class MyMessageRequest extends BaseRequestBean {
    private String type;
    private int sizePerPage;
    private int page;
    private String receiverType;

    public MyMessageRequest(String type, int sizePerPage, int page, String receiverType) {
        this.type = type;
        this.sizePerPage = sizePerPage;
        this.page = page;
        this.receiverType = receiverType;
    }
}

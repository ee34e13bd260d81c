/*
 * Request body wrapping a single businessParam string passed to the constructor, with no
 * accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class LiveChannelRequest extends BaseRequestBean {
    private String businessParam;

    public LiveChannelRequest(String businessParam) {
        this.businessParam = businessParam;
    }
}

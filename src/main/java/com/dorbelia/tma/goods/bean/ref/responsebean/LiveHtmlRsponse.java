/*
 * Response whose data is a single read-only string.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class LiveHtmlRsponse extends BaseResposeBean {
    private String data;

    public String getData() { return data; }
}

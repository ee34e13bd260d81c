/*
 * Request body fixed at construction from a live code, a channel code and a company id; none of
 * the three has a getter or setter.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class LiveHtmlRequest extends BaseRequestBean {
    private String liveCode;
    private String channelCode;
    private String sysCompanyId;

    public LiveHtmlRequest(String liveCode, String channelCode, String sysCompanyId) {
        this.liveCode = liveCode;
        this.channelCode = channelCode;
        this.sysCompanyId = sysCompanyId;
    }
}

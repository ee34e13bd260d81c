/*
 * Asks for one transport by transId, fixed at construction with no setter.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class TransportDetailRequest extends BaseRequestBean {
    private String transId;

    public TransportDetailRequest(String transId) { this.transId = transId; }
}

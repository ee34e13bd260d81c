/*
 * Request bean carrying one brokerId, set only at construction and with no accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class BrokerPageQueryRequest extends BaseRequestBean {
    private String brokerId;

    public BrokerPageQueryRequest(String brokerId) {
        this.brokerId = brokerId;
    }
}

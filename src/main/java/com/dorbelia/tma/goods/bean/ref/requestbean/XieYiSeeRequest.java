/*
 * Request body pairing a broker id with a driver id, both set by the constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class XieYiSeeRequest extends BaseRequestBean {
    private String brokerId;
    private String driverId;

    public XieYiSeeRequest(String brokerId, String driverId) {
        this.brokerId = brokerId;
        this.driverId = driverId;
    }
}

/*
 * Request holding an acceptStatus and a driverId, both fixed by the constructor; the class itself
 * offers no getter or setter for either value.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AgentUpdateDriverRequest extends BaseRequestBean {
    private String acceptStatus;
    private String driverId;

    public AgentUpdateDriverRequest(String acceptStatus, String driverId) {
        this.acceptStatus = acceptStatus;
        this.driverId = driverId;
    }
}

/*
 * Holds one ownerId string, declared the same way as in OwnerCompanyRequest, readable and writable
 * and null by default.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class OwnerIdRequest extends BaseRequestBean {
    private String ownerId;
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
}

/*
 * Requires a businessNumber at construction, which has a getter. unloadingChargeType can be added
 * later and stays null unless its setter is called.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SupplePriceTextRequest extends BaseRequestBean {
    private String businessNumber;
    private String unloadingChargeType;
    public SupplePriceTextRequest(String businessNumber) {
        this.businessNumber = businessNumber;
    }
    public String getBusinessNumber() { return businessNumber; }
    public void setUnloadingChargeType(String unloadingChargeType) { this.unloadingChargeType = unloadingChargeType; }
}

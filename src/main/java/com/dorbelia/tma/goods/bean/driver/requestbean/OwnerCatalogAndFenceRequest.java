/*
 * Carries one ownerCompanyId string through a setter; nothing in the class reads it back.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class OwnerCatalogAndFenceRequest extends BaseRequestBean {
    private String ownerCompanyId;
    public void setOwnerCompanyId(String ownerCompanyId) { this.ownerCompanyId = ownerCompanyId; }
}

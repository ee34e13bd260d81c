/*
 * Returns a list of id and fence-description pairs with getters only on each entry. Callers must
 * check the list for null before iterating.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class OwnerCompanyOreSpotResponse extends BaseResposeBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }
    public static class DataDTO {
        private String ownerCompanyOreSpotId;
        private String fenceDesc;
        public String getOwnerCompanyOreSpotId() { return ownerCompanyOreSpotId; }
        public String getFenceDesc() { return fenceDesc; }
    }
}

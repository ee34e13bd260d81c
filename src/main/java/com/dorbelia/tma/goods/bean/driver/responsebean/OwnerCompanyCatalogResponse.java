/*
 * Returns a list of id and name pairs for catalog entries, read only through getters. The list
 * itself can be replaced through setData, and an empty list and a null list are separate outcomes.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class OwnerCompanyCatalogResponse extends BaseResposeBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }
    public static class DataDTO {
        private String ownerCompanyCatalogId;
        private String ownerCompanyCatalogName;
        public String getOwnerCompanyCatalogId() { return ownerCompanyCatalogId; }
        public String getOwnerCompanyCatalogName() { return ownerCompanyCatalogName; }
    }
}

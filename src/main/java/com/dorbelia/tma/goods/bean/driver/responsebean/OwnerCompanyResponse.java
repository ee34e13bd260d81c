/*
 * Returns a list of company id and name pairs. Only the id has a setter, so code can rewrite an
 * entry's id but never its name through this class.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class OwnerCompanyResponse extends BaseResposeBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }
    public static class DataDTO {
        private String ownerCompanyId;
        private String ownerCompanyName;
        public String getOwnerCompanyId() { return ownerCompanyId; }
        public void setOwnerCompanyId(String ownerCompanyId) { this.ownerCompanyId = ownerCompanyId; }
        public String getOwnerCompanyName() { return ownerCompanyName; }
    }
}

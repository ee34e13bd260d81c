/*
 * Holds one response whose data is a plain list of catalog entries, each a catalog id and name
 * that can be both read and set.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CatalogListResponse extends BaseResposeBean {
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so edits by a caller change this bean.
     */
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String catalogId;
        private String catalogName;

        public String getCatalogId() { return catalogId; }
        public void setCatalogId(String catalogId) { this.catalogId = catalogId; }
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    }
}

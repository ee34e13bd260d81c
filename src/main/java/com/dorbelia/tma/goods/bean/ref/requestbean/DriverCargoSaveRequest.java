/*
 * Request bean whose whole payload is a list of catalog entries, each a nested DataBean holding a
 * catalogId and a catalogName.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.io.Serializable;
import java.util.List;

public class DriverCargoSaveRequest extends BaseRequestBean {
    /**
     * The list starts null and is replaced as a whole by setData, which stores the caller's
     * reference.
     */
    private List<DriverCargoSaveRequest.DataBean> data;

    public List<DriverCargoSaveRequest.DataBean> getData() { return data; }
    public void setData(List<DriverCargoSaveRequest.DataBean> data) { this.data = data; }

    /**
     * Because the class is static, entries can be created without an outer instance, and they
     * implement Serializable themselves.
     */
    public static class DataBean implements Serializable {
        private String catalogId;
        private String catalogName;

        public String getCatalogId() { return catalogId; }
        public void setCatalogId(String catalogId) { this.catalogId = catalogId; }
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    }
}

/*
 * Returns a flat list of news entries. Each entry exposes only a type name and content text, and
 * the entries themselves have no setters.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class DriverNewsListResponse extends BaseResposeBean {
    /**
     * Null until set, and an empty list and a missing list are distinct cases.
     */
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        private String typeDName;
        private String newsContent;
        public String getTypeDName() { return typeDName; }
        public String getNewsContent() { return newsContent; }
    }
}

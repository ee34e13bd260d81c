/*
 * Holds one response whose data is a plain list of label and value pairs, read-only strings;
 * getData hands back the stored list itself, null until setData runs.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CompanyNameResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() { return label; }
        public String getValue() { return value; }
    }
}

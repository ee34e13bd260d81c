/*
 * Carries a reply whose data is a list of title and path pairs, each read-only once filled.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CrimeQuestionResponse extends BaseResposeBean {
    private List<Data> data;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }

    public static class Data implements Serializable {
        private String title;
        private String path;

        public String getTitle() { return title; }
        public String getPath() { return path; }
    }
}

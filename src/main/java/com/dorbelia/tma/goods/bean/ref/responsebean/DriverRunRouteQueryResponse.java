/*
 * Models a response whose payload is one object holding a list of route entries. Each entry has a
 * route id, a start and end plate, and a company name. Callers reach the entries through
 * getData().getContent(). Nothing here initialises any level, so each level may be null and must
 * be checked.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class DriverRunRouteQueryResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * This list has no setter, so it stays null unless something outside these methods fills
         * it.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean implements Serializable {
            private String routeId;

            public String getRouteId() { return routeId; }
            private String startPlate;
            private String endPlate;
            private String companyName;

            public String getStartPlate() { return startPlate; }
            public String getEndPlate() { return endPlate; }
            public String getCompanyName() { return companyName; }
        }
    }
}

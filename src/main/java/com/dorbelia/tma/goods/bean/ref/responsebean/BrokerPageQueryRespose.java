/*
 * Wraps one response whose data holds a list of Content records with a name and mobile each;
 * unlike similar beans it carries no last flag.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class BrokerPageQueryRespose extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;

        /**
         * Returns the stored list directly; null if never filled.
         */
        public List<Content> getContent() { return content; }

        public static class Content implements Serializable {
            private String name;
            private String mobile;

            public String getName() { return name; }
            public String getMobile() { return mobile; }
        }
    }
}

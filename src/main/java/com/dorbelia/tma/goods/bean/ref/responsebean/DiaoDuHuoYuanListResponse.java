/*
 * Carries a reply whose data holds two String values and a transOut object. That object holds a
 * list of JYunShuDanContent, the type DiaoDuHuoYuanDetailResponse wraps singly.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class DiaoDuHuoYuanListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String brokerName;
        private String brokerPhone;
        private TransOutBean transOut;

        public String getBrokerName() { return brokerName; }
        public String getBrokerPhone() { return brokerPhone; }
        public TransOutBean getTransOut() { return transOut; }

        public static class TransOutBean implements Serializable {
            private List<JYunShuDanContent> content;

            /**
             * Reaching this list takes three calls, getData().getTransOut().getContent(), and any
             * of them can return null.
             */
            public List<JYunShuDanContent> getContent() { return content; }
        }
    }
}

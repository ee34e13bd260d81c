/*
 * List response whose data.content holds JYunShuDanContent rows, the type TransportDetailResponse
 * extends.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import java.util.List;

public class TransportListResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Null when the JSON has no content key; there is no setter, so only Gson fills it.
         */
        private List<JYunShuDanContent> content;
        public List<JYunShuDanContent> getContent() { return content; }
    }
}

/*
 * Holds one response whose data carries three read-only strings, liveResult, msg and requestId;
 * getData returns null until setData stores a DataBean, so callers check it before reading them.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class CertificationDriverResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String liveResult;
        private String msg;
        private String requestId;

        public String getLiveResult() { return liveResult; }
        public String getMsg() { return msg; }
        public String getRequestId() { return requestId; }
    }
}

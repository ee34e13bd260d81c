/*
 * Holds one response whose data carries acceptStatus, brokerId and message as read-only strings;
 * acceptStatus is text, so callers compare it as a string, and getData is null until set.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class CheckDriverAndVehicleResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String acceptStatus;
        private String brokerId;
        private String message;

        public String getAcceptStatus() { return acceptStatus; }
        public String getBrokerId() { return brokerId; }
        public String getMessage() { return message; }
    }
}

/*
 * Nests a list of ContentBean entries inside a single DataBean, so reading one driver takes
 * getData(), then getContent(), then an index. Each entry holds driverId, driverName, acceptStatus
 * and phone.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class AgentMyDriverResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * content has a getter but no setter and no initializer, so getContent() returns null
         * until something fills the field, and iterating it while it is null throws
         * NullPointerException.
         */
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String driverId;
            private String driverName;
            private String acceptStatus;
            private String phone;
            public String getDriverId() { return driverId; }
            public void setDriverId(String driverId) { this.driverId = driverId; }
            public String getDriverName() { return driverName; }
            public void setDriverName(String driverName) { this.driverName = driverName; }
            public String getAcceptStatus() { return acceptStatus; }
            public String getPhone() { return phone; }
        }
    }
}

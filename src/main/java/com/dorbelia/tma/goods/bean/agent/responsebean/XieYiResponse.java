/*
 * Paged XieYi list response; each row names a driver and a broker along with its agmFlag and
 * itmAgmApplyType.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class XieYiResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String driverId;
            private String brokerId;
            private String brokerName;
            private String driverName;
            /**
             * agmFlag has a setter, so a row's flag can be updated in place without reloading the
             * list.
             */
            private String agmFlag;
            private String itmAgmApplyType;
            /**
             * Selection state for a row, changed through setCheck. Gson leaves it false unless the
             * JSON has a check key, so a fresh list starts with nothing checked.
             */
            private boolean check;
            public String getDriverId() { return driverId; }
            public void setDriverId(String driverId) { this.driverId = driverId; }
            public String getBrokerId() { return brokerId; }
            public String getBrokerName() { return brokerName; }
            public String getDriverName() { return driverName; }
            public String getAgmFlag() { return agmFlag; }
            public void setAgmFlag(String agmFlag) { this.agmFlag = agmFlag; }
            public String getItmAgmApplyType() { return itmAgmApplyType; }
            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
        }
    }
}

/*
 * Response whose data is a list of monitor records, each with an id, an address text, a picture
 * URL string and a creation time.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class FindAllGPSPicResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String deliveryMonitorId;
        private String monitorAddress;
        /**
         * This is a primitive long, so a missing value reads as 0 rather than null, and this code
         * does not fix its unit.
         */
        private long createdTime;
        private String monitorPicUrl;

        public String getDeliveryMonitorId() { return deliveryMonitorId; }
        public String getMonitorAddress() { return monitorAddress; }
        public long getCreatedTime() { return createdTime; }
        public String getMonitorPicUrl() { return monitorPicUrl; }
    }
}

/*
 * Detail response whose data extends JYunShuDanContent, so one object carries the list-row fields
 * plus six detail-only ones.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;

/** 运输单详情：列表条目的字段，另有依据单号、开单地、承运司机与车辆、运距 */
public class TransportDetailResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * Gson fills the inherited fields and these six from the same JSON object; none of the six has
     * a setter.
     */
    public static class DataBean extends JYunShuDanContent {
        private String dependNum;
        private String billPlate;
        private String driverName;
        private String driverPhone;
        private String vehicleNum;
        private String distance;

        public String getDependNum() { return dependNum; }
        public String getBillPlate() { return billPlate; }
        public String getDriverName() { return driverName; }
        public String getDriverPhone() { return driverPhone; }
        public String getVehicleNum() { return vehicleNum; }
        public String getDistance() { return distance; }
    }
}

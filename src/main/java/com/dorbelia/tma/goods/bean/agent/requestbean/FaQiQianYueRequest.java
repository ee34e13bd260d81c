/*
 * Names one driver by driverId, with an agmFlag; FaQiQianYueMoreRequest carries a driverIds String
 * in its place.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class FaQiQianYueRequest extends BaseRequestBean {
    private String driverId;
    private String agmFlag;
    public String getDriverId() { return driverId; }
    public void setDriverId(String driverId) { this.driverId = driverId; }
    public String getAgmFlag() { return agmFlag; }
    public void setAgmFlag(String agmFlag) { this.agmFlag = agmFlag; }
}

/*
 * Request holding driverId, brokerId and agmFlag as Strings. The class declares no constructor, so
 * the default one leaves every field null until its setter is called.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DFaQiQianYueRequest extends BaseRequestBean {
    private String driverId;
    private String brokerId;
    private String agmFlag;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}

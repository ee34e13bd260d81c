/*
 * Request with driverIdS, brokerIdS and agmFlag as plain Strings, each null until its setter is
 * called. It shares only agmFlag with DFaQiQianYueRequest, using driverIdS and brokerIdS in place
 * of driverId and brokerId.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DFaQiQianYueMoreRequest extends BaseRequestBean {
    private String driverIdS;
    private String brokerIdS;
    private String agmFlag;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getBrokerIdS() {
        return brokerIdS;
    }

    public void setBrokerIdS(String brokerIdS) {
        this.brokerIdS = brokerIdS;
    }

    public String getDriverIdS() {
        return driverIdS;
    }

    public void setDriverIdS(String driverIdS) {
        this.driverIdS = driverIdS;
    }
}

/*
 * Holds a driverIds String, for several drivers at once, together with one agmFlag for all of
 * them.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class FaQiQianYueMoreRequest extends BaseRequestBean {
    private String driverIds;
    private String agmFlag;
    public void setDriverIds(String driverIds) { this.driverIds = driverIds; }
    public String getAgmFlag() { return agmFlag; }
    public void setAgmFlag(String agmFlag) { this.agmFlag = agmFlag; }
}

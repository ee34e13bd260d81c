/*
 * Appointment request with five String fields, each with a plain getter and setter. All of them
 * start as empty strings rather than null.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AppointRequest extends BaseRequestBean {

    //    deliveryId:  货源id
//    apptDatailId:  预约详情id
//    startTime: 开始时间
//    endTime: 结束时间
    private String deliveryId = "";
    private String apptDatailId = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * The comment above does not describe apptDate; like the other fields it starts as an empty
     * string, so an unset value reads as "" instead of null.
     */
    private String apptDate = "";

    public String getApptDate() {
        return apptDate;
    }

    /**
     * Like the other setters, passing null here replaces the empty-string default with null.
     */
    public void setApptDate(String apptDate) {
        this.apptDate = apptDate;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getApptDatailId() {
        return apptDatailId;
    }

    public void setApptDatailId(String apptDatailId) {
        this.apptDatailId = apptDatailId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

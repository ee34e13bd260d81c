/*
 * Paged vehicle choice request. Every field is write-only, so callers build it and only
 * serialization reads it back.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

/** 调度选择车辆：isLiang "1"按车调度时带单据的平台、来源与发布类型 */
public class TransportTruckChooseRequest extends BaseRequestBean {
    private int page;
    private int sizePerPage;
    private String vehicleNum;
    /**
     * isLiang and the three fields after it have independent setters. Nothing here ties
     * extPlatCode, fromType or publishType to isLiang, so a caller reusing the object must clear
     * them itself.
     */
    private String isLiang;
    private String extPlatCode;
    private String fromType;
    private String publishType;

    public void setPage(int page) { this.page = page; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public void setIsLiang(String isLiang) { this.isLiang = isLiang; }
    public void setExtPlatCode(String extPlatCode) { this.extPlatCode = extPlatCode; }
    public void setFromType(String fromType) { this.fromType = fromType; }
    public void setPublishType(String publishType) { this.publishType = publishType; }
}

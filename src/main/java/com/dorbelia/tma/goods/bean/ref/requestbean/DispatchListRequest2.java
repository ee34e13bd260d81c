/*
 * Paged filter bean for a list query. Paging comes from one of two constructors, and the second
 * one also sets status. All other filters (names, numbers, plates, catalog ids, product text and a
 * time range) start null and are filled by setters. sizePerPage has no setter at all, while page
 * and fCatalogId can be written but not read back.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DispatchListRequest2 extends BaseRequestBean {
    private String ownerName;
    private String publishNum;
    private String deliveryNum;
    private String deliveryId;
    private String vehicleNum;
    private String billPlate;
    private String startPlate;
    private String endPlate;
    private String fCatalogId;
    private String catalogId;
    private String prodDesc;
    private String status;
    /**
     * startTime and endTime are free text; this class checks neither their format nor that start
     * comes before end.
     */
    private String startTime;
    private int page;
    private String endTime;
    private int sizePerPage;

    /**
     * status is left null here; for example, new DispatchListRequest2(1, 10) fills only the paging
     * values.
     */
    public DispatchListRequest2(int page, int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }

    /**
     * Apart from setStatus, this is the only way to give status a value.
     */
    public DispatchListRequest2(int page, int sizePerPage, String status) {
        this.page = page;
        this.sizePerPage = sizePerPage;
        this.status = status;
    }

    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public String getPublishNum() { return publishNum; }
    public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
    public String getDeliveryNum() { return deliveryNum; }
    public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    public String getBillPlate() { return billPlate; }
    public void setBillPlate(String billPlate) { this.billPlate = billPlate; }
    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    /**
     * The setter name keeps the lowercase f from the field; renaming it can change how name-based
     * mappers see this property.
     */
    public void setfCatalogId(String fCatalogId) { this.fCatalogId = fCatalogId; }
    public String getCatalogId() { return catalogId; }
    public void setCatalogId(String catalogId) { this.catalogId = catalogId; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    /**
     * Moves to another page while every filter stays as it was; the page size keeps its
     * constructed value, because it has no setter.
     */
    public void setPage(int page) { this.page = page; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
}

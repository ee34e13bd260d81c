/*
 * Gathers the values for one seal submission: the delivery, a leadSealNo, closePics and
 * closePlace, the owner and owner company identifiers, the driver's id, name and phone, and the
 * vehicle's id and number. Each is a String that defaults to null, and the class checks none of
 * them, so the caller must fill every value the receiver needs before the object is used.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SealRequest extends BaseRequestBean {
    private String deliveryId;
    private String leadSealNo;
    /**
     * closePics is a single String, so several pictures, if any, have to be packed into that one
     * value by the caller.
     */
    private String closePics;
    private String closePlace;
    /**
     * Each identifier is set apart from its matching name or number (ownerId and ownerName,
     * driverId and driverName, vehicleId and vehicleNum), so nothing here keeps the members of
     * each pair consistent.
     */
    private String ownerId;
    private String ownerName;
    private String ownerCompanyId;
    private String ownerCompanyCatalogId;
    private String ownerCompanyOreSpotId;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String vehicleId;
    private String vehicleNum;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getLeadSealNo() { return leadSealNo; }
    public void setLeadSealNo(String leadSealNo) { this.leadSealNo = leadSealNo; }
    public String getClosePics() { return closePics; }
    public void setClosePics(String closePics) { this.closePics = closePics; }
    public String getClosePlace() { return closePlace; }
    public void setClosePlace(String closePlace) { this.closePlace = closePlace; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    /**
     * The three ownerCompany fields have setters only. The owner, driver and vehicle fields can be
     * read back, but these three cannot.
     */
    public void setOwnerCompanyId(String ownerCompanyId) { this.ownerCompanyId = ownerCompanyId; }
    public void setOwnerCompanyCatalogId(String ownerCompanyCatalogId) { this.ownerCompanyCatalogId = ownerCompanyCatalogId; }
    public void setOwnerCompanyOreSpotId(String ownerCompanyOreSpotId) { this.ownerCompanyOreSpotId = ownerCompanyOreSpotId; }
    public String getDriverId() { return driverId; }
    public void setDriverId(String driverId) { this.driverId = driverId; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public String getDriverPhone() { return driverPhone; }
    public void setDriverPhone(String driverPhone) { this.driverPhone = driverPhone; }
    public String getVehicleId() { return vehicleId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public String getVehicleNum() { return vehicleNum; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
}

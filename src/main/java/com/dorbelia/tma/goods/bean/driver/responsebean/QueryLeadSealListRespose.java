/*
 * Returns one page of lead seal records inside DataBean, whose content list holds ContentBean
 * rows. Each row ties a seal number, status and state to a delivery and its owner, company,
 * catalog, fence and product. It also holds the start and end plates, the driver and vehicle, and
 * a closing and an opening event, each with person, time, place and three picture references, plus
 * a damage remark. Every field is a String, and only part of them have setters.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class QueryLeadSealListRespose extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String leadSealNo;
            /**
             * Status and state are independent fields with no setters. Nothing here derives one
             * from the other, so a caller reading both must handle each being null on its own.
             */
            private String leadSealStatus;
            private String leadSealState;
            private String deliveryId;
            private String deliveryNum;
            private String ownerName;
            private String loginName;
            private String ownerCompanyName;
            private String ownerCompanyCatalogName;
            private String fenceDesc;
            private String catalogName;
            private String prodDesc;
            /**
             * Weight is kept as text, so parse it before summing, and treat null or non-numeric
             * input as missing rather than zero.
             */
            private String truckLoadingWeight;
            private String startPlate;
            private String endPlate;
            private String driverName;
            private String driverPhone;
            private String idNum;
            private String vehicleNum;
            /**
             * Of the close group (person, time, place, three pictures), only the place has a
             * setter. Code can therefore rewrite where a seal was closed but not who closed it or
             * when.
             */
            private String closePersonName;
            private String closeTime;
            private String closePlace;
            /**
             * Pictures sit in three fixed slots rather than a list, so each may be null
             * independently and a fourth picture has no field.
             */
            private String closePic1;
            private String closePic2;
            private String closePic3;
            /**
             * The open group mirrors the close group but has no setters at all, so opening details
             * are read-only through this class.
             */
            private String openPersonName;
            private String openTime;
            private String openPlace;
            private String openPic1;
            private String openPic2;
            private String openPic3;
            /**
             * A free-text remark with no setter.
             */
            private String damageRemark;
            /**
             * Setters exist only for the seal number, delivery id and number, owner, catalog,
             * product, plates, driver name and phone, id number, vehicle and close place, so only
             * those can be assembled in code.
             */
            public String getLeadSealNo() { return leadSealNo; }
            public void setLeadSealNo(String leadSealNo) { this.leadSealNo = leadSealNo; }
            public String getLeadSealStatus() { return leadSealStatus; }
            public String getLeadSealState() { return leadSealState; }
            public String getDeliveryId() { return deliveryId; }
            public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
            public String getDeliveryNum() { return deliveryNum; }
            public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
            public String getOwnerName() { return ownerName; }
            public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
            public String getLoginName() { return loginName; }
            public String getOwnerCompanyName() { return ownerCompanyName; }
            public String getOwnerCompanyCatalogName() { return ownerCompanyCatalogName; }
            public String getFenceDesc() { return fenceDesc; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getProdDesc() { return prodDesc; }
            public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
            public String getTruckLoadingWeight() { return truckLoadingWeight; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getDriverName() { return driverName; }
            public void setDriverName(String driverName) { this.driverName = driverName; }
            public String getDriverPhone() { return driverPhone; }
            public void setDriverPhone(String driverPhone) { this.driverPhone = driverPhone; }
            public String getIdNum() { return idNum; }
            public void setIdNum(String idNum) { this.idNum = idNum; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            public String getClosePersonName() { return closePersonName; }
            public String getCloseTime() { return closeTime; }
            public String getClosePlace() { return closePlace; }
            public void setClosePlace(String closePlace) { this.closePlace = closePlace; }
            public String getClosePic1() { return closePic1; }
            public String getClosePic2() { return closePic2; }
            public String getClosePic3() { return closePic3; }
            public String getOpenPersonName() { return openPersonName; }
            public String getOpenTime() { return openTime; }
            public String getOpenPlace() { return openPlace; }
            public String getOpenPic1() { return openPic1; }
            public String getOpenPic2() { return openPic2; }
            public String getOpenPic3() { return openPic3; }
            public String getDamageRemark() { return damageRemark; }
        }
    }
}

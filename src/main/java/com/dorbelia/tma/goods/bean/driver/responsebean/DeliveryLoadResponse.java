/*
 * Describes one delivery load in three levels: the response holds a DataDTO, which holds header
 * values (deliveryNum, loadDateStr, driverName, vehicleNum, customerName, receiverMobile, remark)
 * plus a list of DeliveryCollageDetailListDTO goods lines. A reader calls getData(), then the
 * header getters, then getDeliveryCollageDetailList() for each goods line. deliveryNum,
 * driverName, vehicleNum, remark and the line weight have setters and can be changed after the
 * object is filled; the other fields cannot.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class DeliveryLoadResponse extends BaseResposeBean {
    private DataDTO data;
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }
    public static class DataDTO {
        private String deliveryNum;
        /**
         * loadDateStr is already a string, so this class does no date parsing or formatting and
         * returns the text exactly as stored.
         */
        private String loadDateStr;
        private String driverName;
        private String vehicleNum;
        private String customerName;
        private String receiverMobile;
        private String remark;
        /**
         * The detail list has no setter or initializer, so getDeliveryCollageDetailList() returns
         * null until it is filled, and looping over it without a check would throw
         * NullPointerException.
         */
        private List<DeliveryCollageDetailListDTO> deliveryCollageDetailList;
        public String getDeliveryNum() { return deliveryNum; }
        public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
        public String getLoadDateStr() { return loadDateStr; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getCustomerName() { return customerName; }
        public String getReceiverMobile() { return receiverMobile; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public List<DeliveryCollageDetailListDTO> getDeliveryCollageDetailList() { return deliveryCollageDetailList; }
        public static class DeliveryCollageDetailListDTO {
            private String materialName;
            private String goodGrade;
            private String goodSpecAndMaterial;
            /**
             * weight and itemQty are both strings, so a line with weight "2.5" and itemQty "3"
             * yields no total here. Any sum across lines needs the caller to parse the values
             * first.
             */
            private String weight;
            private String itemQty;
            private String wareName;
            private String loadMode;
            public String getMaterialName() { return materialName; }
            public String getGoodGrade() { return goodGrade; }
            public String getGoodSpecAndMaterial() { return goodSpecAndMaterial; }
            public String getWeight() { return weight; }
            public void setWeight(String weight) { this.weight = weight; }
            public String getItemQty() { return itemQty; }
            public String getWareName() { return wareName; }
            public String getLoadMode() { return loadMode; }
        }
    }
}

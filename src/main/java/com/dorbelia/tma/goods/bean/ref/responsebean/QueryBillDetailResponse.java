/*
 * Response whose data is one bill record of ten fields: nine strings plus a list of amount lines.
 * Each amount line holds an amount and two further strings. Setters exist only for startPlate,
 * endPlate, valStatus and vehicleNum.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class QueryBillDetailResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String appPayedStatus;
        /**
         * totalAmount is stored as given, not computed from amountList; summing the lines to
         * compare needs each amount string parsed.
         */
        private String totalAmount;
        /**
         * currentTime sits beside createdTime and payedTime as plain text, and nothing here parses
         * or compares them.
         */
        private String currentTime;
        private String startPlate;
        private String endPlate;
        private List<AmountList> amountList;
        private String valStatus;
        private String payedTime;
        private String createdTime;
        private String vehicleNum;

        public String getAppPayedStatus() { return appPayedStatus; }
        public String getTotalAmount() { return totalAmount; }
        public String getCurrentTime() { return currentTime; }
        public String getStartPlate() { return startPlate; }
        public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
        public String getEndPlate() { return endPlate; }
        public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
        public List<AmountList> getAmountList() { return amountList; }
        public String getValStatus() { return valStatus; }
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
        public String getPayedTime() { return payedTime; }
        public String getCreatedTime() { return createdTime; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }

        /**
         * One amount line, with amountText and amountTypeText beside the amount; all three are
         * strings with getters only.
         */
        public static class AmountList implements Serializable {
            private String amountText;
            private String amountTypeText;
            private String amount;

            public String getAmountText() { return amountText; }
            public String getAmountTypeText() { return amountTypeText; }
            public String getAmount() { return amount; }
        }
    }
}

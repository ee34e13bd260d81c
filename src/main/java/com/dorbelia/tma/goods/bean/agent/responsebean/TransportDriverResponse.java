/*
 * Paged driver list response: data gives totalPages and content rows holding a driver's id, name,
 * phone and bank fields.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class TransportDriverResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        /**
         * Lets a caller compare the page it asked for with the total to stop paging; it is 0 when
         * the JSON lacks it.
         */
        private int totalPages;
        /**
         * Null when the JSON has no content, so an empty page and a missing key differ.
         */
        private List<ContentBean> content;
        public int getTotalPages() { return totalPages; }
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String driverId;
            private String driverName;
            private String phone;
            private String bankName;
            private String bankNum;
            /**
             * The field itself is named getIfRed, so Gson maps it to a JSON key getIfRed and its
             * accessor is getGetIfRed. It is an int, while TransportDriverRequest's ifRed is a
             * boolean.
             */
            private int getIfRed;
            public String getDriverId() { return driverId; }
            public void setDriverId(String driverId) { this.driverId = driverId; }
            public String getDriverName() { return driverName; }
            public void setDriverName(String driverName) { this.driverName = driverName; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getBankName() { return bankName; }
            public void setBankName(String bankName) { this.bankName = bankName; }
            public String getBankNum() { return bankNum; }
            public void setBankNum(String bankNum) { this.bankNum = bankNum; }
            public int getGetIfRed() { return getIfRed; }
        }
    }
}

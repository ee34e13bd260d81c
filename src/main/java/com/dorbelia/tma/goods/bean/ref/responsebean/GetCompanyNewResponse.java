/*
 * Response carrying one DataBean of read-only company details: name, credit code, contact name,
 * contact mobile and address.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class GetCompanyNewResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Unlike the nested beans of the other responses shown, this one does not implement
     * Serializable.
     */
    public static class DataBean {
        private String logisName;
        private String creditCode;
        private String contactName;
        private String contactMobile;
        private String address;

        public String getLogisName() { return logisName; }
        public String getCreditCode() { return creditCode; }
        public String getContactName() { return contactName; }
        public String getContactMobile() { return contactMobile; }
        public String getAddress() { return address; }
    }
}

/*
 * Response whose data is a list of payment entries. Each entry has a bill pay number, a status, a
 * receiving bank name, owner and number, a total and a paid amount, and start and finish dates,
 * all as strings.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class GuaranteePayDetailResponse extends BaseResposeBean {
    private List<Data> data;

    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }

    public static class Data implements Serializable {
        private String billPayNum;
        /**
         * Status is the only field with a setter, so callers can update it locally while the other
         * fields stay as read.
         */
        private String valStatus;
        private String receBankName;
        private String receBankOwner;
        private String receBankNum;
        /**
         * The total and paid amounts are separate strings, so any remaining balance must be
         * derived by the caller after parsing both.
         */
        private String totAmount;
        private String payAmount;
        private String payStartDate;
        private String payFinishDate;

        public String getBillPayNum() { return billPayNum; }
        public String getValStatus() { return valStatus; }
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
        public String getReceBankName() { return receBankName; }
        public String getReceBankOwner() { return receBankOwner; }
        public String getReceBankNum() { return receBankNum; }
        public String getTotAmount() { return totAmount; }
        public String getPayAmount() { return payAmount; }
        public String getPayStartDate() { return payStartDate; }
        public String getPayFinishDate() { return payFinishDate; }
    }
}

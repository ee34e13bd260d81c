/*
 * Pay-bill reply whose data bean holds just a status string and a payment amount string, with a
 * setter only for the status.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class QueryPayBill_GS_Response extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Not final, so the bean in QueryPayBill_J_Response can inherit both fields.
     */
    public static class DataBean implements Serializable {
        private String valStatus;
        private String payAmount;

        public String getValStatus() { return valStatus; }
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
        public String getPayAmount() { return payAmount; }
    }
}

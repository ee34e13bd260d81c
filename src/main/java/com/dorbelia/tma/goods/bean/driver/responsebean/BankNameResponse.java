/*
 * Lists banks as DataBean entries, each holding bank_name and bankCode with getters only. The
 * field name bank_name keeps its underscore, so any mapping by field name expects that exact key.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class BankNameResponse extends BaseResposeBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        private String bank_name;
        private String bankCode;
        public String getBank_name() { return bank_name; }
        public String getBankCode() { return bankCode; }
    }
}

/*
 * Reply whose data is a list of beans, each holding a bank name, a bank number and an id, all
 * strings with getters only, so callers can read them but not change them.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class WithdrawCarinfoReponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String bankName;
        private String bankNum;
        private String tblId;

        public String getBankName() { return bankName; }
        public String getBankNum() { return bankNum; }
        public String getTblId() { return tblId; }
    }
}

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
        public void setBankName(String bankName) { this.bankName = bankName; }
        public String getBankNum() { return bankNum; }
        public void setBankNum(String bankNum) { this.bankNum = bankNum; }
        public String getTblId() { return tblId; }
        public void setTblId(String tblId) { this.tblId = tblId; }
    }
}

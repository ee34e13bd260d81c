/*
 * Holds one response whose data is a plain list of DataBean records, each with bank name, bank
 * number, card holder and delete time, all read-only strings.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class BandDeleteInfoResponse extends BaseResposeBean {
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so a caller's changes show in this bean; null until setData.
     */
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String bankName;
        private String bankNum;
        private String cardHolderName;
        private String deleteTime;

        public String getBankName() { return bankName; }
        public String getBankNum() { return bankNum; }
        public String getCardHolderName() { return cardHolderName; }
        public String getDeleteTime() { return deleteTime; }
    }
}

/*
 * Holds one response whose data carries a single tblId string, read through getData then getTblId,
 * with no setter on the nested bean.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class BankCardCallbackResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String tblId;

        public String getTblId() { return tblId; }
    }
}

/*
 * Response whose data wraps one remark string. The nested bean lets callers read and replace the
 * string, and setData swaps the whole data object.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class QrRemarkResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String qrRemark;

        public String getQrRemark() { return qrRemark; }
        public void setQrRemark(String qrRemark) { this.qrRemark = qrRemark; }
    }
}

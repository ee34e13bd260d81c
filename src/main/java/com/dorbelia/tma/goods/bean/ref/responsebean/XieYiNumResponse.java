package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class XieYiNumResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String removeCount;
        private String signedCount;
        private String waitConfirmCount;

        public String getRemoveCount() { return removeCount; }
        public void setRemoveCount(String removeCount) { this.removeCount = removeCount; }
        public String getSignedCount() { return signedCount; }
        public void setSignedCount(String signedCount) { this.signedCount = signedCount; }
        public String getWaitConfirmCount() { return waitConfirmCount; }
        public void setWaitConfirmCount(String waitConfirmCount) { this.waitConfirmCount = waitConfirmCount; }
    }
}

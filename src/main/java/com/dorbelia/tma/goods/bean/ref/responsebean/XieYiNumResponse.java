/*
 * Reply with one data bean of three int counts: removed, signed, and waiting for confirmation.
 * Because they are ints, an unset count reads 0 rather than null, and none has a setter.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class XieYiNumResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private int removeCount;
        private int signedCount;
        private int waitConfirmCount;

        public int getRemoveCount() { return removeCount; }
        public int getSignedCount() { return signedCount; }
        public int getWaitConfirmCount() { return waitConfirmCount; }
    }
}

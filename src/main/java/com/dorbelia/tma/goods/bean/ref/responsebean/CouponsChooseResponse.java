/*
 * Wraps one response whose data holds a list of coupon entries, each with an end time, an amount
 * and a flag; there is no last flag here.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CouponsChooseResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean implements Serializable {
            private String effectEndTime;
            private String amount;
            /**
             * flag is the only settable field and defaults to false, so callers can mark an entry
             * in place within the list getContent returns.
             */
            private boolean flag;

            public String getEffectEndTime() { return effectEndTime; }
            public String getAmount() { return amount; }
            public boolean isFlag() { return flag; }
            public void setFlag(boolean flag) { this.flag = flag; }
        }
    }
}

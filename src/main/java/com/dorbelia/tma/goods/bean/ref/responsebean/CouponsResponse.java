/*
 * Wraps one response whose data holds a list of coupon entries, each with a name, usage text, end
 * time and separate oil and gas amounts, all read-only strings.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CouponsResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean implements Serializable {
            private String couponName;
            private String useInstruction;
            private String effectEndTime;
            private String oilAmount;
            /**
             * oilAmount and gasAmount are kept as separate strings, so any total is computed by
             * callers after parsing both; each is null when never filled.
             */
            private String gasAmount;

            public String getCouponName() { return couponName; }
            public String getUseInstruction() { return useInstruction; }
            public String getEffectEndTime() { return effectEndTime; }
            public String getOilAmount() { return oilAmount; }
            public String getGasAmount() { return gasAmount; }
        }
    }
}

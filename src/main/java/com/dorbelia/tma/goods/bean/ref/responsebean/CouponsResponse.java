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
        public void setContent(List<ContentBean> content) { this.content = content; }

        public static class ContentBean implements Serializable {
            private String couponName;
            private String useInstruction;
            private String effectEndTime;
            private String oilAmount;
            private String gasAmount;

            public String getCouponName() { return couponName; }
            public String getUseInstruction() { return useInstruction; }
            public String getEffectEndTime() { return effectEndTime; }
            public void setEffectEndTime(String effectEndTime) { this.effectEndTime = effectEndTime; }
            public String getOilAmount() { return oilAmount; }
            public void setOilAmount(String oilAmount) { this.oilAmount = oilAmount; }
            public String getGasAmount() { return gasAmount; }
        }
    }
}

package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class CouponsChooseResponse extends BaseResposeBean {
    public static class DataBean implements Serializable {
        public static class ContentBean implements Serializable {
            private String effectEndTime;
            private String amount;
            private boolean flag;

            public String getEffectEndTime() { return effectEndTime; }
            public void setEffectEndTime(String effectEndTime) { this.effectEndTime = effectEndTime; }
            public String getAmount() { return amount; }
            public void setAmount(String amount) { this.amount = amount; }
            public boolean isFlag() { return flag; }
            public void setFlag(boolean flag) { this.flag = flag; }
        }
    }
}

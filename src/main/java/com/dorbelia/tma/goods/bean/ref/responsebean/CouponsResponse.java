package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class CouponsResponse extends BaseResposeBean {
    public static class DataBean implements Serializable {
        public static class ContentBean implements Serializable {
            private String couponName;
            private String useInstruction;
            private String effectEndTime;
            private String oilAmount;
            private String gasAmount;

            public String getCouponName() { return couponName; }
            public void setCouponName(String couponName) { this.couponName = couponName; }
            public String getUseInstruction() { return useInstruction; }
            public void setUseInstruction(String useInstruction) { this.useInstruction = useInstruction; }
            public String getEffectEndTime() { return effectEndTime; }
            public void setEffectEndTime(String effectEndTime) { this.effectEndTime = effectEndTime; }
            public String getOilAmount() { return oilAmount; }
            public void setOilAmount(String oilAmount) { this.oilAmount = oilAmount; }
            public String getGasAmount() { return gasAmount; }
            public void setGasAmount(String gasAmount) { this.gasAmount = gasAmount; }
        }
    }
}

/*
 * Carries a reply whose data is a flat set of ten String flag fields plus an autoGrabRouteType
 * value, read through getters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class DeliveryRuleShowResponse extends BaseResposeBean {
    /**
     * This is null until set, so read it once and check it before calling its getters.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * It has the same name as a DDisPatchContent field, but the two are unrelated. This one
         * alone in DataBean has a setter, so callers can overwrite it after loading.
         */
        private String autoGrabRouteType;
        /**
         * Flags are Strings, not booleans, so an absent flag is null rather than false. A
         * constant-first equals call returns false on null instead of throwing.
         */
        private String deliveryPicUploadFlag;
        private String deliveryTimeActFlag;
        private String deliveryTimeShowFlag;
        private String takeDeliveryPicShowFlag;
        private String takeDeliveryPicSrceFlag;
        private String takeDeliveryWeightActFlag;
        private String takeDeliveryWeightShowFlag;
        private String truckLoadingBdpicShowFlag;
        private String truckLoadingWeightActFlag;
        private String truckLoadingWeightShowFlag;

        public String getAutoGrabRouteType() { return autoGrabRouteType; }
        public void setAutoGrabRouteType(String autoGrabRouteType) { this.autoGrabRouteType = autoGrabRouteType; }
        public String getDeliveryPicUploadFlag() { return deliveryPicUploadFlag; }
        public String getDeliveryTimeActFlag() { return deliveryTimeActFlag; }
        public String getDeliveryTimeShowFlag() { return deliveryTimeShowFlag; }
        public String getTakeDeliveryPicShowFlag() { return takeDeliveryPicShowFlag; }
        public String getTakeDeliveryPicSrceFlag() { return takeDeliveryPicSrceFlag; }
        public String getTakeDeliveryWeightActFlag() { return takeDeliveryWeightActFlag; }
        public String getTakeDeliveryWeightShowFlag() { return takeDeliveryWeightShowFlag; }
        public String getTruckLoadingBdpicShowFlag() { return truckLoadingBdpicShowFlag; }
        public String getTruckLoadingWeightActFlag() { return truckLoadingWeightActFlag; }
        public String getTruckLoadingWeightShowFlag() { return truckLoadingWeightShowFlag; }
    }
}

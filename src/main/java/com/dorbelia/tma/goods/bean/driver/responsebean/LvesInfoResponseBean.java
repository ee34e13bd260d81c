/*
 * Returns one record of identifying and registration fields, two picture references, an audit
 * status and a canEdit value, all as strings. The outer bean only wraps DataBean. DataBean has
 * getters only, so its fields can only be filled through field access such as reflection, not
 * through its methods.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class LvesInfoResponseBean extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String lvesName;
        private String engineNo;
        private String vehicleIdentificationCode;
        private String brandModel;
        private String registrationDate;
        private String epipic;
        private String zcCardPic;
        private String auditedStatus;
        /**
         * A string rather than a boolean, so callers must compare its text exactly, and null
         * differs from any value.
         */
        private String canEdit;
        public String getLvesName() { return lvesName; }
        public String getEngineNo() { return engineNo; }
        public String getVehicleIdentificationCode() { return vehicleIdentificationCode; }
        public String getBrandModel() { return brandModel; }
        public String getRegistrationDate() { return registrationDate; }
        public String getEpipic() { return epipic; }
        public String getZcCardPic() { return zcCardPic; }
        public String getAuditedStatus() { return auditedStatus; }
        public String getCanEdit() { return canEdit; }
    }
}

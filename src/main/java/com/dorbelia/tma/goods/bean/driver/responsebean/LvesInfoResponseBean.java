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
        private String canEdit;
        public String getLvesName() { return lvesName; }
        public String getEngineNo() { return engineNo; }
        public void setEngineNo(String engineNo) { this.engineNo = engineNo; }
        public String getVehicleIdentificationCode() { return vehicleIdentificationCode; }
        public void setVehicleIdentificationCode(String vehicleIdentificationCode) { this.vehicleIdentificationCode = vehicleIdentificationCode; }
        public String getBrandModel() { return brandModel; }
        public String getRegistrationDate() { return registrationDate; }
        public String getEpipic() { return epipic; }
        public void setEpipic(String epipic) { this.epipic = epipic; }
        public String getZcCardPic() { return zcCardPic; }
        public void setZcCardPic(String zcCardPic) { this.zcCardPic = zcCardPic; }
        public String getAuditedStatus() { return auditedStatus; }
        public void setAuditedStatus(String auditedStatus) { this.auditedStatus = auditedStatus; }
        public String getCanEdit() { return canEdit; }
    }
}

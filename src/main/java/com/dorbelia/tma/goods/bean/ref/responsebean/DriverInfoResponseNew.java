/*
 * Carries a reply whose data extends IdCardInfo with driver picture paths, a name, a String audit
 * status, a nested set of per-item audit statuses and a Boolean update value. Only driverName,
 * licencePicType and signaturePic have setters. The other fields of DataBean are read-only once
 * filled.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class DriverInfoResponseNew extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * It extends IdCardInfo instead of implementing Serializable directly, so whether it
     * serializes depends on that parent type.
     */
    public static class DataBean extends IdCardInfo {
        private String auditStatus;
        private String driverName;
        private String licenceBackPic;
        private String licenceFontPic;
        private String licencePic;
        private String licencePicType;
        private String occupPic;
        /**
         * This is null until filled, and the per-item audit statuses live only in this nested
         * object, not in flat fields of DataBean.
         */
        private RgtDriverAuditVoBean rgtDriverAuditVo;
        private String signaturePic;
        /**
         * This is a boxed Boolean, so it can be null, and a test such as if (data.getUpdate())
         * throws NullPointerException on null. Boolean.TRUE.equals(data.getUpdate()) yields false
         * in that case.
         */
        private Boolean update;

        public String getAuditStatus() { return auditStatus; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getLicenceBackPic() { return licenceBackPic; }
        public String getLicenceFontPic() { return licenceFontPic; }
        public String getLicencePic() { return licencePic; }
        public String getLicencePicType() { return licencePicType; }
        public void setLicencePicType(String licencePicType) { this.licencePicType = licencePicType; }
        public String getOccupPic() { return occupPic; }
        public RgtDriverAuditVoBean getRgtDriverAuditVo() { return rgtDriverAuditVo; }
        public String getSignaturePic() { return signaturePic; }
        public void setSignaturePic(String signaturePic) { this.signaturePic = signaturePic; }
        public Boolean getUpdate() { return update; }

        /**
         * Holds seven String statuses with getters only, so code outside can't edit them once
         * filled.
         */
        public static class RgtDriverAuditVoBean implements Serializable {
            private String idBackAuditStatus;
            private String idFontAuditStatus;
            private String licenceAuditStatus;
            private String licenceBackAuditStatus;
            private String licenceFontAuditStatus;
            private String occupAuditStatus;
            private String signatureAuditStatus;

            public String getIdBackAuditStatus() { return idBackAuditStatus; }
            public String getIdFontAuditStatus() { return idFontAuditStatus; }
            public String getLicenceAuditStatus() { return licenceAuditStatus; }
            public String getLicenceBackAuditStatus() { return licenceBackAuditStatus; }
            public String getLicenceFontAuditStatus() { return licenceFontAuditStatus; }
            public String getOccupAuditStatus() { return occupAuditStatus; }
            public String getSignatureAuditStatus() { return signatureAuditStatus; }
        }
    }
}

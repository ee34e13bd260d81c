package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class DriverInfoResponseNew extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String address;
        private String auditStatus;
        private String avatarPic;
        private String birthDay;
        private String driverName;
        private String idBackPic;
        private String idFontPic;
        private String idNum;
        private String issueauthority;
        private String licenceBackPic;
        private String licenceFontPic;
        private String licencePic;
        private String licencePicType;
        private String limitBegDate;
        private String limitEndDate;
        private String national;
        private String occupPic;
        private RgtDriverAuditVoBean rgtDriverAuditVo;
        private String sex;
        private String signaturePic;
        private Boolean update;

        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getAuditStatus() { return auditStatus; }
        public void setAuditStatus(String auditStatus) { this.auditStatus = auditStatus; }
        public String getAvatarPic() { return avatarPic; }
        public void setAvatarPic(String avatarPic) { this.avatarPic = avatarPic; }
        public String getBirthDay() { return birthDay; }
        public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getIdBackPic() { return idBackPic; }
        public void setIdBackPic(String idBackPic) { this.idBackPic = idBackPic; }
        public String getIdFontPic() { return idFontPic; }
        public void setIdFontPic(String idFontPic) { this.idFontPic = idFontPic; }
        public String getIdNum() { return idNum; }
        public void setIdNum(String idNum) { this.idNum = idNum; }
        public String getIssueauthority() { return issueauthority; }
        public void setIssueauthority(String issueauthority) { this.issueauthority = issueauthority; }
        public String getLicenceBackPic() { return licenceBackPic; }
        public void setLicenceBackPic(String licenceBackPic) { this.licenceBackPic = licenceBackPic; }
        public String getLicenceFontPic() { return licenceFontPic; }
        public void setLicenceFontPic(String licenceFontPic) { this.licenceFontPic = licenceFontPic; }
        public String getLicencePic() { return licencePic; }
        public void setLicencePic(String licencePic) { this.licencePic = licencePic; }
        public String getLicencePicType() { return licencePicType; }
        public void setLicencePicType(String licencePicType) { this.licencePicType = licencePicType; }
        public String getLimitBegDate() { return limitBegDate; }
        public void setLimitBegDate(String limitBegDate) { this.limitBegDate = limitBegDate; }
        public String getLimitEndDate() { return limitEndDate; }
        public void setLimitEndDate(String limitEndDate) { this.limitEndDate = limitEndDate; }
        public String getNational() { return national; }
        public void setNational(String national) { this.national = national; }
        public String getOccupPic() { return occupPic; }
        public void setOccupPic(String occupPic) { this.occupPic = occupPic; }
        public RgtDriverAuditVoBean getRgtDriverAuditVo() { return rgtDriverAuditVo; }
        public void setRgtDriverAuditVo(RgtDriverAuditVoBean rgtDriverAuditVo) { this.rgtDriverAuditVo = rgtDriverAuditVo; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getSignaturePic() { return signaturePic; }
        public void setSignaturePic(String signaturePic) { this.signaturePic = signaturePic; }
        public Boolean getUpdate() { return update; }
        public void setUpdate(Boolean update) { this.update = update; }

        public static class RgtDriverAuditVoBean implements Serializable {
            private String idBackAuditStatus;
            private String idFontAuditStatus;
            private String licenceAuditStatus;
            private String licenceBackAuditStatus;
            private String licenceFontAuditStatus;
            private String occupAuditStatus;
            private String signatureAuditStatus;

            public String getIdBackAuditStatus() { return idBackAuditStatus; }
            public void setIdBackAuditStatus(String idBackAuditStatus) { this.idBackAuditStatus = idBackAuditStatus; }
            public String getIdFontAuditStatus() { return idFontAuditStatus; }
            public void setIdFontAuditStatus(String idFontAuditStatus) { this.idFontAuditStatus = idFontAuditStatus; }
            public String getLicenceAuditStatus() { return licenceAuditStatus; }
            public void setLicenceAuditStatus(String licenceAuditStatus) { this.licenceAuditStatus = licenceAuditStatus; }
            public String getLicenceBackAuditStatus() { return licenceBackAuditStatus; }
            public void setLicenceBackAuditStatus(String licenceBackAuditStatus) { this.licenceBackAuditStatus = licenceBackAuditStatus; }
            public String getLicenceFontAuditStatus() { return licenceFontAuditStatus; }
            public void setLicenceFontAuditStatus(String licenceFontAuditStatus) { this.licenceFontAuditStatus = licenceFontAuditStatus; }
            public String getOccupAuditStatus() { return occupAuditStatus; }
            public void setOccupAuditStatus(String occupAuditStatus) { this.occupAuditStatus = occupAuditStatus; }
            public String getSignatureAuditStatus() { return signatureAuditStatus; }
            public void setSignatureAuditStatus(String signatureAuditStatus) { this.signatureAuditStatus = signatureAuditStatus; }
        }
    }
}

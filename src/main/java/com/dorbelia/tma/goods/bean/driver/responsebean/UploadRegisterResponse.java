package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class UploadRegisterResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String warningType;
        private String warningMessage;
        private String driverName;
        private String idNum;
        private String sex;
        private String national;
        private String birthDay;
        private String address;
        private String issueauthority;
        private String limitBegDate;
        private String limitEndDate;
        private String avatarPic;
        private String idFontPic;
        private String idBackPic;
        private String recognizeOccupNum;
        private String recognizeLicenceIdNo;
        private String licenceIssuingAuthority;
        private String uploadCardVicePicFlag;
        private String ifHandCar;
        private String vehicleNum;
        private String vehicleIdentificationCode;
        private String handCarNo;
        private String gcIdentificationCode;
        private String dangerousFlag;
        private DriverLicenseResultBean driverLicenseResult;
        public String getWarningType() { return warningType; }
        public void setWarningType(String warningType) { this.warningType = warningType; }
        public String getWarningMessage() { return warningMessage; }
        public void setWarningMessage(String warningMessage) { this.warningMessage = warningMessage; }
        public String getDriverName() { return driverName; }
        public void setDriverName(String driverName) { this.driverName = driverName; }
        public String getIdNum() { return idNum; }
        public void setIdNum(String idNum) { this.idNum = idNum; }
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
        public String getNational() { return national; }
        public void setNational(String national) { this.national = national; }
        public String getBirthDay() { return birthDay; }
        public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getIssueauthority() { return issueauthority; }
        public void setIssueauthority(String issueauthority) { this.issueauthority = issueauthority; }
        public String getLimitBegDate() { return limitBegDate; }
        public void setLimitBegDate(String limitBegDate) { this.limitBegDate = limitBegDate; }
        public String getLimitEndDate() { return limitEndDate; }
        public void setLimitEndDate(String limitEndDate) { this.limitEndDate = limitEndDate; }
        public String getAvatarPic() { return avatarPic; }
        public void setAvatarPic(String avatarPic) { this.avatarPic = avatarPic; }
        public String getIdFontPic() { return idFontPic; }
        public void setIdFontPic(String idFontPic) { this.idFontPic = idFontPic; }
        public String getIdBackPic() { return idBackPic; }
        public void setIdBackPic(String idBackPic) { this.idBackPic = idBackPic; }
        public String getRecognizeOccupNum() { return recognizeOccupNum; }
        public void setRecognizeOccupNum(String recognizeOccupNum) { this.recognizeOccupNum = recognizeOccupNum; }
        public String getRecognizeLicenceIdNo() { return recognizeLicenceIdNo; }
        public void setRecognizeLicenceIdNo(String recognizeLicenceIdNo) { this.recognizeLicenceIdNo = recognizeLicenceIdNo; }
        public String getLicenceIssuingAuthority() { return licenceIssuingAuthority; }
        public void setLicenceIssuingAuthority(String licenceIssuingAuthority) { this.licenceIssuingAuthority = licenceIssuingAuthority; }
        public String getUploadCardVicePicFlag() { return uploadCardVicePicFlag; }
        public void setUploadCardVicePicFlag(String uploadCardVicePicFlag) { this.uploadCardVicePicFlag = uploadCardVicePicFlag; }
        public String getIfHandCar() { return ifHandCar; }
        public void setIfHandCar(String ifHandCar) { this.ifHandCar = ifHandCar; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getVehicleIdentificationCode() { return vehicleIdentificationCode; }
        public void setVehicleIdentificationCode(String vehicleIdentificationCode) { this.vehicleIdentificationCode = vehicleIdentificationCode; }
        public String getHandCarNo() { return handCarNo; }
        public void setHandCarNo(String handCarNo) { this.handCarNo = handCarNo; }
        public String getGcIdentificationCode() { return gcIdentificationCode; }
        public void setGcIdentificationCode(String gcIdentificationCode) { this.gcIdentificationCode = gcIdentificationCode; }
        public String isDangerousFlag() { return dangerousFlag; }
        public void setDangerousFlag(String dangerousFlag) { this.dangerousFlag = dangerousFlag; }
        public DriverLicenseResultBean getDriverLicenseResult() { return driverLicenseResult; }
        public void setDriverLicenseResult(DriverLicenseResultBean driverLicenseResult) { this.driverLicenseResult = driverLicenseResult; }
        public static class DriverLicenseResultBean {
            private String name;
            private String drive_type;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getDrive_type() { return drive_type; }
            public void setDrive_type(String drive_type) { this.drive_type = drive_type; }
        }
    }
}

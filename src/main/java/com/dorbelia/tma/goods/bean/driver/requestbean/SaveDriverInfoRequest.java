package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveDriverInfoRequest extends BaseRequestBean {
    private String driverName;
    private String sex;
    private String national;
    private String birthDay;
    private String address;
    private String idNum;
    private String issueauthority;
    private String limitBegDate;
    private String limitEndDate;
    private String avatarPic;
    private String idFontPic;
    private String idBackPic;
    private String licencePicType;
    public String getDriverName() { return driverName; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getNational() { return national; }
    public void setNational(String national) { this.national = national; }
    public String getBirthDay() { return birthDay; }
    public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getIdNum() { return idNum; }
    public void setIdNum(String idNum) { this.idNum = idNum; }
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
    public String getLicencePicType() { return licencePicType; }
    public void setLicencePicType(String licencePicType) { this.licencePicType = licencePicType; }
}

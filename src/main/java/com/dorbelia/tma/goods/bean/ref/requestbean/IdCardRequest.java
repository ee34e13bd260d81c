/*
 * Mutable bean holding identity card data: number, front and back pictures, avatar, address, sex,
 * nationality, issuing authority, birth date and validity range. Each value is a String with full
 * accessors, so nothing is parsed or validated here, and any field may be null until set.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class IdCardRequest extends BaseRequestBean {
    /**
     * idNum is stored exactly as given, with no length or checksum validation in this class.
     */
    private String idNum;
    /**
     * The accessors repeat the field name exactly, getIdFontPic and setIdFontPic, so renaming only
     * one side breaks any name-based mapping.
     */
    private String idFontPic;
    private String idBackPic;
    private String avatarPic;
    private String address;
    private String sex;
    private String national;
    private String issueauthority;
    /**
     * birthDay is unparsed text, and its format is whatever the caller supplies.
     */
    private String birthDay;
    /**
     * limitBegDate and limitEndDate are free text; nothing here checks their format or that the
     * begin date comes before the end date.
     */
    private String limitBegDate;
    private String limitEndDate;

    public String getIdNum() { return idNum; }
    public void setIdNum(String idNum) { this.idNum = idNum; }
    public String getIdFontPic() { return idFontPic; }
    public void setIdFontPic(String idFontPic) { this.idFontPic = idFontPic; }
    public String getIdBackPic() { return idBackPic; }
    public void setIdBackPic(String idBackPic) { this.idBackPic = idBackPic; }
    public String getAvatarPic() { return avatarPic; }
    public void setAvatarPic(String avatarPic) { this.avatarPic = avatarPic; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getNational() { return national; }
    public void setNational(String national) { this.national = national; }
    public String getIssueauthority() { return issueauthority; }
    public void setIssueauthority(String issueauthority) { this.issueauthority = issueauthority; }
    public String getBirthDay() { return birthDay; }
    public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
    public String getLimitBegDate() { return limitBegDate; }
    public void setLimitBegDate(String limitBegDate) { this.limitBegDate = limitBegDate; }
    public String getLimitEndDate() { return limitEndDate; }
    public void setLimitEndDate(String limitEndDate) { this.limitEndDate = limitEndDate; }
}

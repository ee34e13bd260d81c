/*
 * Plain Serializable holder for identity card details. It holds an address, a birth day, an id
 * number, an issue authority, validity begin and end dates, a nationality, a sex and three picture
 * fields. Unlike the response classes beside it, it extends no base bean. Every field has both a
 * getter and a setter.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.io.Serializable;

public class IdCardInfo implements Serializable {
    private String address;
    /**
     * The picture fields are plain strings, and nothing here loads what they refer to or checks
     * that it exists.
     */
    private String avatarPic;
    /**
     * Dates are kept as strings, so nothing checks their format or that the end date follows the
     * begin date.
     */
    private String birthDay;
    private String idBackPic;
    private String idFontPic;
    private String idNum;
    private String issueauthority;
    private String limitBegDate;
    private String limitEndDate;
    private String national;
    private String sex;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAvatarPic() { return avatarPic; }
    public void setAvatarPic(String avatarPic) { this.avatarPic = avatarPic; }
    public String getBirthDay() { return birthDay; }
    public void setBirthDay(String birthDay) { this.birthDay = birthDay; }
    public String getIdBackPic() { return idBackPic; }
    public void setIdBackPic(String idBackPic) { this.idBackPic = idBackPic; }
    public String getIdFontPic() { return idFontPic; }
    public void setIdFontPic(String idFontPic) { this.idFontPic = idFontPic; }
    public String getIdNum() { return idNum; }
    public void setIdNum(String idNum) { this.idNum = idNum; }
    public String getIssueauthority() { return issueauthority; }
    public void setIssueauthority(String issueauthority) { this.issueauthority = issueauthority; }
    public String getLimitBegDate() { return limitBegDate; }
    public void setLimitBegDate(String limitBegDate) { this.limitBegDate = limitBegDate; }
    public String getLimitEndDate() { return limitEndDate; }
    public void setLimitEndDate(String limitEndDate) { this.limitEndDate = limitEndDate; }
    public String getNational() { return national; }
    public void setNational(String national) { this.national = national; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
}

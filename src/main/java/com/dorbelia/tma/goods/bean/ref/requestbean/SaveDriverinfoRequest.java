/*
 * Request carrying a driver's identity card images and details, licence picture type, avatar and
 * vehicle id. Most setters store their argument as given. The two validity-date setters instead
 * parse a yyyy-MM-dd string and keep the epoch milliseconds as a string, so getLimitBegDate and
 * getLimitEndDate return that number, not the text that was passed in.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveDriverinfoRequest extends BaseRequestBean{
    String fontPic;//身份证正面
    String backPic; //身份证背面
    String cardType;//卡片类型(身份证...)
    String inNumber;  //卡片序列号
    String limitBegDate;  //有效期限开始时间
    String limitEndDate;   //有效限结束时间
    String issueauthority;
    String licencePicType;
    String avatarPic;
    String vehicleId;

    public void setLicencePicType(String licencePicType) {
        this.licencePicType = licencePicType;
    }

    public void setIssueauthority(String issueauthority) {
        this.issueauthority = issueauthority;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setFontPic(String fontPic) {
        this.fontPic = fontPic;
    }

    public void setInNumber(String inNumber) {
        this.inNumber = inNumber;
    }

    /**
     * Parses in the JVM's default time zone, so the stored value is local midnight of that day in
     * milliseconds since the epoch. SimpleDateFormat is lenient by default and parse stops after
     * the date, so trailing text is ignored.
     */
    public void setLimitBegDate(String limitBegDate) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date = sdf.parse(limitBegDate);
            this.limitBegDate = String.valueOf(date.getTime());
        } catch (ParseException e) {
            // Reached on a ParseException: the trace is printed and limitBegDate keeps its
            // previous value, which is null if it was never set, and limitEndDate's setter below
            // behaves the same way.
            e.printStackTrace();
        }
    }

    public void setLimitEndDate(String limitEndDate) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date = sdf.parse(limitEndDate);
            this.limitEndDate = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public String getBackPic() {
        return backPic;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFontPic() {
        return fontPic;
    }

    public String getInNumber() {
        return inNumber;
    }

    public String getLimitBegDate() {
        return limitBegDate;
    }

    public String getLimitEndDate() {
        return limitEndDate;
    }
}

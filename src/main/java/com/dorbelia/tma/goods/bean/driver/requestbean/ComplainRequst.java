/*
 * Collects a complaint's type, text, mobile number and picture through setters alone.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ComplainRequst extends BaseRequestBean {
    /**
     * complainType is an int, so it reads as 0 until setComplainType is called, while the three
     * string fields stay null until set.
     */
    private int complainType;
    private String complainContent;
    private String mobile;
    private String complainPic;
    public void setComplainType(int complainType) { this.complainType = complainType; }
    public void setComplainContent(String complainContent) { this.complainContent = complainContent; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setComplainPic(String complainPic) { this.complainPic = complainPic; }
}

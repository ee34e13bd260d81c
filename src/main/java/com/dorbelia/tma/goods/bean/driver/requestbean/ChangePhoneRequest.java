package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ChangePhoneRequest extends BaseRequestBean {
    private String newPhone;
    private String messCode;
    public String getNewPhone() { return newPhone; }
    public void setNewPhone(String newPhone) { this.newPhone = newPhone; }
    public String getMessCode() { return messCode; }
    public void setMessCode(String messCode) { this.messCode = messCode; }
}

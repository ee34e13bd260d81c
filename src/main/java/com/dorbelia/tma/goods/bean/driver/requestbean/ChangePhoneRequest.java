/*
 * Carries newPhone and messCode. There are only setters, so the class itself never reads either
 * value back.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ChangePhoneRequest extends BaseRequestBean {
    private String newPhone;
    private String messCode;
    public void setNewPhone(String newPhone) { this.newPhone = newPhone; }
    public void setMessCode(String messCode) { this.messCode = messCode; }
}

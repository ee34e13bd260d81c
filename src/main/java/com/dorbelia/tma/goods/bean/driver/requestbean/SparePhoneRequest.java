/*
 * Holds one alternatePhone string, set through a setter and never read back here.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SparePhoneRequest extends BaseRequestBean {
    private String alternatePhone;
    public void setAlternatePhone(String alternatePhone) { this.alternatePhone = alternatePhone; }
}

/*
 * Carries a single boolean data value, which is false until set, so an unset response reads the
 * same as a false result.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class CheckLoginPasswordResponse extends BaseResposeBean {
    private boolean data;
    public boolean isData() { return data; }
    public void setData(boolean data) { this.data = data; }
}

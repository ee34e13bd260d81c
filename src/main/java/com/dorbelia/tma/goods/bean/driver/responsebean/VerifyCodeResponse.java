/*
 * Response bean carrying one boolean payload in data, on top of BaseResposeBean.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class VerifyCodeResponse extends BaseResposeBean {
    private boolean data;
    public boolean getData() { return data; }
    public void setData(boolean data) { this.data = data; }
}

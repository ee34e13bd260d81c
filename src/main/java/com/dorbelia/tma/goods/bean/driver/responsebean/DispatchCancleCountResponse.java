/*
 * Carries its payload as one raw string, so any numeric use requires the caller to parse it.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class DispatchCancleCountResponse extends BaseResposeBean {
    private String data;
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}

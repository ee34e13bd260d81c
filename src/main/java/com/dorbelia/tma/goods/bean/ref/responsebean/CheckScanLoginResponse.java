/*
 * Keeps one String data value; getData gives null until setData has stored something.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class CheckScanLoginResponse extends BaseResposeBean {
    private String data;

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}

/*
 * Response whose data is a single primitive boolean read through isData(), so it reads false when
 * absent.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class IfShowBankCardResponse extends BaseResposeBean {
    private boolean data;

    public boolean isData() { return data; }
    public void setData(boolean data) { this.data = data; }
}

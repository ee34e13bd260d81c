/*
 * Reply whose data is a single int, which reads 0 when never set.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class XieYiDialogResponse extends BaseResposeBean {
    private int data;

    public int getData() { return data; }
    public void setData(int data) { this.data = data; }
}

/*
 * Wraps one JYunShuDanContent as data, readable through a getter only.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class DiaoDuHuoYuanDetailResponse extends BaseResposeBean {
    private JYunShuDanContent data;

    public JYunShuDanContent getData() { return data; }
}

/*
 * Response whose data is a single JDisPatchContent, null until set, of the same type as the
 * entries in JDispatchListResponse.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class JDisPatchDetailResponse extends BaseResposeBean {
    private JDisPatchContent data;

    public JDisPatchContent getData() { return data; }
    public void setData(JDisPatchContent data) { this.data = data; }
}

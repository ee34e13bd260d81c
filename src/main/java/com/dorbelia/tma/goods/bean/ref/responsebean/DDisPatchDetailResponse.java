/*
 * Wraps one DDisPatchContent as its data, the same type DispatchListResponse lists, with a getter
 * and a setter.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class DDisPatchDetailResponse extends BaseResposeBean {
    private DDisPatchContent data;

    public DDisPatchContent getData() { return data; }
    public void setData(DDisPatchContent data) { this.data = data; }
}

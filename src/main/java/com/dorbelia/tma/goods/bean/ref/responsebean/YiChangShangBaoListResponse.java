/*
 * Reply whose data is a list of plain strings; getData returns it as stored, or null if it was
 * never set.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class YiChangShangBaoListResponse extends BaseResposeBean {
    private List<String> data;

    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
}

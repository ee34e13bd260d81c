/*
 * Reply whose DataBean adds nothing to QueryPayBill_GS_Response.DataBean, so it carries the same
 * status and amount fields.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class QueryPayBill_J_Response extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean extends QueryPayBill_GS_Response.DataBean {}
}

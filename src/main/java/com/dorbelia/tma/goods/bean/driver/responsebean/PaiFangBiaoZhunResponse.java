/*
 * Returns a list whose DataBean elements declare no fields, so each element carries nothing beyond
 * its presence.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class PaiFangBiaoZhunResponse extends BaseResposeBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
    }
}

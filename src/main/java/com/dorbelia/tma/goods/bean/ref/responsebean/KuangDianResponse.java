/*
 * Response whose data is a list of entries, each an id and a name held as text.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class KuangDianResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    /**
     * Entries have getters only, so their values are not changed through this type.
     */
    public static class DataBean implements Serializable {
        private String oreSpotId;
        private String oreSpotName;

        public String getOreSpotId() { return oreSpotId; }
        public String getOreSpotName() { return oreSpotName; }
    }
}

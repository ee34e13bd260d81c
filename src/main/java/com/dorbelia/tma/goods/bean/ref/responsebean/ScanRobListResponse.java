/*
 * Reply holding a plain list of rows rather than a page. Each row is a ResourceRow with take mode,
 * share and owner name fields. Its spell-list items are a SpellListBean that adds nothing to
 * PublishRow.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class ScanRobListResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean extends ResourceRow<DataBean.SpellListBean> {
        private String takeMode;
        private String ifCanShare;
        private String ownerName;

        public String getTakeMode() { return takeMode; }
        public String getIfCanShare() { return ifCanShare; }
        public String getOwnerName() { return ownerName; }
        public void setOwnerName(String ownerName) { this.ownerName = ownerName; }

        public static class SpellListBean extends PublishRow {}
    }
}

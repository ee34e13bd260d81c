/*
 * Paged list reply whose data holds one page of ContentBean rows and a flag for the final page.
 * Each row extends ResourceRow with its own spell-list item type, SpellListBean. Rows and
 * spell-list items each carry their own trustFlag.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class ResourceRobListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public boolean isLast() { return last; }

        /**
         * Passing SpellListBean as the type argument makes getSpellList return a List of
         * SpellListBean for these rows.
         */
        public static class ContentBean extends ResourceRow<ContentBean.SpellListBean> {
            private String takeMode;
            private String ifCanShare;
            private String trustFlag;
            private String ownerName;

            public String getTakeMode() { return takeMode; }
            public String getIfCanShare() { return ifCanShare; }
            public String getTrustFlag() { return trustFlag; }
            public String getOwnerName() { return ownerName; }
            public void setOwnerName(String ownerName) { this.ownerName = ownerName; }

            public static class SpellListBean extends PublishRow {
                /**
                 * Separate from the row's own trustFlag, so the two are set and read
                 * independently.
                 */
                private String trustFlag;
                private String ownerId;

                public String getTrustFlag() { return trustFlag; }
                public String getOwnerId() { return ownerId; }
                public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
            }
        }
    }
}

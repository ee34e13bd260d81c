/*
 * Paged response whose data holds a list of Content rows and a last flag. Each Content row is a
 * ResourceRow typed with SpellListBean, plus a publish share id. SpellListBean adds nothing to
 * PublishRow, so the nested entries carry exactly PublishRow's fields.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class MergePromoteScanResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;
        private boolean last;

        public List<Content> getContent() { return content; }
        /**
         * Boolean accessor named getLast rather than isLast; it returns false until the field is
         * set.
         */
        public boolean getLast() { return last; }

        public static class Content extends ResourceRow<Content.SpellListBean> {
            private String publishShareId;

            public String getPublishShareId() { return publishShareId; }
            public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }

            public static class SpellListBean extends PublishRow {}
        }
    }
}

/*
 * Response whose data holds a read-only list of JDisPatchContent entries, the same type that
 * JDisPatchDetailResponse returns singly.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class JDispatchListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        /**
         * This list has no setter, so it stays null unless something outside these methods fills
         * it.
         */
        private List<JDisPatchContent> content;

        public List<JDisPatchContent> getContent() { return content; }
    }
}

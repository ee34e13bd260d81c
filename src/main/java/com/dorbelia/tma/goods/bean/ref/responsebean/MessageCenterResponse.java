/*
 * Paged response whose data holds a list of message entries and a last flag. Every entry field,
 * the creation time and read flag included, is kept as text with a getter only, so callers parse
 * it and handle null.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class MessageCenterResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        /**
         * Primitive boolean that stays false until set, so an absent value cannot be told apart
         * from a false one.
         */
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public boolean isLast() { return last; }

        public static class ContentBean implements Serializable {
            private String readFlag;
            private String colName;
            private String createdTime;
            private String colContent;
            private String gtMesId;

            public String getReadFlag() { return readFlag; }
            public String getColName() { return colName; }
            public String getCreatedTime() { return createdTime; }
            public String getColContent() { return colContent; }
            public String getGtMesId() { return gtMesId; }
        }
    }
}

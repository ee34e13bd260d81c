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
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public boolean isLast() { return last; }
        public void setLast(boolean last) { this.last = last; }

        public static class ContentBean implements Serializable {
            private String readFlag;
            private String colName;
            private String createdTime;
            private String colContent;
            private String gtMesId;

            public String getReadFlag() { return readFlag; }
            public String getColName() { return colName; }
            public String getCreatedTime() { return createdTime; }
            public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
            public String getColContent() { return colContent; }
            public String getGtMesId() { return gtMesId; }
        }
    }
}

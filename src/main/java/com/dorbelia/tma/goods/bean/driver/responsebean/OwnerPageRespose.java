/*
 * Wraps one page of owner id and name rows inside DataBean, which holds only the content list.
 * Both row fields have setters, so rows can be built or edited in code as well as read. No page
 * count or last flag is carried, so paging limits must come from elsewhere.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class OwnerPageRespose extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<ContentBean> content;
        public List<ContentBean> getContent() { return content; }
        public static class ContentBean {
            private String ownerId;
            private String ownerName;
            public String getOwnerId() { return ownerId; }
            public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
            public String getOwnerName() { return ownerName; }
            public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
        }
    }
}

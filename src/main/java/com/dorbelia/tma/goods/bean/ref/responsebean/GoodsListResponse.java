/*
 * Models a paged list response in which data holds a list of goods entries and a last flag. Each
 * entry carries a publish number, a start and end plate, a catalog name, a weight, a unit price
 * and a total price, all as strings. Price and total price are read-only, and the other fields are
 * settable.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class GoodsListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;
        /**
         * This is a primitive boolean, so an absent value reads as false and never as null.
         */
        private boolean last;

        public List<ContentBean> getContent() { return content; }
        public boolean isLast() { return last; }

        public static class ContentBean implements Serializable {
            private String publishNum;
            private String startPlate;
            private String endPlate;
            private String catalogName;
            /**
             * Price, weight and total price are independent strings. No code here computes total
             * price from the others, so callers must not assume the three agree.
             */
            private String price;
            private String weight;
            private String totalPrice;

            public String getPublishNum() { return publishNum; }
            public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
            public String getStartPlate() { return startPlate; }
            public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
            public String getEndPlate() { return endPlate; }
            public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
            public String getCatalogName() { return catalogName; }
            public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
            public String getPrice() { return price; }
            public String getWeight() { return weight; }
            public void setWeight(String weight) { this.weight = weight; }
            public String getTotalPrice() { return totalPrice; }
        }
    }
}

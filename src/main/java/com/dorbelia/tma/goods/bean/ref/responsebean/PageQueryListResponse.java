/*
 * Response whose data holds a list of station entries. Each entry keeps its logo, name, address,
 * prices, product type and distance as text, and its latitude and longitude as doubles. No entry
 * field has a setter.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class PageQueryListResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<ContentBean> content;

        public List<ContentBean> getContent() { return content; }

        public static class ContentBean implements Serializable {
            private String couponFlag;
            private String stationLogo;
            private String stationName;
            private String stationAddress;
            /**
             * Prices and distance stay as strings, so any arithmetic or sorting needs them parsed
             * first, with null and empty text handled.
             */
            private String unitPrice;
            private String originalPrice;
            private String productTypeName;
            private String distance;
            /**
             * Primitive doubles that read 0.0 until set, so an entry with no coordinates looks
             * like one placed at 0.0, 0.0.
             */
            private double latitude;
            private double longitude;

            public String getCouponFlag() { return couponFlag; }
            public String getStationLogo() { return stationLogo; }
            public String getStationName() { return stationName; }
            public String getStationAddress() { return stationAddress; }
            public String getUnitPrice() { return unitPrice; }
            public String getOriginalPrice() { return originalPrice; }
            public String getProductTypeName() { return productTypeName; }
            public String getDistance() { return distance; }
            public double getLatitude() { return latitude; }
            public double getLongitude() { return longitude; }
        }
    }
}

/*
 * Returns a list of picture entries, each pairing a URL with a type string. Both fields have
 * setters, so entries can also be built locally. The type is free text rather than an enum, so
 * callers compare strings.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class PicUrlListForAllResponse extends BaseResposeBean {
    private List<Data> data;
    public List<Data> getData() { return data; }
    public void setData(List<Data> data) { this.data = data; }
    public static class Data {
        private String picUrl;
        private String picType;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        public String getPicType() { return picType; }
        public void setPicType(String picType) { this.picType = picType; }
    }
}

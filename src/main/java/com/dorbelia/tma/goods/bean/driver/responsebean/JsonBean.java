/*
 * Nests names three deep: an entry holds cities, and each city holds plain area strings. It does
 * not extend BaseResposeBean.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import java.util.List;

public class JsonBean {
    private String name;
    private List<CityBean> city;
    public String getName() { return name; }
    public List<CityBean> getCity() { return city; }
    public static class CityBean {
        private String name;
        private List<String> area;
        public String getName() { return name; }
        public List<String> getArea() { return area; }
    }
}

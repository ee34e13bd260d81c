/*
 * Carries one newsTypeId string, which can only be written through its setter and is null until
 * then.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DriverNewsListRequest extends BaseRequestBean {
    private String newsTypeId;
    public void setNewsTypeId(String newsTypeId) { this.newsTypeId = newsTypeId; }
}

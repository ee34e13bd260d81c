/*
 * Wraps one publishId, which the constructor supplies and the setter can replace; the class keeps
 * no other state.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class HasDispathRequestBean extends BaseRequestBean {
    private String publishId;
    public HasDispathRequestBean(String publishId) {
        this.publishId = publishId;
    }
    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
}

/*
 * Request bean pairing a publishShareId with a publishId, both Strings with full accessors; here
 * publishId is text, while GrabBillRequest holds it as an int.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class GrabConfirmInfoRequest extends BaseRequestBean {
    private String publishShareId;
    private String publishId;

    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
}

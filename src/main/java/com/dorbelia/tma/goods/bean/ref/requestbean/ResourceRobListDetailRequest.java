/*
 * Detail request whose publish id comes only from the constructor, while the owner id and publish
 * share id are set afterwards through setters.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ResourceRobListDetailRequest extends BaseRequestBean {
    private String ownerId;
    private String publishShareId;
    private String publishId;

    /**
     * The only constructor, so every instance is given a publishId, though it may still be null;
     * no setter or getter exists for it.
     */
    public ResourceRobListDetailRequest(String publishId) {
        this.publishId = publishId;
    }

    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getPublishShareId() { return publishShareId; }
    public void setPublishShareId(String publishShareId) { this.publishShareId = publishShareId; }
}

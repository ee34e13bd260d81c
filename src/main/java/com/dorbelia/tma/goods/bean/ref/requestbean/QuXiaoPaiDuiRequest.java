/*
 * Mutable request body naming a node id and a delivery id, each with a plain getter and setter and
 * null until set.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QuXiaoPaiDuiRequest extends BaseRequestBean {
    private String nodeId;
    private String deliveryId;

    public String getNodeId() { return nodeId; }
    public void setNodeId(String nodeId) { this.nodeId = nodeId; }
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
}

/*
 * Response whose data is one record holding a status, node and queue names, a delivery number and
 * a node id. The status, delivery number and node id have setters, so callers can update them on
 * the record they hold; the two names are read-only.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class PaiduiInfoResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String valStatus;
        private String nodeName;
        private String queueName;
        private String deliveryNum;
        private String nodeId;

        public String getValStatus() { return valStatus; }
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
        public String getNodeName() { return nodeName; }
        public String getQueueName() { return queueName; }
        public String getDeliveryNum() { return deliveryNum; }
        public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
        public String getNodeId() { return nodeId; }
        public void setNodeId(String nodeId) { this.nodeId = nodeId; }
    }
}

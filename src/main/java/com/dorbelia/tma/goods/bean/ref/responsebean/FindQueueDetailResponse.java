/*
 * Models a three-level response in which data holds a list of queues. Each queue has a name, a
 * planned and an actual capacity as strings, and a list of nodes. Each node carries an id, a name,
 * a highlight flag, a status and a vehicle number. Only the node's id, status and vehicle number
 * can be changed after reading. Any level may be null, so callers walking
 * getData().getQueueDataVos() and then getNodes() must check each step.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class FindQueueDetailResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<QueueDataVosDTO> queueDataVos;

        public List<QueueDataVosDTO> getQueueDataVos() { return queueDataVos; }

        public static class QueueDataVosDTO implements Serializable {
            private List<NodesBean> nodes;
            private String queueName;
            /**
             * Both capacities are strings, so comparing them needs a numeric parse by the caller.
             */
            private String queueCapacity;
            private String actualCapacity;

            public List<NodesBean> getNodes() { return nodes; }
            public String getQueueName() { return queueName; }
            public String getQueueCapacity() { return queueCapacity; }
            public String getActualCapacity() { return actualCapacity; }

            public static class NodesBean implements Serializable {
                /**
                 * The flag is a string rather than a boolean, so its true and false encoding is
                 * whatever the filler supplies, and it may be null.
                 */
                private String isHighlight;
                private String nodeId;
                private String nodeName;
                private String valStatus;
                private String vehicleNum;

                public String getIsHighlight() { return isHighlight; }
                public String getNodeId() { return nodeId; }
                public void setNodeId(String nodeId) { this.nodeId = nodeId; }
                public String getNodeName() { return nodeName; }
                public String getValStatus() { return valStatus; }
                public void setValStatus(String valStatus) { this.valStatus = valStatus; }
                public String getVehicleNum() { return vehicleNum; }
                public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
            }
        }
    }
}

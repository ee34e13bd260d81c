/*
 * Carries one response as a plain bean. The inherited base response part sits beside a nested data
 * object that holds queue, node and navigation details, all exposed through getter and setter
 * pairs with no checks or conversion.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class PaiDuiQuHaoResponse extends BaseResposeBean {

    /**
     * Stays null until setData is called, so getData returns null for a response built without a
     * data section; check it before reading nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so instances can be created without an enclosing response; each field has
     * exactly one getter and one setter.
     */
    public static class DataBean {

        private String navigationFlag;
        private String navigationFileUrl;
        private String nodeName;
        private String queueName;
        /**
         * Kept as a String rather than a number, so a caller doing arithmetic must parse it and
         * handle null or non-numeric text.
         */
        private String noneCount;
        /**
         * This is the only primitive field, so it reads 0 when never set, whereas every String
         * field reads null.
         */
        private long signTime;
        private String queueId;
        private String nodeId;
        private String valStatus;

        public String getNavigationFlag() {
            return navigationFlag;
        }

        public void setNavigationFlag(String navigationFlag) {
            this.navigationFlag = navigationFlag;
        }

        public String getNavigationFileUrl() {
            return navigationFileUrl;
        }

        public void setNavigationFileUrl(String navigationFileUrl) {
            this.navigationFileUrl = navigationFileUrl;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getQueueName() {
            return queueName;
        }

        public void setQueueName(String queueName) {
            this.queueName = queueName;
        }

        public String getNoneCount() {
            return noneCount;
        }

        public void setNoneCount(String noneCount) {
            this.noneCount = noneCount;
        }

        public long getSignTime() {
            return signTime;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public String getQueueId() {
            return queueId;
        }

        public void setQueueId(String queueId) {
            this.queueId = queueId;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getValStatus() {
            return valStatus;
        }

        public void setValStatus(String valStatus) {
            this.valStatus = valStatus;
        }
    }
}

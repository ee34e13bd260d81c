/*
 * Models a response whose data bundles the details for one confirmation step. It holds a take
 * mode, a vehicle number, bank card details, a driver mobile, an owner id, a signed-commitment
 * flag, a fee list and a protocol list. Fees come as name/value string pairs and protocols as
 * name/URL pairs, so both lists can be shown without knowing their entries in advance. Only the
 * vehicle number and the owner id have setters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class GrabConfirmInfoResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String takeMode;
        private String vehicleNum;
        private String bankNum;
        private String bankName;
        private String cardHolderName;
        private String driverContactMobile;
        private List<FeeVoListBean> feeVoList;
        private String ownerId;
        /**
         * This is a primitive boolean, so it reads false when absent, whereas commitmentSignedFlag
         * is a string and may be null.
         */
        private boolean settleSelfFeeConfigStatus;
        private String commitmentSignedFlag;
        private List<GrabProtocolInfoListBean> grabProtocolInfoList;

        public String getTakeMode() { return takeMode; }
        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getBankNum() { return bankNum; }
        public String getBankName() { return bankName; }
        public String getCardHolderName() { return cardHolderName; }
        public String getDriverContactMobile() { return driverContactMobile; }
        public List<FeeVoListBean> getFeeVoList() { return feeVoList; }
        public String getOwnerId() { return ownerId; }
        public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
        public boolean isSettleSelfFeeConfigStatus() { return settleSelfFeeConfigStatus; }
        public String getCommitmentSignedFlag() { return commitmentSignedFlag; }
        public List<GrabProtocolInfoListBean> getGrabProtocolInfoList() { return grabProtocolInfoList; }

        public static class FeeVoListBean implements Serializable {
            /**
             * Both name and value are strings, so a numeric fee must be parsed by the caller.
             */
            private String fieldName;
            private String fieldValue;

            public String getFieldName() { return fieldName; }
            public String getFieldValue() { return fieldValue; }
        }

        public static class GrabProtocolInfoListBean implements Serializable {
            private String protocolName;
            private String protocolUrl;

            public String getProtocolName() { return protocolName; }
            public String getProtocolUrl() { return protocolUrl; }
        }
    }
}

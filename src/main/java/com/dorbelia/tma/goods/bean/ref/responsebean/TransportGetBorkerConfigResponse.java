/*
 * Reply with one data bean of toll settings: a status, a toll type, amount, ratio and
 * price-difference values, and a special-case flag. All are strings, and all but ifSpecialCase
 * have setters.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class TransportGetBorkerConfigResponse extends BaseResposeBean {
    /**
     * Qualified with the outer class name, which refers to the same nested DataBean that a plain
     * DataBean would.
     */
    private TransportGetBorkerConfigResponse.DataBean data;

    public TransportGetBorkerConfigResponse.DataBean getData() { return data; }
    public void setData(TransportGetBorkerConfigResponse.DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String valStatus;
        /**
         * The type sits beside the amount, ratio and price-difference fields, each of which is its
         * own field; the bean never picks one of them by type.
         */
        private String brokerTollType;
        private String brokerTollAmount;
        private String brokerTollRatio;
        private String brokerTollPriceDiff;
        private String ifSpecialCase;

        public String getValStatus() { return valStatus; }
        public void setValStatus(String valStatus) { this.valStatus = valStatus; }
        public String getBrokerTollType() { return brokerTollType; }
        public void setBrokerTollType(String brokerTollType) { this.brokerTollType = brokerTollType; }
        public String getBrokerTollAmount() { return brokerTollAmount; }
        public void setBrokerTollAmount(String brokerTollAmount) { this.brokerTollAmount = brokerTollAmount; }
        public String getBrokerTollRatio() { return brokerTollRatio; }
        public void setBrokerTollRatio(String brokerTollRatio) { this.brokerTollRatio = brokerTollRatio; }
        public String getBrokerTollPriceDiff() { return brokerTollPriceDiff; }
        public void setBrokerTollPriceDiff(String brokerTollPriceDiff) { this.brokerTollPriceDiff = brokerTollPriceDiff; }
        public String getIfSpecialCase() { return ifSpecialCase; }
    }
}

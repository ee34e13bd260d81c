/*
 * Request bean carrying a brokerTollType, three toll values (amount, ratio and price difference)
 * and a transId, all Strings with full accessors.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CheckBrokerConfigRequest extends BaseRequestBean {
    /**
     * Nothing here ties the type to which value field is filled; all four are independent, so they
     * may all be set or all be null.
     */
    private String brokerTollType;
    /**
     * The toll values are stored as text, so their format, sign and range are left to whoever
     * builds or reads the bean.
     */
    private String brokerTollAmount;
    private String brokerTollRatio;
    private String brokerTollPriceDiff;
    private String transId;

    public String getBrokerTollType() { return brokerTollType; }
    public void setBrokerTollType(String brokerTollType) { this.brokerTollType = brokerTollType; }
    public String getBrokerTollAmount() { return brokerTollAmount; }
    public void setBrokerTollAmount(String brokerTollAmount) { this.brokerTollAmount = brokerTollAmount; }
    public String getBrokerTollRatio() { return brokerTollRatio; }
    public void setBrokerTollRatio(String brokerTollRatio) { this.brokerTollRatio = brokerTollRatio; }
    public String getBrokerTollPriceDiff() { return brokerTollPriceDiff; }
    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) { this.brokerTollPriceDiff = brokerTollPriceDiff; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
}

/*
 * Extends DisPatchContent with broker toll terms, driver name and phone, receiving and prepay
 * receiving bank details, a tax field, a publish id and a trans id. The broker toll, driver,
 * publish id and trans id fields have setters. Both sets of bank details and the tax field are
 * read-only.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

public class JDisPatchContent extends DisPatchContent {
    /**
     * This is a primitive int, so a missing id reads as 0, which callers cannot tell apart from a
     * real zero.
     */
    private int publishId;
    /**
     * The toll type, ratio, amount and price difference are independent strings. Nothing here
     * derives one from another, so callers setting them must keep them consistent themselves.
     */
    private String brokerTollType;
    private String brokerTollRatio;
    private String brokerTollAmount;
    private String brokerTollPriceDiff;
    private String driverName;
    private String receBankName;
    private String receBankNum;
    private String receBankOwner;
    private String carryPriceTax;
    /**
     * The prepay bank details are kept apart from the receiving details above, so the two accounts
     * may differ.
     */
    private String prepayReceBankName;
    private String prepayReceBankNum;
    private String prepayReceBankOwner;
    private String transId;
    private String driverPhone;

    public int getPublishId() { return publishId; }
    public void setPublishId(int publishId) { this.publishId = publishId; }
    public String getBrokerTollType() { return brokerTollType; }
    public void setBrokerTollType(String brokerTollType) { this.brokerTollType = brokerTollType; }
    public String getBrokerTollRatio() { return brokerTollRatio; }
    public void setBrokerTollRatio(String brokerTollRatio) { this.brokerTollRatio = brokerTollRatio; }
    public String getBrokerTollAmount() { return brokerTollAmount; }
    public void setBrokerTollAmount(String brokerTollAmount) { this.brokerTollAmount = brokerTollAmount; }
    public String getBrokerTollPriceDiff() { return brokerTollPriceDiff; }
    public void setBrokerTollPriceDiff(String brokerTollPriceDiff) { this.brokerTollPriceDiff = brokerTollPriceDiff; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public String getReceBankName() { return receBankName; }
    public String getReceBankNum() { return receBankNum; }
    public String getReceBankOwner() { return receBankOwner; }
    public String getCarryPriceTax() { return carryPriceTax; }
    public String getPrepayReceBankName() { return prepayReceBankName; }
    public String getPrepayReceBankNum() { return prepayReceBankNum; }
    public String getPrepayReceBankOwner() { return prepayReceBankOwner; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
    public String getDriverPhone() { return driverPhone; }
    public void setDriverPhone(String driverPhone) { this.driverPhone = driverPhone; }
}

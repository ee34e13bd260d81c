/*
 * Request bean holding an amount, channelCode and platType as Strings; only amount can be read
 * back, and the other two can only be written.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DepositPaymentRequest extends BaseRequestBean {
    private String amount;
    private String channelCode;
    private String platType;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public void setPlatType(String platType) { this.platType = platType; }
}

/*
 * Mutable request body naming a channel code, platform type, business number type and business
 * number; channelCode and platType are write-only, while the other two also have getters.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QueryPayResultRequest extends BaseRequestBean {
    /**
     * With no getters, these two fields are read by nothing in this class.
     */
    private String channelCode;
    private String platType;
    private String businessNumberType;
    private String businessNumber;

    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public void setPlatType(String platType) { this.platType = platType; }
    public String getBusinessNumberType() { return businessNumberType; }
    public void setBusinessNumberType(String businessNumberType) { this.businessNumberType = businessNumberType; }
    public String getBusinessNumber() { return businessNumber; }
    public void setBusinessNumber(String businessNumber) { this.businessNumber = businessNumber; }
}

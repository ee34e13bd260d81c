/*
 * Request bean holding an amount and a payeeBankId as Strings; amount can be read back, while
 * payeeBankId can only be written.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class DriverWithdrawRequest extends BaseRequestBean {
    private String amount;
    private String payeeBankId;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setPayeeBankId(String payeeBankId) { this.payeeBankId = payeeBankId; }
}

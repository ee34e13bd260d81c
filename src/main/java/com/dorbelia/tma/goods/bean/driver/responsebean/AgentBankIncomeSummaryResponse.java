/*
 * Wraps a list of DataBean entries, each holding a bankOwner, quarter and year amounts as strings,
 * and three boolean flags. DataBean fields have getters but no setters or constructor, so in Java
 * they can only be filled by reflection; otherwise they keep their defaults of null and false.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class AgentBankIncomeSummaryResponse extends BaseResposeBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public static class DataBean {
        private String bankOwner;
        private String quarterAmount;
        private String yearAmount;
        /**
         * Boolean fields default to false, so a flag that is never filled reads as not hidden and
         * not warning.
         */
        private boolean ifHideBankCard;
        private boolean ifQuarterWarning;
        private boolean ifYearWarning;
        public String getBankOwner() { return bankOwner; }
        public String getQuarterAmount() { return quarterAmount; }
        public String getYearAmount() { return yearAmount; }
        public boolean isIfHideBankCard() { return ifHideBankCard; }
        public boolean isIfQuarterWarning() { return ifQuarterWarning; }
        public boolean isIfYearWarning() { return ifYearWarning; }
    }
}

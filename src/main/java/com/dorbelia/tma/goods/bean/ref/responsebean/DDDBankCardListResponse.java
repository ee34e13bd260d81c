/*
 * Carries a reply whose data is a list of card rows. Each row exposes its String fields read-only
 * and has one check flag that callers can change.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class DDDBankCardListResponse extends BaseResposeBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private String ifBindCard;
        /**
         * This is the only field with a setter, and it is primitive, so it starts false unless
         * filled or set.
         */
        private boolean check;
        private String bankNum;
        private String cardHolderName;
        private String tblId;

        public String getIfBindCard() { return ifBindCard; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public String getBankNum() { return bankNum; }
        public String getCardHolderName() { return cardHolderName; }
        public String getTblId() { return tblId; }
    }
}

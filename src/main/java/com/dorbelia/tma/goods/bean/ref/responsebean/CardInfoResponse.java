/*
 * Holds one response whose data carries a card name and a content string, both read-only through
 * getters; getData returns null until setData is called.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class CardInfoResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String cardName;
        private String content;

        public String getCardName() { return cardName; }
        public String getContent() { return content; }
    }
}

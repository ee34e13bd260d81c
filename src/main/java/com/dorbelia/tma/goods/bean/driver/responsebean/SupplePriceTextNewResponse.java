/*
 * Returns a window type, a text and a list of TextVoList entries, each with an unloading charge
 * type, charge text and display text. Only the top text and each entry's charge type have setters,
 * so code can rewrite those but not the display text.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class SupplePriceTextNewResponse extends BaseResposeBean {
    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data {
        private String windowType;
        private String text;
        /**
         * Null when absent. The top-level text and this list are separate fields, so either may be
         * present without the other.
         */
        private List<TextVoList> textVoList;
        public String getWindowType() { return windowType; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public List<TextVoList> getTextVoList() { return textVoList; }
        public static class TextVoList {
            private String unloadingChargeType;
            private String unloadingChargeText;
            private String showText;
            public String getUnloadingChargeType() { return unloadingChargeType; }
            public void setUnloadingChargeType(String unloadingChargeType) { this.unloadingChargeType = unloadingChargeType; }
            public String getUnloadingChargeText() { return unloadingChargeText; }
            public String getShowText() { return showText; }
        }
    }
}

/*
 * Paged list reply: data holds one page of vehicle rows, each with an id, a number and a check
 * flag, plus a flag that marks the last page.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class ResourceAnnunciatResponse extends BaseResposeBean {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private List<Content> content;
        /**
         * True on the final page. Its accessor is getLast, whereas the other paged replies in this
         * package use isLast.
         */
        private boolean last;

        public List<Content> getContent() { return content; }
        public boolean getLast() { return last; }

        public static class Content implements Serializable {
            /**
             * Defaults to false and can be toggled on a row through setCheck, unlike the page
             * fields above.
             */
            private boolean check;
            private String vehicleId;
            private String vehicleNum;

            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
            public String getVehicleId() { return vehicleId; }
            public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
            public String getVehicleNum() { return vehicleNum; }
            public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        }
    }
}

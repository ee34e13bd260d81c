/*
 * Response carrying one Data object with a vehicle number, which callers may overwrite, and a
 * read-only repNum string.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;

public class FindRepNumInfoResponse extends BaseResposeBean {
    /**
     * Null until set, because getData() creates nothing lazily, so callers must check it before
     * reading.
     */
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String vehicleNum;
        private String repNum;

        public String getVehicleNum() { return vehicleNum; }
        public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
        public String getRepNum() { return repNum; }
    }
}

/*
 * Returns a list of read-only rows carrying plate_number, inv_name, model, a workshop name and
 * number, and door_order, all as strings.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class QueryFhOrderResponse extends BaseResposeBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }
    public static class DataDTO {
        /**
         * Field names keep their underscore spelling, so renaming one changes what a name-based
         * mapper looks for.
         */
        private String plate_number;
        private String inv_name;
        private String model;
        private String work_shop_name;
        private String work_shop_number;
        private String door_order;
        public String getPlate_number() { return plate_number; }
        public String getInv_name() { return inv_name; }
        public String getModel() { return model; }
        public String getWork_shop_name() { return work_shop_name; }
        public String getWork_shop_number() { return work_shop_number; }
        public String getDoor_order() { return door_order; }
    }
}

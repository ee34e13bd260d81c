/*
 * Carries a reply whose data holds three String values and a list of Strings, all read through
 * getters only.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CrimeMaterialsResponse extends BaseResposeBean {
    /**
     * This stays null until set, so callers check it before reading the nested fields.
     */
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    public static class Data implements Serializable {
        private String applyMaterialsType;
        private String qrCodePath;
        private String customerServicePhone;
        private List<String> materialsList;

        public String getApplyMaterialsType() { return applyMaterialsType; }
        public String getQrCodePath() { return qrCodePath; }
        public String getCustomerServicePhone() { return customerServicePhone; }
        /**
         * Returns the stored list itself, which is null when none was filled in.
         */
        public List<String> getMaterialsList() { return materialsList; }
    }
}

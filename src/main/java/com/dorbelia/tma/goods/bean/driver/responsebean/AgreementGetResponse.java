/*
 * Holds a list of agreement entries, each with agreementVersionId, agreementType and title strings
 * that have getters only. setData can replace the whole list, but individual entries cannot be
 * edited.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.util.List;

public class AgreementGetResponse extends BaseResposeBean {
    private List<DataDTO> data;
    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }
    public static class DataDTO {
        private String agreementVersionId;
        private String agreementType;
        private String title;
        public String getAgreementVersionId() { return agreementVersionId; }
        public String getAgreementType() { return agreementType; }
        public String getTitle() { return title; }
    }
}

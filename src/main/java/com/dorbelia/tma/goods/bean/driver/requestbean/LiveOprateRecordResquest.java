/*
 * Request wrapping a single docuNum, set only by the constructor and not exposed by any accessor.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class LiveOprateRecordResquest extends BaseRequestBean {
    private String docuNum;

    public LiveOprateRecordResquest(String docuNum) {
        this.docuNum = docuNum;
    }
}

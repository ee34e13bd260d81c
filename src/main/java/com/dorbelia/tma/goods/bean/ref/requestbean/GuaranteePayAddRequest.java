/*
 * Request bean holding a list of settleBillId values and a source, both set only by the
 * constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;
import java.util.List;

public class GuaranteePayAddRequest extends BaseRequestBean {
    private List<String> settleBillIdList;
    private String source;

    /**
     * The list reference is stored as given, so later changes to the caller's list also show up in
     * this bean.
     */
    public GuaranteePayAddRequest(List<String> settleBillIdList, String source) {
        this.settleBillIdList = settleBillIdList;
        this.source = source;
    }
}

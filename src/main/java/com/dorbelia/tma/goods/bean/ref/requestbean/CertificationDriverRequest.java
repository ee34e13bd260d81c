/*
 * Request bean pairing dataPhoto with businessNode, both set by the constructor and never exposed
 * or changed afterwards.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class CertificationDriverRequest extends BaseRequestBean {
    private String dataPhoto;
    private String businessNode;

    public CertificationDriverRequest(String dataPhoto, String businessNode) {
        this.dataPhoto = dataPhoto;
        this.businessNode = businessNode;
    }
}

/*
 * Response whose read-only data reuses CertificationDriverResponse.DataBean, so it changes along
 * with that type.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class LiveResultRsponse extends BaseResposeBean {
    private CertificationDriverResponse.DataBean data;

    public CertificationDriverResponse.DataBean getData() { return data; }
}

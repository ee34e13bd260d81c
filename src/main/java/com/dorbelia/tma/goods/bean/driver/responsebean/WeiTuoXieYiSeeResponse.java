/*
 * Response bean whose payload is a single String, data, which can only be read.
 */
package com.dorbelia.tma.goods.bean.driver.responsebean;

import com.belrovio.basebean.BaseResposeBean;

public class WeiTuoXieYiSeeResponse extends BaseResposeBean {
    private String data;

    public String getData() {
        return data;
    }
}

package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;

/** data: the publishShareId of the promotion recorded. */
public class DoShareResponse extends BaseResposeBean {
    private String data;

    public String getData() { return data; }
}

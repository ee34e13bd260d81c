/*
 * Request body naming a type, a sequence id and a read flag, all Strings passed to the constructor
 * in that order.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class UpdateNoticeRequest extends BaseRequestBean {
    private String type;
    private String seqId;
    private String readFlag;

    public UpdateNoticeRequest(String type, String seqId, String readFlag) {
        this.type = type;
        this.seqId = seqId;
        this.readFlag = readFlag;
    }
}

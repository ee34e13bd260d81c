/*
 * Request body built from a start plate, an end plate and a remark; the constructor is the only
 * way to set them.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class PublishQrcodeAddRequest extends BaseRequestBean {
    private String startPlate;
    private String endPlate;
    private String remark;

    public PublishQrcodeAddRequest(String startPlate, String endPlate, String remark) {
        this.startPlate = startPlate;
        this.endPlate = endPlate;
        this.remark = remark;
    }
}

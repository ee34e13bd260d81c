/*
 * Log entry request built from delivery id, type, status and message, four Strings passed to the
 * constructor in that order.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class SaveLogRequest extends BaseRequestBean {
    private String deliveryId;
    private String type;
    private String status;
    private String message;

    public SaveLogRequest(String deliveryId, String type, String status, String message) {
        this.deliveryId = deliveryId;
        this.type = type;
        this.status = status;
        this.message = message;
    }
}

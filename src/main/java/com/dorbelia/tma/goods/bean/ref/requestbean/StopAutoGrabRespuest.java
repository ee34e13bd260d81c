/*
 * Request body holding one publish id, set only through the constructor.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class StopAutoGrabRespuest extends BaseRequestBean {
    private String publishId;

    public StopAutoGrabRespuest(String publishId) {
        this.publishId = publishId;
    }
}

/*
 * Request body carrying a single QR code key passed in at construction.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class QrcodeLoginRequest extends BaseRequestBean {
    private String qrCodeKey;

    public QrcodeLoginRequest(String qrCodeKey) {
        this.qrCodeKey = qrCodeKey;
    }
}

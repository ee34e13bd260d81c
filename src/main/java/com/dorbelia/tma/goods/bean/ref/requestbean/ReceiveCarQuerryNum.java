/*
 * Request body carrying one vehicle number, set through the constructor only.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ReceiveCarQuerryNum extends BaseRequestBean {
    private String vehicleNum;

    public ReceiveCarQuerryNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}

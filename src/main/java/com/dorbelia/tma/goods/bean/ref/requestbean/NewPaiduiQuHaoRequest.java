/*
 * Request holding five string ids and a delivery flag, each with plain accessors and no checks. No
 * constructor sets them, so every field starts null.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization. Every declared
 * field is a String, so each one serializes as it is.
 */
public class NewPaiduiQuHaoRequest extends BaseRequestBean implements Serializable {

    private String catalogId;
    private String oreSpotId;
    private String logisId;
    private String ownerId;
    private String deliveryId;
    private String deliveryFlag;



    public String getDeliveryFlag() {
        return deliveryFlag;
    }

    public void setDeliveryFlag(String deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getOreSpotId() {
        return oreSpotId;
    }

    public void setOreSpotId(String oreSpotId) {
        this.oreSpotId = oreSpotId;
    }

    public String getLogisId() {
        return logisId;
    }

    public void setLogisId(String logisId) {
        this.logisId = logisId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}

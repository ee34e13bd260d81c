/*
 * Names a record by deliveryId, transId and publishId and carries a beforeAmount and afterAmount
 * pair as Strings.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class XiuGaiBaoJiaRequest extends BaseRequestBean {
    private String deliveryId;
    private String transId;
    private String publishId;
    /**
     * The amounts have setters only and are free text, so nothing here checks that afterAmount
     * differs from beforeAmount.
     */
    private String beforeAmount;
    private String afterAmount;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getTransId() { return transId; }
    public void setTransId(String transId) { this.transId = transId; }
    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
    public void setBeforeAmount(String beforeAmount) { this.beforeAmount = beforeAmount; }
    public void setAfterAmount(String afterAmount) { this.afterAmount = afterAmount; }
}

/*
 * Comment request for a delivery named by deliveryId, ownerId and deliveryNum. It carries
 * cooperationSatisfaction, handlingEfficiency, reasonableprice, an anonFlagDriver String and an
 * int commentLevel.
 */
package com.dorbelia.tma.goods.bean.driver.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class AddNewCommentRequest extends BaseRequestBean {
    private String deliveryId;
    private String ownerId;
    private String deliveryNum;
    /**
     * These three and anonFlagDriver have setters only; any left unset stay null and are left out
     * by default Gson.
     */
    private String cooperationSatisfaction;
    private String handlingEfficiency;
    private String reasonableprice;
    private String anonFlagDriver;
    /**
     * commentLevel is a primitive int, so it defaults to 0 rather than null and is always present
     * in the serialized object.
     */
    private int commentLevel;
    public String getDeliveryId() { return deliveryId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getDeliveryNum() { return deliveryNum; }
    public void setDeliveryNum(String deliveryNum) { this.deliveryNum = deliveryNum; }
    public void setCooperationSatisfaction(String cooperationSatisfaction) { this.cooperationSatisfaction = cooperationSatisfaction; }
    public void setHandlingEfficiency(String handlingEfficiency) { this.handlingEfficiency = handlingEfficiency; }
    public void setReasonableprice(String reasonableprice) { this.reasonableprice = reasonableprice; }
    public void setAnonFlagDriver(String anonFlagDriver) { this.anonFlagDriver = anonFlagDriver; }
    public void setCommentLevel(int commentLevel) { this.commentLevel = commentLevel; }
}

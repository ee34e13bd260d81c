/*
 * Shared base for goods list rows. It extends PublishRow with fee, weight, remark, carry mode, tax
 * and owner fields, plus a spell list whose item type S each subclass picks. The rows in
 * ResourceRobListResponse and ScanRobListResponse use it, each with its own nested spell-list
 * type.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import java.util.List;

public class ResourceRow<S> extends PublishRow {
    private String feeAmount;
    private String valuMode;
    private String detachable;
    private String singleCarWeight;
    private String remark;
    private String grabRatio;
    private String combinedNumber;
    private String carrierCarryMode;
    /**
     * The item type comes from the subclass's type argument; there is no setter, so the list stays
     * null unless it was filled when parsed.
     */
    private List<S> spellList;
    private String ifTaxTransport;
    private String ownerId;

    public String getFeeAmount() { return feeAmount; }
    public String getValuMode() { return valuMode; }
    public void setValuMode(String valuMode) { this.valuMode = valuMode; }
    public String getDetachable() { return detachable; }
    public String getSingleCarWeight() { return singleCarWeight; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getGrabRatio() { return grabRatio; }
    public String getCombinedNumber() { return combinedNumber; }
    public String getCarrierCarryMode() { return carrierCarryMode; }
    public List<S> getSpellList() { return spellList; }
    public String getIfTaxTransport() { return ifTaxTransport; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
}

/*
 * Mutable filter-and-paging request for a list query: twelve String criteria plus page and
 * sizePerPage. Each criterion stays null when not set. Most fields have both accessors, but
 * parentCatalogId, sizePerPage and page have setters only.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class ResourceRobListRequest extends BaseRequestBean {
    private String startPlate;
    private String catalogId;
    private String clienter;
    private String endPlate;
    private String ownershipId;
    private String parentCatalogId;
    private String prodDesc;
    private String ownerName;
    private String publishNum;
    private String publishId;
    private String dependNum;
    private String billPlate;
    /**
     * Primitive ints, so an unset page or page size is 0 rather than absent; for example, a
     * request built with only setPage(2) still carries sizePerPage 0.
     */
    private int sizePerPage;
    private int page;

    public String getStartPlate() { return startPlate; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public String getCatalogId() { return catalogId; }
    public void setCatalogId(String catalogId) { this.catalogId = catalogId; }
    public String getClienter() { return clienter; }
    public void setClienter(String clienter) { this.clienter = clienter; }
    public String getEndPlate() { return endPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public String getOwnershipId() { return ownershipId; }
    public void setOwnershipId(String ownershipId) { this.ownershipId = ownershipId; }
    /**
     * Write-only: no getter exists, unlike catalogId above.
     */
    public void setParentCatalogId(String parentCatalogId) { this.parentCatalogId = parentCatalogId; }
    public String getProdDesc() { return prodDesc; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public String getPublishNum() { return publishNum; }
    public void setPublishNum(String publishNum) { this.publishNum = publishNum; }
    public String getPublishId() { return publishId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
    public String getDependNum() { return dependNum; }
    public void setDependNum(String dependNum) { this.dependNum = dependNum; }
    public String getBillPlate() { return billPlate; }
    public void setBillPlate(String billPlate) { this.billPlate = billPlate; }
    public void setSizePerPage(int sizePerPage) { this.sizePerPage = sizePerPage; }
    public void setPage(int page) { this.page = page; }
}

/*
 * Holds paging values and optional String filters for a transport list query. The constructors set
 * only page, sizePerPage and, in one form, valStatus. Every other filter stays null until its
 * setter is called.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class TransportListRequest extends BaseRequestBean {
    /**
     * As ints these default to 0 when the no-argument constructor is used and no setter is called
     * afterwards.
     */
    private int page;
    private int sizePerPage;
    /**
     * Like every String filter below, this stays null unless its setter is called.
     */
    private String toBeDispatch;
    private String dependNum;
    private String startPlate;
    private String endPlate;
    private String billPlate;
    private String prodDesc;
    private String ownershipId;
    private String catalogId;
    private String valStatus;
    private String publishNum;
    private String transNum;
    private String clienter;

    /**
     * Paging-only request; all filter fields remain null.
     */
    public TransportListRequest(int page,int sizePerPage) {
        this.page = page;
        this.sizePerPage = sizePerPage;
    }

    /**
     * Same as the two-argument form, but also sets the valStatus filter; for example, (1, 20, s)
     * gives page 1, 20 per page and valStatus s.
     */
    public TransportListRequest(int page,int sizePerPage,String valStatus) {
        this.page = page;
        this.sizePerPage = sizePerPage;
        this.valStatus = valStatus;
    }


    /**
     * Leaves page and sizePerPage at 0 until setPage and setSizePerPage are called.
     */
    public TransportListRequest() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }

    public String getToBeDispatch() {
        return toBeDispatch;
    }

    public void setToBeDispatch(String toBeDispatch) {
        this.toBeDispatch = toBeDispatch;
    }

    public String getDependNum() {
        return dependNum;
    }

    public void setDependNum(String dependNum) {
        this.dependNum = dependNum;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    /**
     * getEndplate/setEndplate and getEndPlate/setEndPlate both read and write the single endPlate
     * field, so a value set through either pair is seen by both, and the setter called last wins.
     */
    public String getEndplate() {
        return endPlate;
    }

    public void setEndplate(String endplate) {
        this.endPlate = endplate;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    public String getValStatus() {
        return valStatus;
    }

    public void setValStatus(String valStatus) {
        this.valStatus = valStatus;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    public String getTransNum() {
        return transNum;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
    }

    public String getBillPlate() {
        return billPlate;
    }

    public void setBillPlate(String billPlate) {
        this.billPlate = billPlate;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getClienter() {
        return clienter;
    }

    public void setClienter(String clienter) {
        this.clienter = clienter;
    }
}

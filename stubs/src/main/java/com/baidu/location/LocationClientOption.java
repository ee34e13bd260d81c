package com.baidu.location;

/** Stand-in for the Baidu location SDK's options. */
public class LocationClientOption {

    String coorType;
    boolean needAddress;
    boolean openGps;
    /** Time between fixes in ms; below 1000 a single fix is taken. */
    int scanSpan;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}

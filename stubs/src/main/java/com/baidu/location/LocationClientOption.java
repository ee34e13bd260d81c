package com.baidu.location;

/** Stand-in for the Baidu location SDK's options. */
public class LocationClientOption {

    boolean needAddress;
    boolean openGps;
    /** Time between fixes in ms; below 1000 a single fix is taken. */
    int scanSpan;

    /** Fixes are passed on as the device gives them, whatever type is asked. */
    public void setCoorType(String coorType) {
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

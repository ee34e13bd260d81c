package com.baidu.idl.face.platform;

/** Stand-in for the Baidu face SDK's detection settings: the record and detect times in ms. */
public class FaceConfig {
    private long recordVideoTime = 3000L;
    private long timeDetectModule = 15000L;

    public long getRecordVideoTime() {
        return recordVideoTime;
    }

    public long getTimeDetectModule() {
        return timeDetectModule;
    }
}

package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face liveness SDK's progress report; nothing here reads it. */
public class LivenessStatus {

    public void setEventName(String eventName) {
    }

    public void setEventTime(long eventTime) {
    }

    public void setQualityRemind(String qualityRemind) {
    }

    public void setCurrentValue(float currentValue) {
    }

    public void setThresholdValue(float thresholdValue) {
    }
}

package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.FaceExtInfo;

/** Stand-in for the Baidu face SDK's view callback, which the liveness screen implements. */
public interface ILivenessViewCallback {
    void setCurrentLiveType(LivenessTypeEnum type);

    void viewReset();

    void animStop();

    void setFaceInfo(FaceExtInfo info);

    void setLiveScore(float score);

    void setBackgroundColor(int currentColor, int preColor);

    void setTimeDistance(long timeDistance);
}

package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.ActionLiveInfo;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/** Stand-in for the Baidu face SDK's detector callback. */
public interface ILivenessStrategyCallback {
    void onCollectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> cropImages,
                             HashMap<String, ImageInfo> srcImages, int currentLivenessCount);

    void setQualityInfo(String message, float score, float qualityScore);

    void setActionInfo(ActionLiveInfo info);

    void startRecordVideo(boolean startRecord);
}

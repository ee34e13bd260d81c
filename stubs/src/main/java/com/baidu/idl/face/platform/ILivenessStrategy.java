package com.baidu.idl.face.platform;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/** Stand-in for the Baidu face SDK's liveness detector, fed one camera frame at a time. */
public interface ILivenessStrategy {
    void setPreviewDegree(int degree);

    void setLivenessStrategySoundEnable(boolean enable);

    void setLivenessStrategyConfig(List<LivenessTypeEnum> actions, Rect previewRect, Rect detectRect,
                                   ILivenessStrategyCallback callback);

    void setLiveScoreThreshold(float threshold);

    void livenessStrategy(Bitmap frame);

    void reset();
}

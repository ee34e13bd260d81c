package com.baidu.idl.face.platform;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for the Baidu face SDK's manager. The SDK's licence is refused, so its detector has no
 * model: the liveness strategy finds no face in any frame and reports a timeout once the detect
 * time has passed.
 */
public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private final FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public ILivenessStrategy getSilenceLiveStrategyModule(ILivenessViewCallback view) {
        return new UnlicensedStrategy(view, faceConfig.getTimeDetectModule());
    }

    public Bitmap scaleImage(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    private static class UnlicensedStrategy implements ILivenessStrategy {
        private final ILivenessViewCallback view;
        private final long limit;
        private ILivenessStrategyCallback callback;
        private long start;
        private boolean timedOut;

        UnlicensedStrategy(ILivenessViewCallback view, long limit) {
            this.view = view;
            this.limit = limit;
        }

        /**
         * The preview degree, the sound switch and the live score threshold are all dropped here,
         * unlike in the SDK, which acts on them.
         */
        @Override
        public void setPreviewDegree(int degree) {
        }

        @Override
        public void setLivenessStrategySoundEnable(boolean enable) {
        }

        /**
         * The actions and both rects are ignored; only the callback is kept and the detect clock
         * started.
         */
        @Override
        public void setLivenessStrategyConfig(List<LivenessTypeEnum> actions, Rect previewRect, Rect detectRect,
                                              ILivenessStrategyCallback callback) {
            this.callback = callback;
            start = System.currentTimeMillis();
        }

        @Override
        public void setLiveScoreThreshold(float threshold) {
        }

        @Override
        public void livenessStrategy(Bitmap frame) {
            if (callback == null || timedOut) {
                return;
            }
            long elapsed = System.currentTimeMillis() - start;
            view.setTimeDistance(elapsed);
            timedOut = elapsed >= limit;
            callback.onCollectCompletion(timedOut ? FaceStatusNewEnum.DetectRemindCodeTimeout
                            : FaceStatusNewEnum.DetectRemindCodeNoFaceDetected,
                    timedOut ? "检测超时" : "未检测到人脸", null, null, 0);
        }

        @Override
        public void reset() {
            callback = null;
            timedOut = false;
        }
    }
}

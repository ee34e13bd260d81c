package com.baidu.idl.facelive.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ui.FaceSilenceLivenessVideoActivity;
import com.baidu.idl.facelive.api.callback.InitCallback;
import com.baidu.idl.facelive.api.callback.LivenessCallback;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.InitOption;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.manager.FaceCallbackManager;

/**
 * Stand-in for the Baidu face liveness SDK's entry point. The SDK's licence can't be had, so its
 * licence check always refuses: init reports an error, and a liveness run opens the liveness
 * screen as not initialised (it shows its failure text) and ends without a face.
 */
public class FaceLiveManager {

    /** The code the licence check reports when it refuses. */
    public static final int LICENSE_REFUSED = -1;

    private static final FaceLiveManager INSTANCE = new FaceLiveManager();

    private FaceLiveConfig faceConfig = new FaceLiveConfig();

    public static FaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InitOption option, InitCallback callback) {
        if (callback != null) {
            callback.onError(LICENSE_REFUSED, "license check refused: " + option.licenseFileName);
        }
    }

    public void startFaceLiveness(Activity activity, FaceLiveConfig config, LivenessCallback callback) {
        FaceCallbackManager.getInstance().mLivenessCallback = callback;
        activity.startActivity(new Intent(activity, FaceSilenceLivenessVideoActivity.class)
                .putExtra("initSuccess", false));
        LivenessResult result = new LivenessResult();
        result.setStatus(FaceStatusNewEnum.DetectRemindCodeTimeout);
        callback.onLivenessResult(result);
    }

    public FaceLiveConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceLiveConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void release() {
    }
}

package com.baidu.idl.facelive.api.manager;

import com.baidu.idl.facelive.api.callback.LivenessCallback;

/** Stand-in for the Baidu face liveness SDK's holder of the running liveness callback. */
public class FaceCallbackManager {

    private static final FaceCallbackManager INSTANCE = new FaceCallbackManager();

    public LivenessCallback mLivenessCallback;

    public static FaceCallbackManager getInstance() {
        return INSTANCE;
    }
}

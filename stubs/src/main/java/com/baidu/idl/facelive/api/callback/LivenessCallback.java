package com.baidu.idl.facelive.api.callback;

import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessStatus;

/** Stand-in for the Baidu face liveness SDK's liveness callback. */
public interface LivenessCallback {
    void onLivenessStatus(LivenessStatus status);

    void onLivenessResult(LivenessResult result);

    void onLivenessCancel();
}

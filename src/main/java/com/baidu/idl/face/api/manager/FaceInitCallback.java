package com.baidu.idl.face.api.manager;

/** Reports the result of FaceServiceManager.init: the SDK's code and a message. */
public interface FaceInitCallback {
    void onCallback(int resultCode, String resultMsg);
}

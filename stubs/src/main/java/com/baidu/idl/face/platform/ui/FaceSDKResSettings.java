package com.baidu.idl.face.platform.ui;

/**
 * Stand-in for the Baidu face SDK's tip-resource setup. The SDK's tip sounds and texts are not
 * shipped here, so there are no resource ids to map.
 */
public class FaceSDKResSettings {
    public static void initializeResId() {
    }
}

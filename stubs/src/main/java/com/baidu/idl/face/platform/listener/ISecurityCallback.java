package com.baidu.idl.face.platform.listener;

import com.baidu.idl.main.facesdk.FaceInfo;

/** Stand-in for the Baidu face SDK's security callback. */
public interface ISecurityCallback {
    void getFaceInfoForSecurity(FaceInfo[] faceInfos);
}

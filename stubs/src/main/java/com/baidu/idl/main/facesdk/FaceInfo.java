package com.baidu.idl.main.facesdk;

/** Stand-in for the Baidu face SDK's detected-face record; the app only passes it on. */
public class FaceInfo {
}

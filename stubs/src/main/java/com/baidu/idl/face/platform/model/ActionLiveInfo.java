package com.baidu.idl.face.platform.model;

/** Stand-in for the Baidu face SDK's action-liveness progress; the app only receives it. */
public class ActionLiveInfo {
}

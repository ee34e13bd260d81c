package com.baidu.idl.face.platform;

/** Stand-in for the Baidu face SDK's liveness actions. */
public enum LivenessTypeEnum {
    Eye, Mouth
}

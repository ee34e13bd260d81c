package com.baidu.idl.face.platform.model;

/** Stand-in for the Baidu face SDK's face details; the app only receives it. */
public class FaceExtInfo {
}

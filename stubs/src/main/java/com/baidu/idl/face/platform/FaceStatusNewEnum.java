package com.baidu.idl.face.platform;

/** Stand-in for the Baidu face SDK's detection states that the app reads. */
public enum FaceStatusNewEnum {
    OK,
    FaceLivenessActionComplete,
    DetectRemindCodeNoFaceDetected,
    DetectRemindCodeFaceMoreThanOne,
    DetectRemindCodeTooClose,
    DetectRemindCodeTooFar,
    DetectRemindCodeBeyondPreviewFrame,
    DetectRemindCodePitchOutofUpRange,
    DetectRemindCodePitchOutofDownRange,
    DetectRemindCodeYawOutofLeftRange,
    DetectRemindCodeYawOutofRightRange,
    DetectRemindCodeTimeout
}

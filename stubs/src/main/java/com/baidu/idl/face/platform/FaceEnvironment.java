package com.baidu.idl.face.platform;

/** Stand-in for the Baidu face SDK's environment: the tip timing and tip sounds. */
public class FaceEnvironment {
    /** Least time in ms before the same tip is spoken again. */
    public static final long TIME_TIPS_REPEAT = 3000L;

    /** The SDK's tip sounds are not shipped here, so no status has a sound (0). */
    public static int getSoundId(FaceStatusNewEnum status) {
        return 0;
    }
}

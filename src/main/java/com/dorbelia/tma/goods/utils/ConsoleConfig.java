/*
 * Holds fixed values with getters only. The fields are private and have no setters, so every
 * caller reads the same thresholds and no code here changes them.
 */
package com.dorbelia.tma.goods.utils;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.Arrays;
import java.util.List;

/**
 * Face capture settings: image quality thresholds, head pose limits (degrees) and the liveness
 * mode. Live type 0 is colour and action liveness, 1 action only, 2 silent, 3 colour only.
 */
public class ConsoleConfig {
    private float blur = 0.5f;
    /**
     * This field is the lower brightness bound returned by getIllumination; maxIllumination below
     * is the upper bound.
     */
    private float illumination = 40f;
    private float maxIllumination = 220f;
    /**
     * One value backs all seven occlusion getters, so changing it moves every region's limit
     * together.
     */
    private float occlusion = 0.5f;
    private float pitch = 20f;
    private float yaw = 18f;
    private float roll = 20f;
    private int faceLiveType = 2;
    /**
     * Arrays.asList gives a fixed-size list, and getActions hands out this same list. Callers may
     * replace elements, but adding or removing throws UnsupportedOperationException.
     */
    private List<LivenessTypeEnum> actions = Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth);
    private int faceActionNum = 1;
    private float liveScore = 0.8f;

    public float getBlur() {
        return blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public float getMaxIllumination() {
        return maxIllumination;
    }

    public float getLeftEyeOcclu() {
        return occlusion;
    }

    public float getRightEyeOcclu() {
        return occlusion;
    }

    public float getNoseOcclu() {
        return occlusion;
    }

    public float getMouthOcclu() {
        return occlusion;
    }

    public float getLeftCheekOcclu() {
        return occlusion;
    }

    public float getRightCheekOcclu() {
        return occlusion;
    }

    public float getChinOcclu() {
        return occlusion;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }

    public int getFaceLiveType() {
        return faceLiveType;
    }

    public List<LivenessTypeEnum> getActions() {
        return actions;
    }

    public int getFaceActionNum() {
        return faceActionNum;
    }

    public float getLiveScore() {
        return liveScore;
    }
}

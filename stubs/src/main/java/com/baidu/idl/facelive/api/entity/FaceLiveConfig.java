package com.baidu.idl.facelive.api.entity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu face liveness SDK's configuration: keeps what is set on it. */
public class FaceLiveConfig {

    private boolean showResultView;
    private boolean openRecord;
    private boolean showTimeoutDialog = true;
    private int outputImageType;
    private boolean ignoreRecordError;
    private boolean activeStrict;
    private boolean showLanguageSwitch;
    private boolean openColorLive;
    private boolean openActionLive;
    private boolean sound = true;
    private String livenessLanguage = "ZH_CN";
    private String name;
    private String idcardNumber;
    private LivenessValueModel livenessValueModel = new LivenessValueModel();
    /** Image-quality thresholds by name. */
    private final Map<String, Float> quality = new HashMap<>();

    public boolean isShowResultView() {
        return showResultView;
    }

    public void setShowResultView(boolean showResultView) {
        this.showResultView = showResultView;
    }

    public void setOpenRecord(boolean openRecord) {
        this.openRecord = openRecord;
    }

    public boolean isShowTimeoutDialog() {
        return showTimeoutDialog;
    }

    public void setIsShowTimeoutDialog(boolean showTimeoutDialog) {
        this.showTimeoutDialog = showTimeoutDialog;
    }

    public void setOutputImageType(int outputImageType) {
        this.outputImageType = outputImageType;
    }

    public void setIgnoreRecordError(boolean ignoreRecordError) {
        this.ignoreRecordError = ignoreRecordError;
    }

    public void setActiveStrict(boolean activeStrict) {
        this.activeStrict = activeStrict;
    }

    public boolean isShowLanguageSwitch() {
        return showLanguageSwitch;
    }

    public void setShowLanguageSwitch(boolean showLanguageSwitch) {
        this.showLanguageSwitch = showLanguageSwitch;
    }

    public void setIsOpenColorLive(boolean openColorLive) {
        this.openColorLive = openColorLive;
    }

    public void setIsOpenActionLive(boolean openActionLive) {
        this.openActionLive = openActionLive;
    }

    public boolean isSound() {
        return sound;
    }

    /** The language code, "ZH_CN" or "EN". */
    public String isLivenessLanguage() {
        return livenessLanguage;
    }

    public void setLivenessLanguage(String livenessLanguage) {
        this.livenessLanguage = livenessLanguage;
    }

    public String getName() {
        return name;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public LivenessValueModel getLivenessValueModel() {
        return livenessValueModel;
    }

    public void setLivenessValueModel(LivenessValueModel livenessValueModel) {
        this.livenessValueModel = livenessValueModel;
    }

    public void setBlurnessValue(float v) { quality.put("blurness", v); }
    public void setBrightnessValue(float v) { quality.put("brightness", v); }
    public void setBrightnessMaxValue(float v) { quality.put("brightnessMax", v); }
    public void setOcclusionLeftEyeValue(float v) { quality.put("occlusionLeftEye", v); }
    public void setOcclusionRightEyeValue(float v) { quality.put("occlusionRightEye", v); }
    public void setOcclusionNoseValue(float v) { quality.put("occlusionNose", v); }
    public void setOcclusionMouthValue(float v) { quality.put("occlusionMouth", v); }
    public void setOcclusionLeftContourValue(float v) { quality.put("occlusionLeftContour", v); }
    public void setOcclusionRightContourValue(float v) { quality.put("occlusionRightContour", v); }
    public void setOcclusionChinValue(float v) { quality.put("occlusionChin", v); }
    public void setHeadPitchValue(float v) { quality.put("headPitch", v); }
    public void setHeadYawValue(float v) { quality.put("headYaw", v); }
    public void setHeadRollValue(float v) { quality.put("headRoll", v); }
}

package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face liveness SDK's configuration: keeps what the liveness screen reads. */
public class FaceLiveConfig {

    private boolean showResultView;
    private boolean showTimeoutDialog = true;
    private boolean showLanguageSwitch;
    private boolean sound = true;
    private String livenessLanguage = "ZH_CN";
    private String name;
    private String idcardNumber;
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    public boolean isShowResultView() {
        return showResultView;
    }

    public void setShowResultView(boolean showResultView) {
        this.showResultView = showResultView;
    }

    /**
     * Ignored in this stub, as is every setter below with an empty body, including the quality and
     * head-pose thresholds; the SDK's config keeps these settings.
     */
    public void setOpenRecord(boolean openRecord) {
    }

    public boolean isShowTimeoutDialog() {
        return showTimeoutDialog;
    }

    public void setIsShowTimeoutDialog(boolean showTimeoutDialog) {
        this.showTimeoutDialog = showTimeoutDialog;
    }

    public void setOutputImageType(int outputImageType) {
    }

    public void setIgnoreRecordError(boolean ignoreRecordError) {
    }

    public void setActiveStrict(boolean activeStrict) {
    }

    public boolean isShowLanguageSwitch() {
        return showLanguageSwitch;
    }

    public void setShowLanguageSwitch(boolean showLanguageSwitch) {
        this.showLanguageSwitch = showLanguageSwitch;
    }

    public void setIsOpenColorLive(boolean openColorLive) {
    }

    public void setIsOpenActionLive(boolean openActionLive) {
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

    public void setBlurnessValue(float v) { }
    public void setBrightnessValue(float v) { }
    public void setBrightnessMaxValue(float v) { }
    public void setOcclusionLeftEyeValue(float v) { }
    public void setOcclusionRightEyeValue(float v) { }
    public void setOcclusionNoseValue(float v) { }
    public void setOcclusionMouthValue(float v) { }
    public void setOcclusionLeftContourValue(float v) { }
    public void setOcclusionRightContourValue(float v) { }
    public void setOcclusionChinValue(float v) { }
    public void setHeadPitchValue(float v) { }
    public void setHeadYawValue(float v) { }
    public void setHeadRollValue(float v) { }
}

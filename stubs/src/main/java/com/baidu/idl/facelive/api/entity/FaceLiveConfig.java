package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face liveness SDK's configuration. */
public class FaceLiveConfig {

    private boolean showResultView;

    public boolean isShowResultView() {
        return showResultView;
    }

    public void setShowResultView(boolean showResultView) {
        this.showResultView = showResultView;
    }
}

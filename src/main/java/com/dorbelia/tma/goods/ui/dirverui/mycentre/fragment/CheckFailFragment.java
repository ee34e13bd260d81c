/*
 * Shows the fixed face-capture failure message with a 重新采集 button that runs the caller's
 * FailCallback.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

/** 人脸采集失败 */
public class CheckFailFragment extends LiveResultFragment {
    public interface FailCallback {
        void onFailCallback();
    }

    public static CheckFailFragment newInstance(FailCallback callback) {
        return new CheckFailFragment().set("人脸采集失败", "重新采集", callback::onFailCallback);
    }
}

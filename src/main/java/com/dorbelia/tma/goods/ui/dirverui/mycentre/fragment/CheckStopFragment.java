/*
 * Shows the fixed message that face capture was interrupted, with a 开始认证 button that runs the
 * caller's StopCallback.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

/** 人脸采集中断 */
public class CheckStopFragment extends LiveResultFragment {
    public interface StopCallback {
        void onStopCallback();
    }

    public static CheckStopFragment newInstance(StopCallback callback) {
        return new CheckStopFragment().set("人脸采集已中断", "开始认证", callback::onStopCallback);
    }
}

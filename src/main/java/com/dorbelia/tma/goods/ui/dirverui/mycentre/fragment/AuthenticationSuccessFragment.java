/*
 * Success step of the liveness flow: shows the given message with a 完成 button whose tap calls the
 * caller's SuccessCallback.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

/** 认证通过 */
public class AuthenticationSuccessFragment extends LiveResultFragment {
    public interface SuccessCallback {
        void onSuccessCallback();
    }

    public static AuthenticationSuccessFragment newInstance(String msg, SuccessCallback callback) {
        return new AuthenticationSuccessFragment().set(msg, "完成", callback::onSuccessCallback);
    }
}

/*
 * Failure step of the liveness flow: shows the server's error message with a 重新认证 button whose tap
 * calls the caller's FailCallback.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

/** 认证未通过: the server's message */
public class AuthenticationFailFragment extends LiveResultFragment {
    public interface FailCallback {
        void onFailCallback();
    }

    public static AuthenticationFailFragment newInstance(String errorMsg, FailCallback callback) {
        return new AuthenticationFailFragment().set(errorMsg, "重新认证", callback::onFailCallback);
    }
}

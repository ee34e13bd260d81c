package com.baidu.idl.facelive.api.callback;

/** Stand-in for the Baidu face liveness SDK's init callback. */
public interface InitCallback {
    void onSuccess(int code, String msg);

    void onError(int code, String msg);
}

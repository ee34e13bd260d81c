package com.belrovio.baseapp;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The process-wide application: keeps itself for static access and the WeChat API object that
 * InitSDKUtils creates.
 */
public class BaseApplication extends Application {

    public static BaseApplication baseApplication;

    private static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }

    public static IWXAPI getWxapi() {
        return wxapi;
    }

    public static void setWxapi(IWXAPI api) {
        wxapi = api;
    }
}

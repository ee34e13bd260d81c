package com.belrovio;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.util.InitSDKUtils;

/** The app's Application, named in the manifest: it starts the SDKs once the process is up. */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        InitSDKUtils.initSDK();
    }
}

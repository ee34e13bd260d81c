package com.belrovio.view.whelldialog.utils;

import android.content.res.Resources;

import com.belrovio.baseapp.BaseApplication;

/** The app's resources, for code without a context. */
public class ResUtil {
    public static Resources getResources() {
        return BaseApplication.getAppContext().getResources();
    }
}

package com.baidu.idl.face.platform.ui.utils;

import android.app.Activity;

/** Stand-in for the Baidu face SDK's register of open face screens; nothing here closes them by name. */
public class IntentUtils {

    public static void addDestroyActivity(Activity activity, String name) {
    }

    public static void removeDestroyActivity(String name) {
    }
}

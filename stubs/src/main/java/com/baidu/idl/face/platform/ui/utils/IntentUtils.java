package com.baidu.idl.face.platform.ui.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu face SDK's register of open face screens, by name. */
public class IntentUtils {

    private static final Map<String, Activity> ACTIVITIES = new HashMap<>();

    public static void addDestroyActivity(Activity activity, String name) {
        ACTIVITIES.put(name, activity);
    }

    public static void removeDestroyActivity(String name) {
        ACTIVITIES.remove(name);
    }
}

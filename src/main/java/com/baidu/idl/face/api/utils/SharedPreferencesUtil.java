package com.baidu.idl.face.api.utils;

import android.content.Context;

/** Reads the face settings kept on the device; a key never stored gives the default. */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "face_settings";

    public static Object getData(Context context, String key, Object defValue) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defValue;
    }
}

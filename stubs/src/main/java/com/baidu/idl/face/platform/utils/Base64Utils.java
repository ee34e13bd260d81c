package com.baidu.idl.face.platform.utils;

import android.util.Base64;

/** Stand-in for the Baidu face SDK's base64 helper, on Android's Base64. */
public class Base64Utils {
    public static byte[] decode(String s, int flags) {
        return Base64.decode(s, flags);
    }
}

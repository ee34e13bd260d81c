/*
 * Every call opens the same private file through the application context, so
 * BaseApplication.onCreate must have run first.
 */
package com.belrovio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.baseapp.BaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key-value store on SharedPreferences. A value is read back as the type of the default
 * it is asked with, and written as the type it has.
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        // Long, Float and other objects fall to the last branch and are stored as their toString
        // text.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // A null value stores null, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Set) {
            // Copied because the set that SharedPreferences returns must not be changed.
            return new HashSet<>(sp.getStringSet(key, (Set<String>) defaultValue));
        }
        // Any other default, null included, reads a string. Reading a key stored as another type
        // throws ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}

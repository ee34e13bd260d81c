package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng push's agent. The push service can't be reached from here: registration
 * reports that, and aliases are kept on this device only, by type.
 */
public class PushAgent {

    /** Umeng common's init reads this field's presence as a push SDK of 6.2.0 or later. */
    private static boolean isZyb;

    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "push service unavailable");
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.put(type, alias);
        callback.onMessage(true, "alias set: " + alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed = alias.equals(aliases.get(type));
        if (removed) {
            aliases.remove(type);
        }
        callback.onMessage(removed, removed ? "alias deleted: " + alias : "no such alias: " + alias);
    }
}

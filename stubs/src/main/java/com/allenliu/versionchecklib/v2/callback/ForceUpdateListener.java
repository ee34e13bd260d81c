package com.allenliu.versionchecklib.v2.callback;

/** Stand-in for versionchecklib's listener called when the user declines a forced update. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dorbelia.tma.goods.utils.LoginEngine;

/** The app's start: the login screen, or with a saved session the role's main screen. */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LoginEngine().autoLogin(this);
        finish();
    }
}

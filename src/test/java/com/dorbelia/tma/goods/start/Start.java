package com.dorbelia.tma.goods.start;

import android.app.Activity;
import android.content.Intent;

import com.dorbelia.tma.goods.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (not a test): `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`
 * [-Dphone=NAME -Dpassword=PASSWORD]. Starts stubs/server, points the app at it, launches the
 * launcher under Robolectric, follows the screens it opens, and prints the one it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends StartFlows {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend stand-in at " + backend.url());
        String phone = System.getProperty("phone");
        if (phone != null && session(phone, System.getProperty("password", "")))
            System.out.println("[start] saved session of " + phone);
        String screen = LAUNCHER;
        Intent intent = new Intent().setClassName(app(), screen);
        Activity activity = null;
        for (; intent != null; intent = next()) {
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            if (name == null || !inBuild(name)) {
                System.out.println("[start] not followed, as it names no screen of this build: " + intent);
                continue;
            }
            activity = launch(intent);
            System.out.println("[start] opened " + (screen = name));
        }
        if (activity != null) System.out.println("[start] screen " + screen + ": " + visibleTexts(activity.getWindow().getDecorView()));
    }
}

/*
 * Checks that Robolectric starts the manifest's application class, that this application is the
 * one exposed as the app context, and that startup creates the WeChat api.
 */
package com.belrovio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrovio.baseapp.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationStartsTheSdksFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getAppContext());
        assertNotNull(BaseApplication.getWxapi());
        boolean refused = false;
        // Under the test runtime the face SDK's licence check is expected to fail. The |= keeps
        // the flag true once any log line under this tag reports the refusal, which shows that
        // init was attempted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("百度活体SDK初始化")) {
            refused |= item.msg.contains("face init failed");
        }
        assertTrue("the face licence check refuses", refused);
    }
}

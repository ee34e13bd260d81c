/*
 * Walks a driver's real-name verification through the live channel list, using launch, next,
 * toasted and the other helpers inherited from CertFlows. pick opens a fresh channel list, waits
 * for its three rows and presses one row's verify button. Row 0 leads to BaiDuLiveActivity, row 1
 * to the WeChat check and row 2 to the FuJianLiveActivity web page. The 福建 test starts at the
 * launcher's gate and passes for the first account. After logging in as a second account, it
 * expects a refusal that leaves the page open.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.main.activity.LauncherActivity;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.ContraintLiveActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.BaiDuLiveActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.FuJianLiveActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.LiveChannelListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A driver's real-name verification; the face SDK's licence refuses, 福建 checks the name and ID number on record. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends CertFlows {

    private void pick(int row) {
        RecyclerView list = launch(LiveChannelListActivity.class, new Intent()).findViewById(R.id.mRecyclerView);
        // Laid-out children are counted rather than adapter items, so all three rows exist as
        // views before one is clicked.
        await(() -> list.getChildCount() == 3);
        click(list.getChildAt(row), R.id.tv_renzheng);
    }

    @Test
    public void weChatChannelNeedsWeChatInstalled() {
        pick(1);
        assertTrue(toasted("请先安装微信app!!!"));
    }

    @Test
    public void baiduLivenessWithoutCameraAsksAndWithItShowsTheRefusal() {
        pick(0);
        // Without the camera permission, the first pick only queues the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A second pick is needed after the permission is granted; the earlier request does not
        // continue by itself.
        pick(0);
        Intent live = next();
        assertEquals("10", live.getStringExtra("businessNode"));
        Activity screen = launch(BaiDuLiveActivity.class, live);
        assertEquals("人脸采集失败", text(screen.getWindow().getDecorView(), R.id.tv_msg));
        Intent sdk = next();
        // The read defaults to true, so false here means the screen set initSuccess to false
        // explicitly.
        assertFalse(sdk.getBooleanExtra("initSuccess", true));
        // No further screen is queued after the failure, and the user's liveStatus stays 0.
        assertNull(next());
        assertEquals("0", user("liveStatus"));
    }

    /** The 福建 channel's page, once served, and its 我已完成认证. */
    private Activity fujianDone() {
        pick(2);
        Activity fj = launch(FuJianLiveActivity.class, next());
        WebView page = fj.findViewById(R.id.web_view);
        // The result button is clicked only after the WebView has received its HTML through
        // loadDataWithBaseURL.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        click(fj.getWindow().getDecorView(), R.id.tv_result);
        return fj;
    }

    @Test
    public void fujianChannelPassesTheGateOnTheNameAndIdNumberOnRecordAndRefusesWithoutOne() {
        launch(LauncherActivity.class, new Intent());
        Intent gate = next();
        // For this account, the launcher must route to the live gate rather than to the main
        // screen.
        assertEquals(ContraintLiveActivity.class.getName(), gate.getComponent().getClassName());
        click(launch(ContraintLiveActivity.class, gate).getWindow().getDecorView(), R.id.tv_go_live);
        assertEquals("LiveChannelListActivity", nextName());
        Activity fj = fujianDone();
        assertTrue(toasted("认证通过"));
        assertTrue(fj.isFinishing());
        launch(LauncherActivity.class, new Intent());
        // Once the account is verified, the same launcher start goes straight to MainActivity.
        assertEquals("MainActivity", nextName());

        // Logging in as another account runs the same page flow again, which must now end in the
        // not-yet-verified toast with the page left open.
        login("13800000004", "Cs135790");
        fj = fujianDone();
        assertTrue(toasted("尚未完成人脸核验"));
        assertFalse(fj.isFinishing());
    }
}

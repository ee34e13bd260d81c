package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorbelia.tma.goods.R;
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

/** Driver F1: real-name verification; the face SDK's licence refuses. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest extends CertFlows {

    private void pick(int row) {
        RecyclerView list = launch(LiveChannelListActivity.class, new Intent()).findViewById(R.id.mRecyclerView);
        await(() -> list.getChildCount() == 3);
        click(list.getChildAt(row), R.id.tv_renzheng);
    }

    @Test
    public void weChatChannelNeedsWeChatInstalled() {
        pick(1);
        assertTrue(toasted("请先安装微信app!!!"));
    }

    @Test
    public void gateOpensTheChannelList() {
        Activity gate = launch(ContraintLiveActivity.class, new Intent().putExtra("channelContent", "请先认证"));
        assertEquals("请先认证", text(gate.getWindow().getDecorView(), R.id.tv_content));
        click(gate.getWindow().getDecorView(), R.id.tv_go_live);
        assertEquals("LiveChannelListActivity", nextName());
    }

    @Test
    public void baiduLivenessWithoutCameraAsksAndWithItShowsTheRefusal() {
        pick(0);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pick(0);
        Intent live = next();
        assertEquals("10", live.getStringExtra("businessNode"));
        Activity screen = launch(BaiDuLiveActivity.class, live);
        assertEquals("人脸采集已中断", text(screen.getWindow().getDecorView(), R.id.tv_msg));
        Intent sdk = next();
        assertFalse(sdk.getBooleanExtra("initSuccess", true));
        assertNull(next());
        assertEquals("0", user("liveStatus"));
    }

    @Test
    public void fujianPageAnswersNotYetVerified() {
        pick(2);
        Activity fj = launch(FuJianLiveActivity.class, next());
        click(fj.getWindow().getDecorView(), R.id.tv_result);
        assertTrue(toasted("尚未完成人脸核验"));
        assertFalse(fj.isFinishing());
    }
}

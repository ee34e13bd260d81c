/*
 * Checks how CaptureActivity routes a decoded code by its "type" extra. For "resources" the text
 * is posted on RxBus under "YSD_ERWEIMA" and the screen finishes. For "postmarket" it is returned
 * as the activity result under "msg". scan() starts the activity and hands the code straight to
 * the ZXingView result handler, so no camera is used.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.app.Activity;
import android.content.Intent;

import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    private CaptureActivity scan(String type, String code) {
        // setup() brings the activity to resumed, so zxingview is inflated before the result is
        // handed in.
        ActivityController<CaptureActivity> c = Robolectric.buildActivity(CaptureActivity.class,
                new Intent().putExtra("type", type)).setup();
        ((ZXingView) c.get().findViewById(R.id.zxingview)).handResult(code);
        return c.get();
    }

    @Test
    public void transportCodeGoesToTheOrderSearch() {
        List<String> got = new ArrayList<>();
        // Registered before scan() so the posted value is collected; got.get(0) throws if nothing
        // arrived.
        RxBus.getInstance().<String>register("YSD_ERWEIMA").subscribe(got::add);
        CaptureActivity activity = scan("resources", "http://h/findTransDetails/88");
        assertEquals("http://h/findTransDetails/88", got.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void postmarketAnswersWithTheCode() {
        CaptureActivity activity = scan("postmarket", "TG-1");
        // RESULT_OK together with the code in "msg" is what the calling screen receives.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("TG-1", shadowOf(activity).getResultIntent().getStringExtra("msg"));
    }
}

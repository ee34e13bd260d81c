/*
 * Robolectric test of the face collection entry point. Starting collection from a plain host
 * activity must report result code -1 to the callback at once and still start the silent liveness
 * video screen. That screen is then built from the captured intent, and the first child of its
 * detection ring must show the verify-failed string.
 */
package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.FaceSilenceLivenessVideoActivity;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.dorbelia.tma.goods.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaceServiceManagerTest {

    @Test
    public void collectOpensLivenessScreenWithFailureTextAndReportsNoFace() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Records every result code passed to onCallback; onCancel records nothing.
        final List<Integer> codes = new ArrayList<>();
        FaceServiceManager.getInstance().startFaceCollect(host, new FaceServiceCallbck() {
            @Override
            public void onCallback(int resultCode, Map<String, Object> resultMap) {
                codes.add(resultCode);
            }

            @Override
            public void onCancel() {
            }
        });
        // The list is asserted right after the call, with no looper idling. This checks that
        // onCallback ran exactly once, synchronously, with code -1.
        assertEquals("[-1]", codes.toString());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceSilenceLivenessVideoActivity.class.getName(), started.getComponent().getClassName());
        FaceSilenceLivenessVideoActivity screen =
                Robolectric.buildActivity(FaceSilenceLivenessVideoActivity.class, started).setup().get();
        FaceDetectRoundView round = screen.findViewById(R.id.detect_face_round);
        assertEquals(screen.getString(R.string.faceLivenessVerifyFailedText),
                ((TextView) round.getChildAt(0)).getText().toString());
    }
}

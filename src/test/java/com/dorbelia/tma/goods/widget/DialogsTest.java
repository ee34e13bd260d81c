/*
 * Checks that a SimpleDialog given only a positive button leaves the negative button view GONE.
 * The dialog is built on a bare Activity that Robolectric sets up.
 */
package com.dorbelia.tma.goods.widget;

import android.app.Activity;
import android.view.View;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void simpleDialogHidesAButtonNeverSet() {
        SimpleDialog dialog = new SimpleDialog.Builder(activity).setContent("x")
                .setPositiveButton("取消", (d, which) -> d.dismiss()).create();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());
    }
}

package com.dorbelia.tma.goods.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void simpleDialogButtonsReachTheirListeners() {
        List<Integer> clicks = new ArrayList<>();
        SimpleDialog dialog = new SimpleDialog.Builder(activity).setContent("确定拨打电话吗？")
                .setNegativeButton("确定", (d, which) -> clicks.add(which))
                .setPositiveButton("取消", (d, which) -> {
                    clicks.add(which);
                    d.dismiss();
                }).create();
        dialog.show();
        dialog.findViewById(R.id.tv_negative).performClick();
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(java.util.Arrays.asList(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void simpleDialogHidesAButtonNeverSet() {
        SimpleDialog dialog = new SimpleDialog.Builder(activity).setContent("x")
                .setPositiveButton("取消", (d, which) -> d.dismiss()).create();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());
    }

    @Test
    public void basicDialogAgreeCallsBackAndCloses() {
        int[] agreed = {0};
        BasicDialog dialog = new BasicDialog(activity);
        dialog.setMyContent("是否确认签约");
        dialog.noCancle();
        dialog.setListener(() -> agreed[0]++);
        dialog.show();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(1, agreed[0]);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
    }
}

package com.belrovio.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelDialogFragmentTest {

    @Test
    public void rightButtonGivesTheItemTheWheelShows() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        Bundle args = new Bundle();
        args.putString("dialog_left", "取消");
        args.putString("dialog_right", "确定");
        args.putStringArray("dialog_wheel", new String[]{"国五", "国六", "新能源"});
        WheelDialogFragment dialog = WheelDialogFragment.newInstance(WheelDialogFragment.class, args);
        List<String> got = new ArrayList<>();
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment d, String value) {
            }

            @Override
            public void onClickRight(DialogFragment d, String value, int index) {
                got.add(value + " " + index);
                d.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment d, String value) {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(getMainLooper()).idle();

        AlertDialog alert = (AlertDialog) dialog.getDialog();
        NumberPicker picker = (NumberPicker) ((ViewGroup) alert.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        picker.setValue(1);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(asList("国六 1"), got);
        assertEquals(false, alert.isShowing());
    }
}

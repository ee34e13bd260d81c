/*
 * Shows WheelDialogFragment pickers and writes the chosen value into a TextView. Both public entry
 * points go through wheel, which fills the fragment's arguments and calls back through Picked only
 * when the right-hand button is tapped. initJsonData chains two wheels: the province wheel's
 * callback uses the picked index to collect that province's cities and opens a second wheel. Only
 * that second callback writes both names. initJsonData relies on the activity and text view given
 * to the two-argument constructor, while getWhellDialog takes its own view and manager.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.belrovio.util.GetJsonDataUtil;
import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel pickers that write the picked item into a text field: any list of names, or a region
 * (province, then city, from the assets' province.json) as "省 市".
 */
public class TimeSelector {
    /**
     * Both fields are set only by the two-argument constructor, which initJsonData needs.
     */
    private AppCompatActivity activity;
    private TextView textView;

    public TimeSelector() {
    }

    public TimeSelector(AppCompatActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    /** Picks a province and then one of its cities into the text field given at construction. */
    public void initJsonData() {
        List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(activity, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        // A null or empty parse result ends here without showing any wheel.
        if (provinces == null || provinces.isEmpty()) return;
        ArrayList<String> names = new ArrayList<>();
        for (JsonBean p : provinces) names.add(p.getName());
        wheel(names, activity.getSupportFragmentManager(), (province, i) -> {
            ArrayList<String> cities = new ArrayList<>();
            // i matches an entry of provinces only because names was built from provinces in the
            // same order.
            for (JsonBean.CityBean c : provinces.get(i).getCity()) cities.add(c.getName());
            // Only this second pick writes the field; cancelling the city wheel leaves the text
            // unchanged.
            wheel(cities, activity.getSupportFragmentManager(), (city, j) -> textView.setText(province + " " + city));
        });
    }

    /** Shows the names on a wheel; "确定" writes the picked one into text. */
    public void getWhellDialog(ArrayList<String> list, TextView text, FragmentManager manager) {
        wheel(list, manager, (value, i) -> text.setText(value));
    }

    private interface Picked {
        void picked(String value, int index);
    }

    private static void wheel(ArrayList<String> list, FragmentManager manager, Picked picked) {
        Bundle args = new Bundle();
        // These keys are read by WheelDialogFragment; the two strings label the left (cancel) and
        // right (confirm) buttons handled below.
        args.putBoolean("dialog_back", false);
        args.putBoolean("dialog_cancelable", false);
        args.putBoolean("dialog_cancelable_touch_out_side", true);
        args.putString("dialog_left", "取消");
        args.putString("dialog_right", "确定");
        // The list is copied into an array, so later changes to list do not reach the open wheel.
        args.putStringArray("dialog_wheel", list.toArray(new String[0]));
        WheelDialogFragment dialog = WheelDialogFragment.newInstance(WheelDialogFragment.class, args);
        dialog.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment d, String value) {
                // Cancel only closes the wheel; Picked is not called.
                d.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment d, String value, int index) {
                // Dismissed before the callback, so the province wheel is closed when the city
                // wheel is shown.
                d.dismiss();
                picked.picked(value, index);
            }

            @Override
            public void onValueChanged(DialogFragment d, String value) {
            }
        });
        // Shown with an empty tag; each call creates and shows a new fragment instance.
        dialog.show(manager, "");
    }
}

package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: a dialog with a wheel for each field the type
 * shows, starting at now. Turning a wheel reports the time; 确定 hands it to the select listener,
 * 取消 to the cancel listener, and both close the dialog.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar time = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Dialog dialog;
    private final OnTimeSelectChangeListener changeListener;
    private final int thisYear = time.get(Calendar.YEAR);

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener) {
        this.changeListener = changeListener;
        dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) cancelListener.onClick(v);
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The view handed on is the 确定 button, whereas Android-PickerView passes the view
                // that was given to show(View), and this stub has no such method.
                listener.onTimeSelect(time.getTime(), v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            final int field = FIELDS[i];
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(false);
            if (field == Calendar.MONTH) {
                wheels[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return String.valueOf(value + 1);
                    }
                });
            }
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    set(field, newVal);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(row);
        dialog.setContentView(content);
        showTime();
    }

    public void show() {
        dialog.show();
    }

    /** Sets one field, keeping the day within the month that results. */
    private void set(int field, int value) {
        int day = time.get(Calendar.DAY_OF_MONTH);
        time.set(Calendar.DAY_OF_MONTH, 1);
        time.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            time.set(Calendar.DAY_OF_MONTH, Math.min(day, time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        showTime();
        if (changeListener != null) changeListener.onTimeSelectChanged(time.getTime());
    }

    private void showTime() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) continue;
            int field = FIELDS[i];
            // Years run from 100 before to 100 after the current year, whereas
            // Android-PickerView's wheel defaults to 1900 through 2100 when no range is set.
            wheels[i].setMinValue(field == Calendar.YEAR ? thisYear - 100 : time.getActualMinimum(field));
            wheels[i].setMaxValue(field == Calendar.YEAR ? thisYear + 100 : time.getActualMaximum(field));
            wheels[i].setValue(time.get(field));
        }
    }
}

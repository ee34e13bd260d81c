package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/** Stand-in for TimePickerDialog's listener: the picked time in milliseconds, or a cancel. */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);

    void onCancle();
}

package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView's listener for each turn of a wheel. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

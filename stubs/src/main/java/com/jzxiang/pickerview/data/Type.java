package com.jzxiang.pickerview.data;

/** Stand-in for TimePickerDialog's Type: the fields the dialog asks for. */
public enum Type {
    YEAR_MONTH_DAY
}

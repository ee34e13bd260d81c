/*
 * Only the year-month-day picker is offered: the Type passed to setType is ignored, while the
 * library's dialog shows just the wheels of the chosen Type.
 */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Stand-in for TimePickerDialog (jzxiang): a dialog with the platform's DatePicker for the one type
 * the app uses, Type.YEAR_MONTH_DAY, starting at today. The sure button hands the picked day's
 * start in milliseconds to the callback; the cancel button or going back calls onCancle. The wheel look (colours, sizes,
 * unit texts, cyclic) is left to the platform.
 */
public class TimePickerDialog extends DialogFragment {
    private Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (builder.minMillseconds > 0) {
            picker.setMinDate(builder.minMillseconds);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(builder.title)
                .setView(picker)
                .setPositiveButton(builder.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar day = Calendar.getInstance();
                        day.clear();
                        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        builder.callBack.onDateSet(TimePickerDialog.this, day.getTimeInMillis());
                    }
                })
                .setNegativeButton(builder.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.callBack.onCancle();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        builder.callBack.onCancle();
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String title, sure, cancel;
        private long minMillseconds;

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setSureStringId(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setWheelItemTextSelectorSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}

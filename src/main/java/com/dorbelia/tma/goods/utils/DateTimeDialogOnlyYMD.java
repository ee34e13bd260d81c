package com.dorbelia.tma.goods.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import com.dorbelia.tma.goods.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker that answers by year (type 1), by month (type 2) or by day (type 3); the three
 * flags say which of day, month and year may be chosen, the finest one being preset. Confirm
 * closes it and hands the date and type to the listener.
 */
public class DateTimeDialogOnlyYMD extends Dialog {

    public interface MyOnDateSetListener {
        void onDateSet(Date date, int type);
    }

    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener listener, boolean isDayVisible, boolean isMonthVisible, boolean isYearVisible) {
        super(context, R.style.TransparentDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_date_ymd, null);
        setContentView(v);
        DatePicker picker = v.findViewById(R.id.date_picker);
        RadioGroup rg = v.findViewById(R.id.rg_type);
        v.findViewById(R.id.rb_day).setVisibility(isDayVisible ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.rb_month).setVisibility(isMonthVisible ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.rb_year).setVisibility(isYearVisible ? View.VISIBLE : View.GONE);
        rg.check(isDayVisible ? R.id.rb_day : isMonthVisible ? R.id.rb_month : R.id.rb_year);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
            int id = rg.getCheckedRadioButtonId();
            int type = id == R.id.rb_day ? 3 : id == R.id.rb_month ? 2 : 1;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(picker.getYear(), type > 1 ? picker.getMonth() : 0, type > 2 ? picker.getDayOfMonth() : 1);
            dismiss();
            listener.onDateSet(c.getTime(), type);
        });
    }

    /** Opens the picker, or closes it when it is open. */
    public void hideOrShow() {
        if (isShowing()) dismiss();
        else show();
    }
}

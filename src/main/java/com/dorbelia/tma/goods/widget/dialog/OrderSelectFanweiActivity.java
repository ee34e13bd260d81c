/*
 * An activity styled as a bottom sheet that picks a time range for filtering orders. The range is
 * either a preset of 3, 6, 12 or 24 months, or a custom start and end date chosen with a wheel
 * date picker. The intent can pass a previous choice, which is restored on open. On confirm,
 * check() validates any custom range and converts it to epoch milliseconds. The result is then
 * posted on RxBus under the tag "OrderSelectFanwei" as a Bundle, and the activity finishes. The
 * four preset boxes and the two custom boxes act as one exclusive group, kept in sync by
 * setChecked.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.dorbelia.tma.goods.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 时间范围选择弹窗
 */
public class OrderSelectFanweiActivity extends BaseActivity {

    @BindView(R.id.cb_time1)
    CheckBox cb_time1;
    @BindView(R.id.cb_time2)
    CheckBox cb_time2;
    @BindView(R.id.cb_time3)
    CheckBox cb_time3;
    @BindView(R.id.cb_time4)
    CheckBox cb_time4;
    @BindView(R.id.cb_time_start)
    CheckBox cb_time_start;
    @BindView(R.id.cb_time_end)
    CheckBox cb_time_end;

    /**
     * The preset month count; its default of 3 matches the default timeDesc label.
     */
    private int checkMonth = 3;
    private String timeDesc = "近3个月";
    /**
     * Epoch milliseconds kept as strings. For a preset, startTime is that many months back and
     * endTime is cleared to empty.
     */
    private String startTime, endTime;
    /**
     * sdr formats and parses the dates shown on the custom boxes. sdr2 parses the end date with an
     * appended time of day.
     */
    SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    SimpleDateFormat sdr2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);


    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_select_fanwei;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Turns the activity window into a full-width panel anchored to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        checkMonth = getIntent().getIntExtra("checkFlag", 3);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        // A custom range is restored only when both bounds arrive. They must be numeric
        // millisecond strings, or Long.valueOf throws.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            cb_time_start.setChecked(true);
            cb_time_end.setChecked(true);
            cb_time_start.setText(sdr.format(new Date(Long.valueOf(startTime))));
            cb_time_end.setText(sdr.format(new Date(Long.valueOf(endTime))));
        } else {
            // A checkFlag other than 3, 6, 12 or 24 sets startTime but checks no box and keeps the
            // default label.
            startTime = String.valueOf(TimeUtils.beforeSomeMonth(checkMonth));
            if (checkMonth == 3) {
                setChecked(1, cb_time1);
            } else if (checkMonth == 6) {
                setChecked(1, cb_time2);
                timeDesc = "近6个月";
            } else if (checkMonth == 12) {
                setChecked(1, cb_time3);
                timeDesc = "近1年";
            } else if (checkMonth == 24) {
                setChecked(1, cb_time4);
                timeDesc = "近2年";
            }
        }
    }
    @OnClick({R.id.cb_time1, R.id.cb_time2, R.id.cb_time3, R.id.cb_time4, R.id.tv_cancel, R.id.tv_queren, R.id.cb_time_start, R.id.cb_time_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_time1:
                setChecked(1, cb_time1);
                // Each preset recomputes its start from the current time, so reopening later
                // shifts the window forward.
                startTime = String.valueOf(TimeUtils.beforeSomeMonth(3));
                checkMonth = 3;
                timeDesc = "近3个月";
                break;
            case R.id.cb_time2:
                setChecked(1, cb_time2);
                startTime = String.valueOf(TimeUtils.beforeSomeMonth(6));
                checkMonth = 6;
                timeDesc = "近6个月";
                break;
            case R.id.cb_time3:
                setChecked(1, cb_time3);
                startTime = String.valueOf(TimeUtils.beforeSomeMonth(12));
                checkMonth = 12;
                timeDesc = "近1年";
                break;
            case R.id.cb_time4:
                setChecked(1, cb_time4);
                startTime = String.valueOf(TimeUtils.beforeSomeMonth(24));
                checkMonth = 24;
                timeDesc = "近2年";
                break;
            case R.id.cb_time_start:
                // The custom boxes open the date picker instead of toggling directly; their
                // checked state is decided in selectTime.
                selectTime(cb_time_start);
                break;
            case R.id.cb_time_end:
                selectTime(cb_time_end);
                break;
            case R.id.tv_queren:
                // Posts only when validation passes; a failed check leaves the sheet open with the
                // toast shown.
                if (check()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putString("timeDesc", timeDesc);
                    bundle.putInt("checkMonth", checkMonth);
                    // Subscribers receive startTime, endTime, timeDesc and checkMonth. For a
                    // preset, endTime is empty and timeDesc is the preset's label.
                    RxBus.getInstance().post("OrderSelectFanwei", bundle);
                    finish();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Returns true straight away when neither custom box is checked, keeping the preset values.
     * Otherwise it requires both dates, rewrites startTime, endTime and timeDesc from them, and
     * rejects a start later than the end. An unparsable date also returns false.
     */
    private boolean check() {
        if (cb_time_start.isChecked() || cb_time_end.isChecked()) {
            if (TextUtils.isEmpty(cb_time_start.getText().toString()) || TextUtils.isEmpty(cb_time_end.getText().toString())) {
                CommonUtil.showSingleToast("起始时间和终止时间必须同时选择!");
                return false;
            } else {
                try {
                    long starttime = sdr.parse(cb_time_start.getText().toString()).getTime();
                    // The end is parsed at 23:59:59 so the whole end day is included. Picking the
                    // same day for both therefore gives a start 86399 seconds before the end,
                    // which passes.
                    long endtime = sdr2.parse(cb_time_end.getText().toString() + " 23:59:59").getTime();
                    timeDesc = cb_time_start.getText().toString() + "—" + cb_time_end.getText().toString();
                    startTime = String.valueOf(starttime);
                    endTime = String.valueOf(endtime);

                    // Only start strictly after end is rejected; equal values pass.
                    if (starttime - endtime > 0) {
                        CommonUtil.showSingleToast("终止时间不可小于起始时间!");
                        return false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * flag 1 means a preset was chosen: the custom boxes, their dates and endTime are cleared as
     * well. Any other flag, such as 2 for a picked date, keeps the other custom box so start and
     * end can both stay checked.
     */
    private void setChecked(int flag, CheckBox cb) {
        cb_time1.setChecked(false);
        cb_time2.setChecked(false);
        cb_time3.setChecked(false);
        cb_time4.setChecked(false);
        if (flag == 1) {
            cb_time_start.setChecked(false);
            cb_time_end.setChecked(false);
            cb_time_start.setText("");
            cb_time_end.setText("");
            endTime = "";
        }
        cb.setChecked(true);
    }

    private void selectTime(final CheckBox cb) {
        // The click has already toggled the box. It is forced off here and only turned on once a
        // valid date is set, through setChecked(2, cb).
        cb.setChecked(false);
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Rejects any moment after now. The picker's minimum already limits the
                        // earliest choice to 24 months back.
                        if (millseconds > System.currentTimeMillis()) {
                            CommonUtil.showSingleToast("不可晚于今日日期!");
                            // The box was forced off above, so flipping it turns it back on when
                            // it already holds an earlier valid date.
                            if (!TextUtils.isEmpty(cb.getText().toString())) {
                                cb.setChecked(!cb.isChecked());
                            }

                        } else {
                            String time = sdr.format(new Date(millseconds));
                            cb.setText(time);
                            setChecked(2, cb);
                        }

                    }

                    @Override
                    public void onCancle() {
                        // Cancelling restores the checked state the same way, but only for a box
                        // that already shows a date.
                        if (!TextUtils.isEmpty(cb.getText().toString())) {
                            cb.setChecked(!cb.isChecked());
                        }

                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(TimeUtils.beforeSomeMonth(24)) //当前时间前2年
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(0xFF888888)
                .setWheelItemTextSelectorColor(0xFF000000)
                .setWheelItemTextSelectorSize(14)
                .build();
        mDialogAll.show(getSupportFragmentManager(), "all");
    }

}

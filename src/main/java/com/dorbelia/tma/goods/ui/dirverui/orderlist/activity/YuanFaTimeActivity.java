/*
 * Bottom-anchored activity, a quarter of the screen tall, that shows a date-time picker as soon as
 * it opens. Picking a time broadcasts it on RxBus twice, as a formatted string and as a
 * millisecond timestamp, under a tag pair chosen by the updateOriginalTime extra, then closes. The
 * cancel button closes without posting anything.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 原发弹出页面
 */
public class YuanFaTimeActivity extends BaseActivity {

    /**
     * Chooses the tag pair: null or empty posts the unsuffixed tags, "2", "3" and "4" post the
     * tags with that suffix, and any other value posts nothing but still closes.
     */
    private String updateOriginalTime;

    @Override
    public int getLayoutId() {
        return R.layout.yuanfa_pop;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        updateOriginalTime = getIntent().getStringExtra("updateOriginalTime");
        //底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // One quarter of the display height: a 1920-pixel display gives a 480-pixel window.
        lp.height = getWindowManager().getDefaultDisplay().getHeight() / 4;
        getWindow().setAttributes(lp);
        initList();
    }


    private void initList() {
        // The picker is built and shown at once; choosing a time or cancelling both finish the
        // activity.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                String timeStr = getTime(date);
                // Epoch milliseconds as a decimal string, sent alongside the formatted text so
                // listeners get an exact value.
                String timeStamp = String.valueOf(date.getTime());
                if(TextUtils.isEmpty(updateOriginalTime)){
                    // 原发车时间
                    RxBus.getInstance().post("YUANFATIME", timeStr);
                    // 原发车时间戳
                    RxBus.getInstance().post("YUANFATIMESTAMP", timeStamp);
                } else if(TextUtils.equals(updateOriginalTime, "2")){
                    // 原发车时间
                    RxBus.getInstance().post("YUANFATIME2", timeStr);
                    // 原发车时间戳
                    RxBus.getInstance().post("YUANFATIMESTAMP2", timeStamp);
                } else if(TextUtils.equals(updateOriginalTime, "3")){
                    // 原发车时间
                    RxBus.getInstance().post("YUANFATIME3", timeStr);
                    // 原发车时间戳
                    RxBus.getInstance().post("YUANFATIMESTAMP3", timeStamp);
                } else if(TextUtils.equals(updateOriginalTime, "4")){
                    // 原发车时间
                    RxBus.getInstance().post("YUANFATIME4", timeStr);
                    // 原发车时间戳
                    RxBus.getInstance().post("YUANFATIMESTAMP4", timeStamp);
                }
                finish();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 取消时间选择器
                        finish();
                    }
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, true})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();
        pvTime.show();
    }

    private String getTime(Date date) {
        // 24-hour pattern with seconds, built fresh on each call and using the default locale and
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }
}

/*
 * Shows a bottom-anchored, non-cancelable sheet with the fee details of one bill: a payment status
 * icon, the amount, the order status, the pay and create times, the vehicle and plates, and a list
 * of amount items. show() measures the screen once, inflates the layout, binds every view to a
 * field, builds the Dialog, then calls initClick() and initData(), which read those fields and the
 * stored bill data. Each show() call builds a fresh Dialog and replaces the one held in the field.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.DriverFeeDetailAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DriverFeeDetailDialog2 {

    /**
     * Turns epoch-millisecond strings from the bill into readable text for both the pay time and
     * the create time, using the device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Dialog dialog;
    private int width;// 屏幕的宽度
    private int height;// 屏幕的高度
    private ImageView iv_status;
    private TextView tv_amount;
    private TextView tv_status;
    private TextView tv_pay_time;
    private TextView tv_crete_time;
    private TextView tv_vehicleNum;
    private TextView tv_time_status;
    private TextView tv_start_plate;
    private TextView tv_end_plate;
    private ListView lv_detail;
    private TextView tv_agree;
    private TextView tv_cancel;
    /**
     * Set in show() before initData() runs, because initData() reads the bill and the context from
     * these fields rather than from parameters.
     */
    private QueryBillDetailResponse.Data mData;
    private Context mContext;

    public void show(final Context context, QueryBillDetailResponse.Data data) {
        // 1.得到屏幕的宽高
        if (width == 0 || height == 0) {
            // The screen size is measured only while a cached value is still 0, so later calls on
            // the same instance reuse the first measurement.
            getAndroiodScreenProperty(context);
        }
        mContext = context;
        //2.初始化布局
        mData = data;
        // Inflated with no parent, so the root's layout parameters are ignored; the size is
        // applied instead by setContentView below.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_driver_fee_detail2, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        iv_status = (ImageView) v.findViewById(R.id.iv_status);
        tv_amount = (TextView) v.findViewById(R.id.tv_amount);
        tv_status = (TextView) v.findViewById(R.id.tv_status);
        tv_pay_time = (TextView) v.findViewById(R.id.tv_pay_time);
        tv_crete_time = (TextView) v.findViewById(R.id.tv_crete_time);
        tv_vehicleNum = (TextView) v.findViewById(R.id.tv_vehicleNum);
        tv_time_status = (TextView) v.findViewById(R.id.tv_time_status);
        tv_start_plate = (TextView) v.findViewById(R.id.tv_start_plate);
        tv_end_plate = (TextView) v.findViewById(R.id.tv_end_plate);
        lv_detail = (ListView) v.findViewById(R.id.lv_detail);
        tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

        // 3.初始化Dialog
        this.dialog = new Dialog(context, R.style.TransparentDialog);
        // With both flags off, neither the back key nor a touch outside closes the sheet; only the
        // two buttons wired in initClick() dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The content is capped at six sevenths of the screen height, using integer division: on a
        // 1920-pixel screen, 1920 * 6 / 7 = 1645 pixels.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height * 6 / 7));

        Window window = dialog.getWindow();
        // Gravity BOTTOM plus MATCH_PARENT width makes the window a full-width sheet that rises
        // from the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FreightAnimation);
        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Both calls must come after the views and mData are assigned above, or they would act on
        // null fields.
        initClick();
        initData();

        dialog.show();


    }

    /**
     * Both buttons only dismiss the sheet; neither reports back to the caller.
     */
    private void initClick() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void initData() {

        // When the payment status matches none of the four codes, the icon keeps whatever
        // background the layout already gave it.
        if (TextUtils.equals(mData.getAppPayedStatus(), "1")) {// 支付中
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_zfz);
        } else if (TextUtils.equals(mData.getAppPayedStatus(), "2")) {// 已支付
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_yzf);
        } else if (TextUtils.equals(mData.getAppPayedStatus(), "3")) {// 已退款
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_ytk);
        } else if (TextUtils.equals(mData.getAppPayedStatus(), "4")) {// 退款中
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_tkz);
        }

        tv_amount.setText(mData.getTotalAmount());
        // Flags a server time that is more than one minute (60 * 1000 ms) away from the device
        // clock in either direction: a gap of 90000 ms gives 90000 > 60000, so the label is
        // rewritten and turned red. An empty value skips the check.
        if (!TextUtils.isEmpty(mData.getCurrentTime()) && Math.abs(System.currentTimeMillis() - (Long.valueOf(mData.getCurrentTime()))) > 60 * 1000) {
            tv_time_status.setText("篡改时间：");
            tv_time_status.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // The two-digit order status code selects a fixed label, and any unlisted or null code
        // shows "--".
        if (TextUtils.equals(mData.getValStatus(), "00")) {
            tv_status.setText("已取消");
        } else if (TextUtils.equals(mData.getValStatus(), "05")) {
            tv_status.setText("已终止");
        } else if (TextUtils.equals(mData.getValStatus(), "08")) {
            tv_status.setText("待领取");
        } else if (TextUtils.equals(mData.getValStatus(), "10")) {
            tv_status.setText("待取单");
        } else if (TextUtils.equals(mData.getValStatus(), "20")) {
            tv_status.setText("待装货");
        } else if (TextUtils.equals(mData.getValStatus(), "30")) {
            tv_status.setText("待收货");
        } else if (TextUtils.equals(mData.getValStatus(), "90")) {
            tv_status.setText("已收货");
        } else {
            tv_status.setText("--");
        }


        // An empty time shows "--"; otherwise the string is parsed as epoch milliseconds and
        // formatted with sdf.
        tv_pay_time.setText(TextUtils.isEmpty(mData.getPayedTime()) ? "--" : sdf.format(new Date(new Long(mData.getPayedTime()))));
        tv_crete_time.setText(TextUtils.isEmpty(mData.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(mData.getCreatedTime()))));
        tv_start_plate.setText(mData.getStartPlate());
        tv_end_plate.setText(mData.getEndPlate());
        tv_vehicleNum.setText(mData.getVehicleNum());

        // The adapter is built from the bill's amount list on each call, so every row in the list
        // comes from the same data passed to show().
        DriverFeeDetailAdapter detailAdapter = new DriverFeeDetailAdapter(mData.getAmountList(), mContext);
        lv_detail.setAdapter(detailAdapter);
    }

    /**
     * 得到设备屏幕的宽高
     */
    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // Values are physical pixels of the default display.
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

}

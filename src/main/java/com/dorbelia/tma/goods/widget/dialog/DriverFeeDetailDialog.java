/*
 * Shows a bottom sheet with a bill's detail: a status icon chosen by status code, the total
 * amount, the start and end plates, and a list of amount items. When the bill carries a time value
 * that differs from the device clock by more than a minute, the time label turns into a red
 * warning. show stores the data, looks up the views, sizes the sheet to 5/6 of the screen height
 * measured on the first show, then wires the buttons and fills the views. Both buttons only
 * dismiss.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter.DriverFeeDetailAdapter;

public class DriverFeeDetailDialog {
    private Dialog dialog;
    private Context mContext;
    private int width;
    private int height;
    private QueryBillDetailResponse.Data mData;
    private ImageView iv_status;
    private TextView tv_amount;
    private TextView tv_time_status;
    private TextView tv_start_plate;
    private TextView tv_end_plate;
    private ListView lv_detail;
    private TextView tv_agree;
    private TextView tv_cancel;

    public void show(Context context, QueryBillDetailResponse.Data data) {
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        mContext = context;
        mData = data;
        //填充对话框的布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_driver_fee_detail, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        iv_status = (ImageView) v.findViewById(R.id.iv_status);
        tv_amount = (TextView) v.findViewById(R.id.tv_amount);
        tv_time_status = (TextView) v.findViewById(R.id.tv_time_status);
        tv_start_plate = (TextView) v.findViewById(R.id.tv_start_plate);
        tv_end_plate = (TextView) v.findViewById(R.id.tv_end_plate);
        lv_detail =  v.findViewById(R.id.lv_detail);
        tv_agree =  v.findViewById(R.id.tv_agree);
        tv_cancel =  v.findViewById(R.id.tv_cancel);
        dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The content height is 5/6 of the screen; with a 1920 px tall screen, 1920*5/6 gives 1600
        // px.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * 5 / 6));
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //设置dialog弹出时的动画效果，从屏幕底部向上弹出
        window.setWindowAnimations(R.style.FreightAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Both steps use the view fields assigned above, so they must follow the lookups.
        initClick();
        initData();
        dialog.show();
    }

    private void initClick() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirm does the same as cancel and reports nothing.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void initData() {
        // Codes "1" to "4" each pick one icon; any other value leaves the background from the
        // layout.
        if (TextUtils.equals(mData.getAppPayedStatus(), "1")) {
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_zfz);
        } else if (TextUtils.equals(mData.getAppPayedStatus(), "2")) {
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_yzf);
        } else if (TextUtils.equals(mData.getAppPayedStatus(), "3")) {
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_ytk);
        }  else if (TextUtils.equals(mData.getAppPayedStatus(), "4")) {
            iv_status.setBackgroundResource(R.drawable.icon_fee_detail_tkz);
        }
        tv_amount.setText(mData.getTotalAmount());
        // Runs only when a time is present; it is parsed as epoch milliseconds and compared with
        // the device clock in either direction.
        if (!TextUtils.isEmpty(mData.getCurrentTime())) {
            // With the device at 1,000,000 ms and a value of 930,000, the 70,000 ms gap exceeds
            // 60,000 and triggers the warning; 950,000 gives 50,000 and leaves the label as is.
            if (Math.abs(System.currentTimeMillis() - Long.valueOf(mData.getCurrentTime())) > 60 * 1000) {
                tv_time_status.setText("篡改时间：");
                tv_time_status.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }
        tv_start_plate.setText(mData.getStartPlate());
        tv_end_plate.setText(mData.getEndPlate());
        // Fills the list with the bill's amount items.
        DriverFeeDetailAdapter detailAdapter = new DriverFeeDetailAdapter(mData.getAmountList(),mContext);
        lv_detail.setAdapter(detailAdapter);


    }

    /**
     * 获取屏幕的宽度和高度
     *
     * @param context
     */
    public void getAndroiodScreenProperty(Context context) {
        // Reads the default display's metrics, in pixels, into width and height.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取分辨率
        width = dm.widthPixels; // 屏幕宽度（像素）
        height = dm.heightPixels; // 屏幕高度（像素）
    }
}

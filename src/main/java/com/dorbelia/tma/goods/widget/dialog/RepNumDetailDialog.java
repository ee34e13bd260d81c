/*
 * Shows a bottom sheet with two counts taken from a FindRepNumInfoResponse.Data. setContent stores
 * the data, and show builds a new dialog from it on each call, so setContent must come first or
 * show fails on the null data. The dialog ignores back presses and outside touches; both buttons
 * simply close it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindRepNumInfoResponse;

public class RepNumDetailDialog {

    private int  width,height;
    private Dialog dialog;
    private FindRepNumInfoResponse.Data mData;

    public void setContent(FindRepNumInfoResponse.Data data)
    {
        mData = data;
    }

    public void show(Context context){
        // The screen size is read only once per instance and then kept in the fields.
        if (0 == width || 0 == height) {
            getAndroiodScreenProperty(context);
        }

        View v = LayoutInflater.from(context).inflate(
                R.layout.dialog_rep_num_detail, null);
        LinearLayout layout = v.findViewById(R.id.cardview);

        TextView tv_rep_num = v.findViewById(R.id.tv_rep_num);
        TextView tv_vehicle_num = v.findViewById(R.id.tv_vehicle_num);

        TextView tv_queren =  v.findViewById(R.id.tv_queren);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

        // Each call replaces the field, so hideDialog closes only the most recent dialog.
        dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.FreightAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Empty values show "--"; otherwise a unit suffix is appended, e.g. a vehicle count of 3
        // shows as 3车 and a head count of 5 as 5人.
        tv_vehicle_num.setText(TextUtils.isEmpty(mData.getVehicleNum()) ? "--" : mData.getVehicleNum() + "车");
        tv_rep_num.setText(TextUtils.isEmpty(mData.getRepNum())?"--" :  mData.getRepNum() + "人");


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        width = dm.widthPixels;         // 屏幕宽度（像素）
        height = dm.heightPixels;       // 屏幕高度（像素）
    }

    //关闭弹框方法
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

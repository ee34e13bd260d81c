/*
 * Builds a wheel picker over six fixed emission-standard labels and wires its two buttons. Cancel
 * only dismisses the picker. Confirm dismisses it, writes the chosen label into the given TextView
 * and turns that text blue. The caller still has to show the returned fragment.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.belrovio.view.whelldialog.widget.dialog.WheelDialogFragment;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.PaiFangBiaoZhunResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:车辆排放标准选择dialog
 */
public class VehicleEmissionsDialog {


    public static WheelDialogFragment getWhellDialog(TextView textView, List<PaiFangBiaoZhunResponse.DataBean> furtimeList, Context mContext){
        ArrayList<String> arrayList_value = new ArrayList<String>();
        arrayList_value.add("其他");
        arrayList_value.add("国三");
        arrayList_value.add("国四");
        arrayList_value.add("国五");
        arrayList_value.add("国六");
        arrayList_value.add("新能源");

        // The array keeps the list order, so 其他 is the first wheel entry and 新能源 the last.
        String[] stringArray_value = arrayList_value.toArray(new String[arrayList_value.size()]);
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", false);
        bundle.putBoolean("dialog_cancelable", false);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        bundle.putString("dialog_left", "取消");
        bundle.putString("dialog_right", "确定");
        bundle.putStringArray("dialog_wheel", stringArray_value);

        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onValueChanged(DialogFragment dialog, String newValue) {

            }

            @Override
            public void onClickLeft(DialogFragment dialog, String oldValue) {
                dialog.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String oldValue, int index) {

                dialog.dismiss();
                // The TextView keeps only the label text passed in as oldValue, so callers read
                // the choice back from the view itself.
                textView.setText(oldValue);
                textView.setTextColor(mContext.getResources().getColor(R.color.blue));


            }
        });
        return wheelDialogFragment;
    }

}

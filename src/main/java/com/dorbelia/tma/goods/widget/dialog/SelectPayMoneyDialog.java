/*
 * Shows a bottom sheet with a radio group of four top-up amounts and passes the chosen amount, as
 * a string, to AgreeClickListener on confirm. Each call to show builds a new dialog and clears the
 * previous choice, and confirm is refused until an option is picked. setListener must be called
 * before the user confirms, because the confirm handler calls the listener directly.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

import java.text.SimpleDateFormat;

public class SelectPayMoneyDialog {

    /**
     * Filled lazily by getAndroiodScreenProperty the first time show runs.
     */
    private int width, height;
    private Dialog dialog;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private AgreeClickListener listener;
    /**
     * show resets this, so a reused instance starts with no choice, matching the fresh radio
     * group.
     */
    private String amount;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        if (0 == width || 0 == height) {
            getAndroiodScreenProperty(context);
        }

        amount = null;
        View v = LayoutInflater.from(context).inflate(
                R.layout.dialog_select_pay_money, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        RadioGroup rg_money = (RadioGroup) v.findViewById(R.id.rg_money);
        TextView tv_queren = (TextView) v.findViewById(R.id.tv_queren);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

        dialog = new Dialog(context, R.style.TransparentDialog);
        // Back presses and outside touches are ignored, so only cancel, a valid confirm or
        // hideDialog close it.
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

        rg_money.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View rada = group.findViewById(checkedId);
                // Maps the checked button's position among the group's children to an amount: 0 →
                // "2", 1 → "5", 2 → "10", 3 → "20". Checking the third child gives index 2 and
                // "10"; any other position leaves amount as it was.
                int checkedIndex = group.indexOfChild(rada);
                if (checkedIndex == 0) {
                    amount = "2";
                }
                if (checkedIndex == 1) {
                    amount = "5";
                }
                if (checkedIndex == 2) {
                    amount = "10";
                }
                if (checkedIndex == 3) {
                    amount = "20";
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks confirm until an option has been picked in this showing.
                if (TextUtils.isEmpty(amount)) {
                    CommonUtil.showSingleToast("请选择充值金额!");
                    return;
                }
                // listener must be non-null here, or this call throws.
                listener.agreeClick(amount);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //获取屏幕宽高
    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        width = dm.widthPixels;         // 屏幕宽度（像素）
        height = dm.heightPixels;   // 屏幕高度（像素）
    }

    //关闭弹框方法
    public void hideDialog() {
        // Each show replaces the dialog field, so this dismisses only the latest one.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * amount is one of "2", "5", "10" or "20", as set by the radio handler.
     */
    public interface AgreeClickListener {
        void agreeClick(String amount);
    }

}

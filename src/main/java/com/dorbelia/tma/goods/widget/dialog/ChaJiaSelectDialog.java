/*
 * Shows a bottom-anchored dialog with a spinner of charge options and hands the chosen option's
 * type string to a listener when the user confirms. setData must run before show, because show
 * builds the spinner from the stored context and option list. The spinner's selection callback
 * writes the selected type into a field, and the confirm button reads that field. Screen size is
 * measured only on the first show of an instance, and hideDialog dismisses whichever dialog the
 * latest show created.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextNewResponse;

import java.util.ArrayList;
import java.util.List;

public class ChaJiaSelectDialog {
    private Dialog dialog;
    private Context mContext;
    private int width;
    private int height;
    private TextView tv_content;
    private AgreeClickListener listener;
    private Spinner spinnertext;
    /**
     * Options supplied by setData; a spinner position indexes straight into this list, so its
     * order must match the label list built in showSpinner.
     */
    private List<SupplePriceTextNewResponse.Data.TextVoList> textVoList;
    /**
     * Type of the currently selected option; it is null until the spinner reports a selection and
     * keeps its value across later shows of the same instance.
     */
    private String unloadingChargeType;


    /**
     * Stores the context for the spinner adapter and the option list; both are read in
     * showSpinner, so this is a precondition of show.
     */
    public void setData(Context context, List<SupplePriceTextNewResponse.Data.TextVoList> textVoList) {
        mContext = context;
        this.textVoList = textVoList;
    }

    /**
     * 设置按钮监听器
     *
     * @param listener
     */
    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        // Measures only while either dimension is still zero, so every later show reuses the first
        // measurement.
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        //填充对话框的布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_cha_jia_select, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        spinnertext = (Spinner) v.findViewById(R.id.spinner1);
        tv_content = (TextView) v.findViewById(R.id.tv_content);
        TextView tv_queren = (TextView) v.findViewById(R.id.tv_queren);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        dialog = new Dialog(context, R.style.TransparentDialog);
        // Back press and outside taps are both blocked, so only the two buttons or hideDialog
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //设置dialog弹出时的动画效果，从屏幕底部向上弹出
        window.setWindowAnimations(R.style.FreightAnimation);
        // Stretches the window to full width with wrapped height, so the sheet spans the bottom
        // edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Runs after spinnertext and tv_content are looked up, because the adapter and selection
        // callback use both.
        showSpinner();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }

        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is refused with a toast while no type has been recorded, for example
                // when the option list is empty and nothing can be selected.
                if (TextUtils.isEmpty(unloadingChargeType)) {
                    CommonUtil.showSingleToast("请选择卸车类型");
                    return;
                }
                // The listener is called before dismissing, so setListener must have been called
                // first.
                listener.agreeClick(unloadingChargeType);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void showSpinner() {
        List<String> list = new ArrayList<>();
        // One label per option in list order, so adapter position i maps to textVoList.get(i).
        for (SupplePriceTextNewResponse.Data.TextVoList textVo : textVoList) {
            list.add(textVo.getUnloadingChargeText());
        }
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(mContext,android.R.layout.simple_spinner_item,list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnertext.setAdapter(adapter);
        spinnertext.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For position i, this shows that option's description and records its type;
                // picking the second entry, for example, stores textVoList.get(1)'s type for
                // confirm.
                tv_content.setText(textVoList.get(i).getShowText());
                unloadingChargeType = textVoList.get(i).getUnloadingChargeType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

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

    /**
     * 取消显示
     */
    public void hideDialog() {
        // Before the first show there is no dialog to dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the type string of the selected option.
     */
    public interface AgreeClickListener {
        void agreeClick(String s);
    }
}

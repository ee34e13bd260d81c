/*
 * Shows a bottom sheet that lists the materials for an application and gives one contact channel,
 * chosen by a type field: either a QR image or a phone number. show stores the data and context,
 * looks up the views, sizes the sheet to 6/7 of the screen height measured on the first show, then
 * wires the close icon and fills the views. The sheet cannot be cancelled by back press or outside
 * taps, so the close icon is the only way out.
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

import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeMaterialsResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.CrimeMaterialsAdapter;

public class CrimeMaterialsDialog {
    private Dialog dialog;
    private Context mContext;
    private int width;
    private int height;
    private CrimeMaterialsResponse.Data mData;
    private ImageView iv_cancel;
    private LinearLayout ll_type_phone;
    private TextView tv_phone;
    private LinearLayout ll_type_wx;
    private ImageView iv_wx;
    private ListView lv_detail;

    public void show(Context context, CrimeMaterialsResponse.Data data) {
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        mContext = context;
        mData = data;
        //填充对话框的布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_crime_materials, null);
        LinearLayout layout = v.findViewById(R.id.cardview);
        iv_cancel = v.findViewById(R.id.iv_cancel);
        ll_type_phone = v.findViewById(R.id.ll_type_phone);
        tv_phone = v.findViewById(R.id.tv_phone);
        ll_type_wx = v.findViewById(R.id.ll_type_wx);
        iv_wx = v.findViewById(R.id.iv_wx);
        lv_detail = v.findViewById(R.id.lv_detail);
        dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The content height is 6/7 of the screen; with a 2340 px tall screen, 2340*6/7 gives 2005
        // px by integer division.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * 6 / 7));
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //设置dialog弹出时的动画效果，从屏幕底部向上弹出
        window.setWindowAnimations(R.style.FreightAnimation);
        // Full width with wrapped window height, so the content's fixed height decides the sheet's
        // size.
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
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    private void initData() {
        // Type "1" shows the QR section and type "2" the phone section; any other value leaves
        // both sections as the layout defines them.
        if (TextUtils.equals(mData.getApplyMaterialsType(), "1")) {
            ll_type_wx.setVisibility(View.VISIBLE);
            ll_type_phone.setVisibility(View.GONE);
            // The image address is the driver host cut at its first "/v1", plus the QR path; a
            // host of the form "base/v1/x" becomes "base" before the path is appended.
            Glide.with(mContext).load(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).split("/v1")[0] + mData.getQrCodePath()).into(iv_wx);
        } else if (TextUtils.equals(mData.getApplyMaterialsType(), "2")) {
            ll_type_wx.setVisibility(View.GONE);
            ll_type_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(mData.getCustomerServicePhone());
        }
        // The material list is filled whatever the contact type is.
        CrimeMaterialsAdapter detailAdapter = new CrimeMaterialsAdapter(mData.getMaterialsList(), mContext);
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

/*
 * Shows a non-cancelable dialog at the bottom of the screen with two weights and a single row of
 * pictures. Call setContent first, because show reads the stored fields: with no content, both
 * weights show as 0.0 and no pictures are laid out. setGridView gives the GridView one column per
 * picture, and the inner adapter reads the same stored response. Tapping a picture opens a
 * full-screen preview of every picture, starting at the one tapped. hideDialog dismisses the
 * dialog that show built most recently.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Activity;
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
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.belrovio.MyApplication;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.bean.driver.responsebean.PicUrlListForAllResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.ArrayList;

public class AccountRecordInfoDialog {
    /**
     * Screen size in pixels, filled by getAndroiodScreenProperty; the only use of it here is to
     * skip querying again once both values are non-zero.
     */
    private int width;
    private int height;
    /**
     * Each show call builds a new Dialog and overwrites this field, so hideDialog reaches only the
     * latest one.
     */
    private Dialog dialog;
    private PicUrlListForAllResponse mUrlListForAllResponse;
    private double mZhuangWeight;
    private double mShowWeight;
    private GridView gridView;

    public void setContent(double zhuangWeight, double showWeight, PicUrlListForAllResponse urlListForAllResponse) {
        mUrlListForAllResponse = urlListForAllResponse;
        mZhuangWeight = zhuangWeight;
        mShowWeight = showWeight;
    }

    public void show(Activity activity, Context mContext) {
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(mContext);
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflated with a null parent, so the root's XML layout params are not applied;
        // setContentView below supplies the params.
        View v = inflater.inflate(R.layout.dialog_record_zhuang_shou, null);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        TextView tv_zhuang_weight = v.findViewById(R.id.tv_zhuang_weight);
        TextView tv_shou_weight = v.findViewById(R.id.tv_shou_weight);
        gridView = v.findViewById(R.id.dv_image);
        TextView tv_queren = v.findViewById(R.id.tv_queren);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        dialog = new Dialog(mContext, R.style.TransparentDialog);
        // With both flags off, neither the back key nor an outside touch closes the dialog; only
        // the two buttons or hideDialog do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // MATCH_PARENT and WRAP_CONTENT: full width, height wraps the content.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);           //dialog显示在底部
        window.setWindowAnimations(R.style.FreightAnimation);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        tv_zhuang_weight.setText(StringUtils.strDeleteDecimalPoint(mZhuangWeight, false));
        tv_shou_weight.setText(StringUtils.strDeleteDecimalPoint(mShowWeight, false));
        // The grid is sized and given an adapter only when there is at least one picture;
        // otherwise the adapter, whose getCount would throw on a null response or null data list,
        // is never attached.
        if (mUrlListForAllResponse != null && mUrlListForAllResponse.getData() != null
                && mUrlListForAllResponse.getData().size() > 0) {
            setGridView(activity, mContext);
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The confirm button only dismisses, just like cancel; no callback reports which button
        // was tapped.
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lays every picture out in one row, because the column count equals the picture count. Widths
     * are dp scaled by density: with 3 pictures and density 2.0, gridviewWidth = (200 + 4) * 3 * 2
     * = 1224 px and itemWidth = 200 * 2 = 400 px. The horizontal spacing of 10 is in raw pixels,
     * not scaled.
     */
    private void setGridView(Activity activity, Context context) {
        int size = mUrlListForAllResponse.getData().size();
        int length = 200;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) ((length + 4) * (size) * density);
        int itemWidth = (int) (length * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.FILL_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(10);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
        GridViewAdapter adapter = new GridViewAdapter(context);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URL list is rebuilt from the current data on each tap, in the same order as
                // the grid, so position picks the tapped picture; each URL is the picture host
                // plus the item's picUrl.
                ArrayList<String> picUrl = new ArrayList<>();
                for (PicUrlListForAllResponse.Data datum : mUrlListForAllResponse.getData()) {
                    picUrl.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)+datum.getPicUrl());
                }
                ImagePreview.getInstance()
                        .setContext(context)
                        .setShowCloseButton(true)
                        .setEnableDragClose(true)
                        .setShowDownButton(true)
                        .setIndex(position)
                        .setImageList(picUrl)
                        .start();
            }
        });
    }

    /**
     * Reads the default display's current size in pixels into width and height.
     */
    public void getAndroiodScreenProperty(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A non-static inner class that reads the outer mUrlListForAllResponse directly, so it always
     * shows whatever response setContent stored last.
     */
    public class GridViewAdapter extends BaseAdapter {
        Context context;

        public GridViewAdapter(Context _context) {
            context = _context;
        }

        @Override
        public int getCount() {
            return mUrlListForAllResponse.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return mUrlListForAllResponse.getData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored, so no views are
            // recycled.
            View view = LayoutInflater.from(context).inflate(R.layout.zs_list_item, null);

            ImageView iv_pic = view.findViewById(R.id.iv_pic);
            TextView tv_pic_type = view.findViewById(R.id.tv_pic_type);
            // Glide is given the application context, so the image load follows the application's
            // lifecycle rather than the dialog's.
            Glide.with(MyApplication.getAppContext()).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE)
                    + mUrlListForAllResponse.getData().get(position).getPicUrl()).into(iv_pic);

            // A picType of "1" labels the picture as a loading weigh ticket and "2" as a delivery
            // receipt; any other value leaves the label with the text from the layout.
            if (TextUtils.equals(mUrlListForAllResponse.getData().get(position).getPicType(), "1")) {
                tv_pic_type.setText("装车磅单");
            } else if (TextUtils.equals(mUrlListForAllResponse.getData().get(position).getPicType(), "2")) {
                tv_pic_type.setText("收货回单");
            }


            return view;
        }
    }
}

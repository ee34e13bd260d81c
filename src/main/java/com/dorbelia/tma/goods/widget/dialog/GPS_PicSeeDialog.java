/*
 * Shows a dialog with an upload location, an upload time and a picture loaded from a URL. A
 * Builder creates the dialog at construction and collects the three values through setmBean. It
 * then builds the view in create(), which makes the window 90% of the screen wide, wires the close
 * icon, fills both labels and starts the image load. Call setmBean before create(), because
 * create() reads the fields when it runs.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;

public class GPS_PicSeeDialog extends Dialog {


    public GPS_PicSeeDialog(Context context) {
        super(context);

    }

    public GPS_PicSeeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 单击事件监听器
     */
    public interface MyClickListener {
    }

    public static class Builder {
        private Context context;
        private String position;
        private String time;
        private String picUrl;
        private String positiveButtonText;
        private View layout;
        private GPS_PicSeeDialog dialog;

        /**
         * Only stores the values; nothing is drawn until create(). A null position or time is
         * concatenated into the label as the text "null".
         */
        public Builder setmBean(String position,String time,String picUrl) {
            this.position = position;
            this.time = time;
            this.picUrl = picUrl;
            return this;
        }



        public Builder(Context context) {
            this.context = context;
            // The dialog exists from the moment the Builder does, so create() configures and
            // returns this one instance rather than building a new dialog.
            dialog=new GPS_PicSeeDialog(context,R.style.MyDialog);
        }



        public GPS_PicSeeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_gps_picsee, null);

            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog windows animation
            Window win = dialog.getWindow();
            win.setWindowAnimations(R.style.FreightAnimation);
            // set the dialog windows width
            WindowManager.LayoutParams params = win.getAttributes();
            // Multiplies before dividing so integer division loses the least: a 1080 px screen
            // gives 1080 * 9 / 10 = 972 px.
            params.width = ScreenUtil.getScreenWidth(context) * 9 / 10;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);

            layout.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close icon only dismisses; the Builder has no callback to run here.
                    dialog.dismiss();
                }
            });

            TextView tv_position = (TextView) layout.findViewById(R.id.tv_position);
            TextView tv_time = (TextView) layout.findViewById(R.id.tv_time);
            ImageView iv_pic = layout.findViewById(R.id.iv_pic);

            tv_position.setText("上传地点：" + position);
            tv_time.setText("上传时间：" + time);
            // Glide loads the picture asynchronously, so the image may fill in after the dialog is
            // already on screen.
            Glide.with(context).load(picUrl).into(iv_pic);

            dialog.setContentView(layout);
            return dialog;
        }

    }
}

/*
 * Builds a bottom-anchored freight dialog from one QueryPayBill_GS_Response.DataBean, showing a
 * status label and colour, the payable amount, a heading and a single detail link. A value status
 * of "20" gives the paid label in grey and the 已收运费 heading. Any other status gives the pending
 * label in red and 应收运费. The bean and the listener must be set before create() runs and before the
 * detail link is tapped.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * 运费
 */
public class YunFei_GS_Dialog extends Dialog {

    public YunFei_GS_Dialog(Context context) {
        super(context);
    }

    public YunFei_GS_Dialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private YunFei_GS_Dialog dialog;
        private View layout;
        private QueryPayBill_GS_Response.DataBean mBean;
        private MyItemClickListener listener;
        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder(Context context) {
            this.context = context;
            //创建dialog，并设置样式主题
            dialog = new YunFei_GS_Dialog(context, R.style.MyDialog);
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setmBean(QueryPayBill_GS_Response.DataBean bean) {
            this.mBean = bean;
            return this;
        }


        public YunFei_GS_Dialog create() {

            //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            layout = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.dialog_yunfei_gs, null);

            //将自定义的布局文件设置给dialog
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));


            Window mWindow = dialog.getWindow();
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.FreightAnimation);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(lp);



            ImageView mImgCancel=layout.findViewById(R.id.iv_cancel);

            // With no negative listener the close icon does nothing. Otherwise that listener
            // receives the dialog and BUTTON_NEGATIVE and decides whether to dismiss.
            if (negativeButtonClickListener != null) {
                mImgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                    }
                });
            }

            // A null bean throws NullPointerException here. Because the literal is the receiver of
            // equals, a null status counts as unpaid.
            TextView tvPayStatus = layout.findViewById(R.id.tv_pay_status);
            //设置支付状态
            tvPayStatus.setText("20".equals(mBean.getValStatus()) ? "已支付"
                    : "待支付");
            tvPayStatus.setTextColor(Color.parseColor("20".equals(mBean.getValStatus())? "#333333" : "#f05252"));

            TextView tv_yunfei=layout.findViewById(R.id.tv_yunfei);
            TextView tv_yunfeixiangqing=layout.findViewById(R.id.tv_yunfeixiangqing);
            TextView tv_yunfei_=layout.findViewById(R.id.tv_yunfei_);

            String userType = (String) SPUtils.get("USER_TYPE", "");
            String ifAdmin = (String) SPUtils.get("IF_ADMIN", "");


            // The amount is always getPayAmount, whatever the status, and it passes through
            // strDeleteDecimalPoint with flag false rather than true.
            tv_yunfei.setText(""+StringUtils.strDeleteDecimalPoint(mBean.getPayAmount(),false));

            // Dismisses first, then hands control to the caller through the listener given to
            // setListener.
            tv_yunfeixiangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.yunFeiXaingQing();
                }
            });
            if ("20".equals(mBean.getValStatus())) {
                tv_yunfei_.setText("已收运费");
            } else {
                tv_yunfei_.setText("应收运费");
            }

            // Replaces the addContentView container with the same layout as the whole content; the
            // window gravity and size set above still apply.
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Single callback for the detail link, invoked after the dialog is dismissed.
     */
    public interface MyItemClickListener {
        void yunFeiXaingQing();
    }


}

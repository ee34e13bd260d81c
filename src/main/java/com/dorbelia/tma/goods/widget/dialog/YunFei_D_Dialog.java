/*
 * Builds a bottom-anchored freight dialog from one QueryPayBill_D_Response.DataBean. A value
 * status of "20" selects the paid label in grey, the actual paid amount and the 已收运费 heading. Any
 * other status selects the pending label in red, the payable amount and 应收运费. Flags on the bean
 * decide whether the cancel-request notice and the pause-payment row appear. The pause and detail
 * links dismiss the dialog and then call MyItemClickListener, so setmBean and setListener must be
 * called before create() and before those links are tapped.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * 运费
 */
public class YunFei_D_Dialog extends Dialog {

    public YunFei_D_Dialog(Context context) {
        super(context);
    }

    public YunFei_D_Dialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private YunFei_D_Dialog dialog;
        private View layout;
        private QueryPayBill_D_Response.DataBean mBean;
        private MyItemClickListener listener;
        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder(Context context) {
            this.context = context;
            //创建dialog，并设置样式主题
            dialog = new YunFei_D_Dialog(context, R.style.MyDialog);
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setmBean(QueryPayBill_D_Response.DataBean bean) {
            this.mBean = bean;
            return this;
        }


        public void setContext(Context context) {
            this.context = context;
        }
        public Context getContext(){
            return context;
        }
        public YunFei_D_Dialog create() {

            //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            layout = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.dialog_yunfei_d, null);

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

            // With no negative listener, the close icon gets no click handler and tapping it does
            // nothing. When one is set, closing the dialog is up to that listener, which receives
            // the dialog and BUTTON_NEGATIVE.
            if (negativeButtonClickListener != null) {
                mImgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

                    }
                });
            }

            // mBean is first read here, so a null bean throws NullPointerException. Because the
            // literal "20" is the receiver of equals, a null status counts as unpaid.
            TextView tvPayStatus = layout.findViewById(R.id.tv_pay_status);
            //设置支付状态
            tvPayStatus.setText("20".equals(mBean.getValStatus()) ? "已支付"
                    : "待支付");
            tvPayStatus.setTextColor(Color.parseColor("20".equals(mBean.getValStatus())
                    ? "#333333" : "#f05252"));

            TextView tv_yunfei=layout.findViewById(R.id.tv_yunfei);
            RelativeLayout rl_pause_pause= layout.findViewById(R.id.rl_pause_pay);
            TextView tv_pause_pause=layout.findViewById(R.id.tv_pause_pay);
            TextView tv_yunfeixiangqing=layout.findViewById(R.id.tv_yunfeixiangqing);
            TextView tv_dianka=layout.findViewById(R.id.tv_dianka);
            TextView tv_yunfei_=layout.findViewById(R.id.tv_yunfei_);
            View ll_dianka=layout.findViewById(R.id.ll_dianka);
            TextView tv_platPayapplyCancel=layout.findViewById(R.id.tv_platPayapplyCancel);

            String userType = (String) SPUtils.get("USER_TYPE", "");
            String ifAdmin = (String) SPUtils.get("IF_ADMIN", "");
            // An empty flag hides the notice with INVISIBLE, which keeps its space in the layout,
            // and a flag of 1 shows it. Any other non-empty value leaves whatever visibility the
            // layout declares.
            if(TextUtils.isEmpty(mBean.getPlatPayapplyCancelFlag())){
                tv_platPayapplyCancel.setVisibility(View.INVISIBLE);
            }else{
                if(TextUtils.equals(mBean.getPlatPayapplyCancelFlag(),"1")){
                    tv_platPayapplyCancel.setVisibility(View.VISIBLE);
                }
            }



            // Paid bills show the actual paid amount and all others the payable amount. The value
            // goes through StringUtils.strDeleteDecimalPoint with flag true, and the empty-string
            // prefix turns the result into text.
            if ("20".equals(mBean.getValStatus())) {
                tv_yunfei.setText(""+StringUtils.strDeleteDecimalPoint(mBean.getPayAmountAct(),true));
            } else {
                tv_yunfei.setText(""+StringUtils.strDeleteDecimalPoint(mBean.getPayAmount(),true));
            }
            tv_dianka.setText(""+StringUtils.strDeleteDecimalPoint(mBean.getOilAmount(),true));
            //是否显示暂停放款
            if(TextUtils.equals(mBean.getPauseBillPayFlag(),"1")){  //可暂停放款
                rl_pause_pause.setVisibility(View.VISIBLE);
            }else{
                rl_pause_pause.setVisibility(View.GONE);
            }


            // Dismisses before the callback, so the dialog is already gone when the caller reacts;
            // listener is the one given to setListener.
            tv_pause_pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.pausePay();
                }
            });

            tv_yunfeixiangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.yunFeiXaingQing();
                }
            });




            // The heading matches the amount chosen above: 已收运费 goes with the actual paid amount
            // and 应收运费 with the payable amount.
            if ("20".equals(mBean.getValStatus())) {
                tv_yunfei_.setText("已收运费");
                ll_dianka.setVisibility(View.GONE);
            }else{
                ll_dianka.setVisibility(View.GONE);
                tv_yunfei_.setText("应收运费");
            }

            // Sets the same layout as the dialog's whole content, replacing the container added by
            // addContentView; the window gravity and size set earlier stay in force.
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Callbacks for the pause and detail links; each runs after the dialog has been dismissed.
     */
    public interface MyItemClickListener {
        void pausePay();
        void yunFeiXaingQing();
    }


}

/*
 * A bottom-sheet dialog offering nine fixed status options, assembled by the nested Builder.
 * Before create, set the negative listener with setNegativeButton and the selection callback with
 * setSeletType. setSeletType and setContent return void, so unlike setNegativeButton they cannot
 * be chained. Each option reports its display label and a two-digit code to the callback, then
 * fires the negative listener with the dialog so the caller can close it. create returns the
 * dialog unshown.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

public class AccountStatusDialog extends Dialog {

    public AccountStatusDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is the style resource applied to the dialog window; create passes
     * R.style.Dialog.
     */
    public AccountStatusDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String content;
        /**
         * Called for the cancel button and after every option tap. Options are wired even when
         * this is null, so a tap then throws after itemPosition has already run.
         */
        private DialogInterface.OnClickListener
                negativeButtonClickListener;
        /**
         * Must be set before any option is tapped, because each option calls it without a null
         * check.
         */
        private ItemSeletType mSeletType;
        /**
         * Replaced with a newly inflated view on every create call.
         */
        private View layout;

        public void setSeletType(ItemSeletType seletType){
            this.mSeletType = seletType;
        }

        /**
         * Stored for later, but create never reads it.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public Context getContext() {
            return context;
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog negative Button
         */

        public Builder setNegativeButton(
                DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public AccountStatusDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final AccountStatusDialog dialog = new AccountStatusDialog(context,
                    R.style.Dialog);
            layout = inflater.inflate(R.layout.dialog_account_status, null);
            // Adds the layout at full width and wrapped height so the window settings below can
            // place it as a bottom sheet.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);           //dialog显示在底部
            window.setWindowAnimations(R.style.FreightAnimation);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // The cancel button gets a handler only when a negative listener is set; otherwise
            // tapping it does nothing.
            if (negativeButtonClickListener != null) {
                layout.findViewById(R.id.tv_cancel)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);

                            }
                        });
            }
            // Each option view tv_type_N passes a fixed label and code, from tv_type_0 with "作废"
            // and "00" through tv_type_8 with "未生效" and "99". The selection callback runs before
            // the negative listener, so the caller has the chosen code before it handles closing.
            TextView tv_itme0 = layout.findViewById(R.id.tv_type_0);
            tv_itme0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("作废","00");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme1 = layout.findViewById(R.id.tv_type_1);
            tv_itme1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("已终止","05");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme2 = layout.findViewById(R.id.tv_type_2);
            tv_itme2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("预调度","08");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme3 = layout.findViewById(R.id.tv_type_3);
            tv_itme3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("待取单","10");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme4 = layout.findViewById(R.id.tv_type_4);
            tv_itme4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("待装货","20");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme5 = layout.findViewById(R.id.tv_type_5);
            tv_itme5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("待收货","30");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme6 = layout.findViewById(R.id.tv_type_6);
            tv_itme6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("已完成","90");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme7 = layout.findViewById(R.id.tv_type_7);
            tv_itme7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("已生效", "98");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });
            TextView tv_itme8 = layout.findViewById(R.id.tv_type_8);
            tv_itme8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("未生效","99");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);

                }
            });

            // Sets the same layout as the dialog's content once its listeners are attached; the
            // dialog is returned without being shown.
            dialog.setContentView(layout);
            return dialog;
        }


    }

    /**
     * Receives the display label and the two-digit status code of the tapped option.
     */
    public  interface ItemSeletType{
        void itemPosition(String typeName,String type);
    }

}

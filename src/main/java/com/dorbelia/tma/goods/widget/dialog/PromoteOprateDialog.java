/*
 * Builds a bottom-anchored action sheet for a promotion entry, whose visible actions depend on a
 * status string. Callers create a Builder, set the status, item-selection callback and
 * negative-button listener, then call create(), which inflates the layout, sizes the window to
 * full width, wires every row and hides rows for the status. A tap on any action row reports its
 * label and a position code through ItemSeletType, then invokes the negative listener with
 * BUTTON_NEGATIVE, so closing the sheet is left to that listener. The builder's values are read
 * only inside create(), so they must be set before it is called.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorbelia.tma.goods.R;

public class PromoteOprateDialog extends Dialog {
    public PromoteOprateDialog(Context context) {
        super(context);
    }

    public PromoteOprateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects the settings that create() reads; apart from setNegativeButton the setters return
     * void, so they cannot be chained.
     */
    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private View layout;
        /**
         * Selects which action rows stay visible; create() matches only "0", "1", "2" and "3".
         */
        private String status;
        private String content;
        /**
         * Receives the label and position code of the tapped action row.
         */
        private ItemSeletType seletType;

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSeletType(ItemSeletType seletType) {
            this.seletType = seletType;
        }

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
         * Set the negative button listener
         *
         * @return
         */
        public Builder setNegativeButton(android.content.DialogInterface.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public PromoteOprateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PromoteOprateDialog dialog = new PromoteOprateDialog(context,
                    R.style.TransparentDialog);

            // Inflated with a null parent, so the root's own layout params are not applied; the
            // params passed to addContentView give it full width instead.
            layout = inflater.inflate(R.layout.dialog_promote_oprate,
                    null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Bottom gravity together with MATCH_PARENT width makes the sheet span the screen edge
            // to edge at the bottom, with the enter and exit animation taken from the
            // FreightAnimation style.
            Window window = dialog.getWindow(); // 得到对话框
            window.setGravity(Gravity.BOTTOM); // 设置显示在底部
            window.setWindowAnimations(R.style.FreightAnimation);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

            window.setAttributes(lp);

            // set the cancel button
            if (negativeButtonClickListener != null) {
                layout.findViewById(R.id.tv_cancel)
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }
            //启用
            LinearLayout ll_list2 = layout.findViewById(R.id.ll_list2);
            LinearLayout llType0 = (LinearLayout) layout.findViewById(R.id.ll_type_0);
            llType0.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Each row passes its label and a code from "0" to "6"; the selection callback
                    // runs before the negative listener, so the caller records the choice before
                    // the sheet is closed.
                    seletType.itemPosition("启用", "0");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            //停用
            LinearLayout llType1 = (LinearLayout) layout.findViewById(R.id.ll_type_1);
            llType1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("停用", "1");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            //调整车数
            LinearLayout llType2 = (LinearLayout) layout.findViewById(R.id.ll_type_2);
            llType2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("调整车数", "2");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            //再次分享
            LinearLayout llType3 = (LinearLayout) layout.findViewById(R.id.ll_type_3);
            llType3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("再次分享", "3");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            //推广记录
            LinearLayout llType4 = (LinearLayout) layout.findViewById(R.id.ll_type_4);
            llType4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("推广记录", "4");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            //修改推广
            LinearLayout llType5 = (LinearLayout) layout.findViewById(R.id.ll_type_5);
            llType5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("修改推广", "5");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            //终止
            LinearLayout llType6 = (LinearLayout) layout.findViewById(R.id.ll_type_6);
            llType6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("终止", "6");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });
            //终止第二个
            LinearLayout llType6s = (LinearLayout) layout.findViewById(R.id.ll_type_6s);
            // This second row, under a different id, reports the same label and code "6" as
            // llType6, so callers receive identical values from either row.
            llType6s.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    seletType.itemPosition("终止", "6");
                    negativeButtonClickListener.onClick(dialog,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

            // Status filtering: "1" hides rows 0 and 6 and shows ll_list2; "2" hides rows 1, 2, 3
            // and 5 and ll_list2; "3" and "0" both hide rows 0, 1, 2, 3, 5 and 6 and ll_list2. Row
            // 4 is never hidden here, and any other status, including null, leaves every row as
            // the layout defines it.
            if (TextUtils.equals(status, "1")) {
                llType0.setVisibility(View.GONE);
                llType6.setVisibility(View.GONE);
                ll_list2.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(status, "2")) {
                llType1.setVisibility(View.GONE);
                llType2.setVisibility(View.GONE);
                llType3.setVisibility(View.GONE);
                llType5.setVisibility(View.GONE);
                ll_list2.setVisibility(View.GONE);
            } else if (TextUtils.equals(status, "3")) {
                llType0.setVisibility(View.GONE);
                llType1.setVisibility(View.GONE);
                llType2.setVisibility(View.GONE);
                llType3.setVisibility(View.GONE);
                llType5.setVisibility(View.GONE);
                llType6.setVisibility(View.GONE);
                ll_list2.setVisibility(View.GONE);
            } else if (TextUtils.equals(status, "0")) {
                llType0.setVisibility(View.GONE);
                llType1.setVisibility(View.GONE);
                llType2.setVisibility(View.GONE);
                llType3.setVisibility(View.GONE);
                llType5.setVisibility(View.GONE);
                llType6.setVisibility(View.GONE);
                ll_list2.setVisibility(View.GONE);
            }
            // Sets the same inflated layout as the dialog's whole content after the window setup;
            // the row views wired above are these same objects, so their click handlers stay
            // attached.
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Callback for row taps: itemName is the row's label and position is its code, "0" to "6".
     */
    public interface ItemSeletType {
        void itemPosition(String itemName, String position);
    }
}

/*
 * Builds a bottom-anchored dialog for picking one of three fee collection types. The Builder takes
 * the selection callback and a DialogInterface click listener, then create() inflates the layout,
 * sizes the window as a full-width bottom sheet, and wires the cancel and three type items. Each
 * type item reports its label and code to the selection callback, then calls the same negative
 * listener used by cancel, so the caller closes the dialog in one place.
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
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

public class FeeChangeTypeDialog extends Dialog {

    public FeeChangeTypeDialog(Context context) {
        super(context);
    }

    public FeeChangeTypeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters store values on the Builder; only setNegativeButton returns the Builder for
     * chaining.
     */
    public static class Builder {
        private Context context;
        private String content;
        private View layout;
        private FeeChangeTypeDialog.ItemSeletType mSeletType;
        /**
         * A DialogInterface click listener, called with BUTTON_NEGATIVE for both cancel and every
         * type pick.
         */
        private OnClickListener negativeButtonClickListener;

        public void setSeletType(FeeChangeTypeDialog.ItemSeletType seletType) {
            mSeletType = seletType;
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

        public FeeChangeTypeDialog.Builder setNegativeButton(OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The type-item listeners read mSeletType and the negative listener when tapped, but the
         * cancel listener is attached only if a negative listener is already set when create()
         * runs.
         */
        public FeeChangeTypeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the Dialog style, while the other sheets in this package use TransparentDialog.
            final FeeChangeTypeDialog dialog = new FeeChangeTypeDialog(context, R.style.Dialog);
            dialog.addContentView(layout = inflater.inflate(R.layout.dialog_charge_type, null),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            // Bottom gravity and MATCH_PARENT width make a full-width sheet that wraps its content
            // height.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.FreightAnimation);
            LayoutParams lp = window.getAttributes();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            // Without a negative listener at this point, cancel gets no click handler.
            if (negativeButtonClickListener != null) {
                layout.findViewById(R.id.tv_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }

            // Each item sends a fixed label and a code: tv_type_0 gives "0", tv_type_1 gives "1",
            // tv_type_2 gives "2". It then fires the negative listener so the caller can dismiss.
            TextView tvType0 = (TextView) layout.findViewById(R.id.tv_type_0);
            tvType0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("先抢单后付费", "0");
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            TextView tvType1 = (TextView) layout.findViewById(R.id.tv_type_1);
            tvType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("先付费后抢单", "1");
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            TextView tvType2 = (TextView) layout.findViewById(R.id.tv_type_2);
            tvType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSeletType.itemPosition("支付运费后收取", "2");
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });

            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * 类型的选择
     */
    public interface ItemSeletType {

        /**
         * typeValue is the code "0", "1" or "2" that matches the picked item, and typeName is its
         * label.
         */
        void itemPosition(String typeName, String typeValue);
    }
}

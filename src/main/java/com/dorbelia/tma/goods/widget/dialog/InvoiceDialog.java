/*
 * Shows a centred card with a close icon, bank name and number labels, a phone field, a bank
 * spinner and a confirm button. The constructor inflates and wires everything at once, so the
 * setters work any time after construction. Confirm notifies the optional ClickListener and then
 * dismisses. Close only dismisses, and a tap outside or the back key cancels as well.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;

public class InvoiceDialog extends Dialog {
    private Context mContext;
    private ImageView iv_close;
    private TextView tv_bank_name;
    private TextView tv_bank_num;

    private EditText et_bank_phone;
    private Spinner sp_bank;
    private TextView tv_bank_confirm;

    /**
     * Optional; when it is null, confirm just closes the dialog.
     */
    private ClickListener listener;

    public InvoiceDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);//theme
        this.mContext = context;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.activity_invoice, null);

        iv_close = v.findViewById(R.id.iv_close);

        tv_bank_name = v.findViewById(R.id.tv_bank_name);

        tv_bank_num = v.findViewById(R.id.tv_bank_num);

        et_bank_phone = v.findViewById(R.id.et_bank_phone);

        sp_bank = v.findViewById(R.id.sp_bank);

        tv_bank_confirm = v.findViewById(R.id.tv_bank_confirm);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The width is 80% of the screen, computed in integers with the multiplication first: 1080
        // px gives 1080 * 8 / 10 = 864 px.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_bank_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so it still sees the dialog's views in their
                // current state.
                if (listener != null) {
                    listener.agreeClick();
                }
                dismiss();
            }
        });
        // A Spinner refuses click listeners, so the tap is taken from its touch events.
        sp_bank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Runs on finger lift only, so a single tap triggers it once rather than on
                    // every move event.
                    getBankName();
                }
                // Returning false leaves the event unconsumed, so the Spinner still handles the
                // touch and opens its dropdown.
                return false;
            }
        });
    }

    private void getBankName() {

    }

    public void setBankname(String bankname) {
        // A null or empty name leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(bankname)) {
            tv_bank_name.setText(bankname);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick();
    }
}

/*
 * A Dialog subclass that asks for a six-character verification code. The request button asks the
 * listener to send a code and locks itself behind a countdown. The input enables confirm only
 * while its text is exactly six characters long, and confirm passes the last such entry to the
 * listener. The whole view is built in the constructor, so the dialog can be shown right away, and
 * the countdown is cancelled when the dialog stops.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.VerifyEditView;

public class DDDChangeBankYanZhengMaDialog extends Dialog {
    private Context mContext;
    private TextView tv_agree;
    private TextView tv_cancel;
    private TextView tv;
    private ClickListener listener;
    private String content;
    private TextView btn_next_step;
    private VerifyEditView resetTxtVerify;
    private CountDownTimer timer;
    /**
     * Last input of exactly six characters; it keeps that value if the text is later shortened,
     * while confirm is then disabled.
     */
    private String code;


    public DDDChangeBankYanZhengMaDialog(Context context, String s) {
        super(context, R.style.dialog_bankcard_tips);
        this.mContext = context;
        // Message text that initView puts into tv.
        content = s;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_ddd_changebank_yanzhengma, null);
        tv_agree = v.findViewById(R.id.tv_agree);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        tv = v.findViewById(R.id.tv);
        btn_next_step = v.findViewById(R.id.btn_next_step);
        resetTxtVerify = v.findViewById(R.id.resetTxtVerify);
        // Back press and outside taps are blocked, so only the buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The width is 80% of the screen; on a 720 px wide screen, 720*8/10 gives 576 px.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext)*8/10, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(content);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional for confirm, and the dialog dismisses either way.
                if (listener!=null){
                    listener.agreeClick(code);
                }
                dismiss();
            }
        });
        btn_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike confirm, this calls the listener without a check, so setListener must
                // precede any tap on this button.
                listener.getCode();
                // Locks the request button for 60 seconds.
                startCountDownTime(60);
            }
        });
        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Only exactly six characters enable confirm and store the code; "12345" keeps the
                // button grey, and "123456" turns it blue and stores it.
                if (s.length() == 6) {
                    tv_agree.setBackground(getContext().getDrawable(R.color.main_blue));
                    tv_agree.setClickable(true);
                    code=s;
                } else {
                    tv_agree.setBackground(getContext().getDrawable(R.color.color_999));
                    tv_agree.setClickable(false);
                }
            }
        });
        // Comes after setOnClickListener, which makes a view clickable on Android, so confirm
        // starts disabled until six characters are typed.
        tv_agree.setClickable(false);
    }

    /**
     * time is in seconds; the timer runs time*1000 ms and ticks every 1000 ms, with the button
     * disabled until it finishes.
     */
    public void startCountDownTime(long time) {
        btn_next_step.setClickable(false);
        btn_next_step.setBackgroundResource(R.drawable.bg_card_huise_999_rad3);
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Shows the remaining whole seconds; a tick at 59400 ms reads 59.
                btn_next_step.setText(l / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Restores the blue background, clickability and label so another code can be
                // requested.
                if (btn_next_step!=null) {
                    btn_next_step.setBackgroundResource(R.drawable.bg_card_blue52_rad3);
                    btn_next_step.setClickable(true);
                    btn_next_step.setText("获取验证码");
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        // Stops the timer so no ticks update the button after the dialog stops.
        if (timer != null) {
            timer.cancel();
        }
        super.onStop();
    }

    public void setMyContent(String Content) {

    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * confirm receives the entered code; getCode asks for a code to be sent.
     */
    public interface ClickListener {

        void agreeClick(String code);

        void getCode();
    }
}

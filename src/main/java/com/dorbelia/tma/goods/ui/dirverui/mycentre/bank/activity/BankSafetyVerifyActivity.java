/*
 * Screen that collects a verification code for a bank-card action and hands it back over the
 * RxBus. The "modfyt" extra picks both the request sent with the code and the bus event the code
 * is posted on. Tapping the next-step button asks the presenter to send a code to the login
 * mobile. The presenter's returnBankVerifyCode callback then starts a 60-second countdown that
 * blocks resending. Once six characters are typed, the code is posted and the screen closes, so
 * the caller does the actual bank operation.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.requestbean.SendCodeByPhoneRequest;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.contract.MyBankContract;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.model.MyBankMoedel;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.presenter.MyBankPresenter;
import com.dorbelia.tma.goods.widget.VerifyEditView;

public class BankSafetyVerifyActivity extends BaseActivity<MyBankPresenter, MyBankMoedel> implements MyBankContract.View {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPhone;
    VerifyEditView resetTxtVerify;
    Button btnNextStep;

    private String password;
    /**
     * Created anew on each startCountDownTime call, so it stays null until the presenter reports
     * that a code was sent.
     */
    private CountDownTimer timer;
    /**
     * Holds the "modfyt" extra, which is sent with the code request and read again when the code
     * is complete.
     */
    private String flag;
    private String establishRegion; //开户地区
    private String peoplename; //持卡人姓名
    private String number; //银行卡号
    private String bank; //开户银行

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model so its callbacks reach the overridden
        // methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        setTitle("验证码");
        flag = getIntent().getStringExtra("modfyt");
        String loginMobile = getLoginMobile();
        // Keeps characters 0 to 2 and from index 7 to the end. An 11-character number shows 3
        // characters, four asterisks, then its last 4 characters, so the mobile needs at least 7
        // characters.
        String mobile = loginMobile.substring(0, 3) + "****" + loginMobile
                .substring(7, loginMobile.length());
        tvPhone.setText(mobile);

        establishRegion = getIntent().getStringExtra("establishRegion");
        peoplename = getIntent().getStringExtra("peoplename");
        number = getIntent().getStringExtra("number");
        bank = getIntent().getStringExtra("bank");

        resetTxtVerify.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String s1 = s.toString();
                // Acts only when the length is exactly 6, so each edit that reaches six characters
                // posts the code once.
                if (s1.length() == 6) {
                    if ("6".equals(flag)) {
                        // Listeners registered under this name get the code. For example,
                        // MyBankCardsActivity listens for "YANZHENGMA_MORENCARD" and forwards the
                        // code to setDefaultBankCard. A flag other than "6", "7" or "8" posts
                        // nothing and leaves the screen open.
                        RxBus.getInstance().post("YANZHENGMA_ADDBANK", s1);
                        finish();
                    } else if ("7".equals(flag)) {
                        RxBus.getInstance().post("YANZHENGMA_MORENCARD", s1);
                        finish();
                    }else if ("8".equals(flag)) {
                        RxBus.getInstance().post("YANZHENGMA_BANKCARD_DELETE", s1);
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void returnSubmissionBankInfo() {
        RxBus.getInstance().post("PAYMENT_MODIFY", "");
        // The extra defaults to 0 when absent, so the second event is posted only when the caller
        // passed 1.
        if (getIntent().getIntExtra("needSaveBank",0) == 1) {
            RxBus.getInstance().post("SAVE_BANK_CONSIGNATION", "");
        }
        timer.cancel();
        finish();
    }

    @Override
    public void returnBankVerifyCode() {
        // Runs after the presenter confirms the request, so the button stays usable if sending
        // fails.
        startCountDownTime(60);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next_step) {
            mPresenter.getCodeByPhone(new SendCodeByPhoneRequest(getLoginMobile(), flag));
        }
    }

    /**
     * 获取验证码倒计时
     *
     * @param time
     */
    public void startCountDownTime(final long time) {

        // Blocks a second code request until onFinish restores the button.
        btnNextStep.setClickable(false);

        // Total length is time×1000 ms with a tick each second. Integer division truncates the
        // label, so 59,500 ms left shows 59.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnNextStep.setText(millisUntilFinished / 1000 + "秒后重发");

            }

            @Override
            public void onFinish() {
                // Touches the button only while the reference is still set.
                if (null != btnNextStep) {
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };

        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks when the screen is destroyed. timer stays null until a code has been
        // requested.
        if (timer!=null){
            timer.cancel();
        }
        super.onDestroy();
    }
}

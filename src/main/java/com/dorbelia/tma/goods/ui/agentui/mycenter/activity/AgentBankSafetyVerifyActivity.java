/*
 * Collects a six-character SMS verification code for a bank-card action and hands it back over
 * RxBus. The page shows the login mobile masked, and the button asks the presenter for a code with
 * the same flag. When the View callback for a sent code fires, a 60-second countdown locks the
 * button. As soon as six characters are typed, the code is posted under an event name chosen by
 * flag and the page closes. The countdown end is stored as an elapsedRealtime deadline, so it can
 * be rebuilt after onStop cancels the timer.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.os.CountDownTimer;
import android.os.SystemClock;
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
import com.dorbelia.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;
import com.dorbelia.tma.goods.ui.agentui.mycenter.model.AngetMyBankMoedel;
import com.dorbelia.tma.goods.ui.agentui.mycenter.presenter.AngetMyBankPresenter;
import com.dorbelia.tma.goods.widget.VerifyEditView;

public class AgentBankSafetyVerifyActivity extends BaseActivity<AngetMyBankPresenter, AngetMyBankMoedel> implements AngetMyBankContract.View {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPhone;
    VerifyEditView resetTxtVerify;
    Button btnNextStep;

    private String flag;

    // 倒计时定时器
    private CountDownTimer timer;
    // 倒计时结束时刻（elapsedRealtime），0 表示没有进行中的倒计时
    private long countDownEndTime;

    // 银行查询页面的数据
    private String peoplename;
    private String number;
    private String bank;
    private String bankIdentityCard;
    private String establishRegion;

    @Override

    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        setTitle("验证码");

        // The same flag is sent with the code request. Values other than 6, 7, 8 and "" mean a full
        // code posts nothing and the page stays open.
        flag = getIntent().getStringExtra("modfyt");

        String loginMobile = getLoginMobile();
        // Masks the middle digits: an 11-digit number such as 13800001234 shows as 138****1234. A
        // mobile shorter than 7 characters makes substring throw.
        String substring = loginMobile.substring(0, 3);
        String substring2 = loginMobile.substring(7, loginMobile.length());
        String mobile = substring + "****" + substring2;
        tvPhone.setText(mobile);

        //获取银行查询页面的数据
        establishRegion = getIntent().getStringExtra("establishRegion");
        peoplename = getIntent().getStringExtra("peoplename");
        number = getIntent().getStringExtra("number");
        bank = getIntent().getStringExtra("bank");
        bankIdentityCard = getIntent().getStringExtra("bankIdentityCard");

        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String yanzhengma = s.toString();

                // Runs after every edit but acts only when the text is exactly six characters
                // long. Posting the code and closing the page happen in the same step.
                if (yanzhengma.length() == 6) {
                    if ("6".equals(flag)) {//添加银行账号
                        RxBus.getInstance().post("J_YANZHENGMA_ADDBANK", yanzhengma);
                        finish();
                    } else if ("7".equals(flag)) {//默认银行卡
                        RxBus.getInstance().post("J_YANZHENGMA_MORENCARD", yanzhengma);
                        finish();

                    } else if ("8".equals(flag)) {//删除银行卡
                        RxBus.getInstance().post("J_YANZHENGMA_BANKCARD_DELETE", yanzhengma);
                        finish();
                    } else if ("".equals(flag)) {//修改银行卡
                        RxBus.getInstance().post("J_YANZHENGMA_CHECKBANK", yanzhengma);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void returnSubmissionBankInfo() {
        RxBus.getInstance().post("PAYMENT_MODIFY", "");
        // The extra defaults to 0, so the second event is posted only when the caller passed 1.
        if (getIntent().getIntExtra("needSaveBank", 0) == 1) {
            RxBus.getInstance().post("SAVE_BANK_CONSIGNATION", "");
        }
        timer.cancel();
        finish();
    }

    @Override
    public void returnBankVerifyCode() {
        // View callback for a sent code; it locks the button for 60 seconds.
        startCountDownTime(60);
    }

    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Sends the login mobile together with the same flag. The button stays unclickable
                // while a countdown runs.
                mPresenter.getCodeByPhone(new SendCodeByPhoneRequest(getLoginMobile(), flag));
                break;
        }
    }

    /**
     * Takes a length in seconds. Each call makes a new timer and a new deadline, and onRestart
     * relies on this to resume with the remaining time.
     */
    public void startCountDownTime(long mss) {
        btnNextStep.setClickable(false);
        //总共60 间隔1
        int oneSecond = 1000;
        countDownEndTime = SystemClock.elapsedRealtime() + mss * oneSecond;
        timer = new CountDownTimer(mss * oneSecond, oneSecond) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: with 59,400 ms left the button reads 59秒后重发.
                btnNextStep.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Clearing the deadline marks that no countdown is in progress, so onRestart skips
                // it.
                countDownEndTime = 0;
                if (btnNextStep != null) {
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a countdown still marked as running is rebuilt.
        if (timer != null && countDownEndTime > 0) {
            long left = countDownEndTime - SystemClock.elapsedRealtime();
            if (left > 0) {
                // Rounds up to whole seconds: 12,300 ms left becomes (12300 + 999) / 1000 = 13, so
                // a partial second never shortens the lock.
                startCountDownTime((left + 999) / 1000);
            } else {
                // Time ran out while the page was stopped, and cancel skipped onFinish. It is
                // called directly here to unlock the button and clear the deadline.
                timer.onFinish();
            }
        }
    }

    @Override
    protected void onStop() {
        // cancel() does not call onFinish; onRestart resumes the countdown or ends it when the
        // page comes back.
        if (timer != null) {
            timer.cancel();
        }
        super.onStop();
    }
}

/*
 * Verifies the logged-in user's phone with an SMS code before opening ChangeCarInfoActivity. On
 * start, a login name that passes the mobile check is shown masked and a code is requested
 * automatically. Typing a six-character code sends it to checkMobileCode: a true result opens the
 * next screen, and a false one shows an error toast. The button resends the code, and both paths
 * share one countdown timer that disables the button while it runs and is cancelled in onDestroy.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NumberUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.SendCodeMessageRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.VerifyCodeResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CheckMobileCodeRequest;
import com.dorbelia.tma.goods.widget.VerifyEditView;

import butterknife.BindView;
import butterknife.OnClick;

public class ChangeCarSafetyVerifyActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.reset_txt_verify)
    VerifyEditView resetTxtVerify;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    private CountDownTimer timer;  //倒计时

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("验证码");
        // Without a mobile-format login name, no number is shown and no code is sent until the
        // button is pressed.
        if (NumberUtil.isMobileNum(getLoginName())) {
            String userPhone = getLoginName();
            // Keeps the first three characters and everything from index 7, so 13812345678 is
            // shown as 138****5678.
            String showPhone = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length());
            tvPhone.setText(showPhone);
            getCodeMessage();
        }
        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String codeVerify = editable.toString();
                // Only an exact length of six triggers the check, and every edit that brings the
                // text back to six sends another request and restarts the countdown.
                if (codeVerify.length() == 6) {
                    startCountDownTime(60);
                    ApiRef.getDefault()
                            .checkMobileCode(CommonUtil.getRequestBody(new CheckMobileCodeRequest(getLoginName(), codeVerify)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<VerifyCodeResponse>(mContext) {
                                @Override
                                protected void _onNext(VerifyCodeResponse baseResposeBean) {
                                    // A null response does nothing, and getData() decides between
                                    // moving on and asking the user to re-enter the code.
                                    if (baseResposeBean != null) {
                                        if (baseResposeBean.getData()) {
                                            Intent intent = new Intent(mContext, ChangeCarInfoActivity.class);
                                            startActivity(intent);
                                        } else {
                                            CommonUtil.showSingleToast("验证码有误，请重新输入");
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    private void getCodeMessage() {
        // The countdown starts only in _onNext, so a failed send leaves the button clickable for a
        // retry.
        ApiRef.getDefault().sendCodeByPhone(
                CommonUtil.getRequestBody(new SendCodeMessageRequest(getLoginName(), "13")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("短信发送成功");
                        startCountDownTime(60);
                    }
                });
    }

    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The next-step button is the only bound view, and pressing it resends the code rather
            // than submitting it.
            case R.id.btn_next_step:
                getCodeMessage();
                break;

        }
    }

    public void startCountDownTime(long time) {
        // Cancelling the previous timer keeps two countdowns from writing competing labels and
        // re-enabling the button at different times.
        if (timer != null) {
            timer.cancel();
        }
        //设置不可点击
        btnNextStep.setClickable(false);
        // The time is given in seconds, so 60 becomes 60000 ms with a tick every 1000 ms, and the
        // label shows the whole seconds left.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks keep a tick or finish that comes after the views are unbound
                // from touching a missing button.
                if (btnNextStep != null) {
                    btnNextStep.setText((millisUntilFinished / 1000) + "秒后重发");
                }
            }

            @Override
            public void onFinish() {
                if (btnNextStep != null) {
                    //重新给Button设置文字
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from reaching the button after the activity is gone.
        if (timer != null) {
            timer.cancel();  //计时器销毁
        }
        super.onDestroy();
    }
}

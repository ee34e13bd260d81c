/*
 * First step of a password reset: the user requests an SMS code for a phone number and submits it.
 * If the server accepts the code, the phone and code are passed on to ResetPasswordActivity2. The
 * "flag" intent extra sets the mode. "UpdatePsd" shows the change-password title and pre-fills the
 * stored DRIVER_MOBILE. Any other value, or no extra at all, shows the retrieval title with an
 * empty field. The installed version name is shown at the bottom.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NumberUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.VerifyCodeResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.CheckMobileCodeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.GetRestPassowrdCodeRequest;

import butterknife.BindView;
import butterknife.OnClick;

/************************************************
 * 功能：       重置密码1
 ************************************************/
public class ResetPasswordActivity1 extends BaseActivity {
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Set only by the verify-code click. The commit branch declares a local variable with the same
     * name and reads the field instead of this one.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_password1;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String flag = getIntent().getStringExtra("flag");

        String driverMobile = (String) SPUtils.get("DRIVER_MOBILE", "");
        // TextUtils.equals is null-safe, so a missing flag extra simply takes the else branch.
        if (TextUtils.equals(flag, "UpdatePsd")) {
            setTitle("修改密码");
            etPhoneNumber.setText(driverMobile);
        } else {
            setTitle("找回密码");
        }

        initVersionCode();
    }

    private void initVersionCode() {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionCode.setText("当前版本号：" + packInfo.versionName);
    }

    @OnClick({R.id.tv_verify_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:

                phoneNumber = etPhoneNumber.getText().toString();

                // The code request is sent only when isMobileNum accepts the text. Otherwise a
                // toast is shown and nothing is sent.
                boolean mobileNum = NumberUtil.isMobileNum(phoneNumber);
                if (mobileNum) {

                    ApiRef.getDefault().resetPasswordCode(CommonUtil.getRequestBody(new GetRestPassowrdCodeRequest(phoneNumber))).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {

                            CommonUtil.showSingleToast("发送成功");

                            // The 60-second countdown starts only after the server reports a
                            // successful send, switching the button between the grey and normal
                            // backgrounds.
                            CommonUtil.startCountDownTime(60, tvVerifyCode, R.drawable.register_gry, R.drawable.register);
                        }
                    });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_commit:

                // These locals are final so the anonymous subscriber can capture them. Commit only
                // checks that both are non-empty; the format check happens on the server.
                final String code = etVerifyCode.getText().toString();
                final String phoneNumber = etPhoneNumber.getText().toString();

                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phoneNumber)) {
                    CommonUtil.showSingleToast("请输入账号或验证码");
                    return;
                }


                ApiRef.getDefault().checkMobileCode(CommonUtil.getRequestBody(new CheckMobileCodeRequest(phoneNumber, code))).compose(RxSchedulers.<VerifyCodeResponse>io_main()).subscribe(new RxSubscriber<VerifyCodeResponse>(mContext) {
                    @Override
                    protected void _onNext(VerifyCodeResponse baseResposeBean) {
                        // A null response does nothing. A true data flag opens step two with the
                        // same code and phone. A false flag shows an error toast and keeps the
                        // user on this screen.
                        if (baseResposeBean != null) {
                            if (baseResposeBean.getData()) {
                                Intent intent = new Intent(mContext, ResetPasswordActivity2.class);
                                intent.putExtra("code", code);
                                intent.putExtra("phoneNumber", phoneNumber);
                                startActivity(intent);
                            } else {
                                CommonUtil.showSingleToast("验证码有误，请重新输入");
                            }
                        }
                    }
                });
                break;
        }
    }
}

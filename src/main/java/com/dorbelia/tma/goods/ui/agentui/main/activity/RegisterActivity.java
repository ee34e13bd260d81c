/*
 * Registration screen: the user enters phone, SMS code, password twice and an optional referee,
 * and accepts the privacy policy. A server call then registers the account. On success the screen
 * logs in with the same phone and password, stores the credentials, finishes and starts an
 * automatic login. The verify-code button is enabled only once the phone field has 11 or more
 * characters. Tapping it also needs NumberUtil.isMobileNum to pass, and a successful send starts a
 * 60-second countdown. The password is checked when its field loses focus, both locally and with
 * the checkLoginPassword request. The register click copies all inputs into the m* fields, and
 * queryRegister and login read them from there.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dorbelia.tma.goods.bean.driver.requestbean.CheckLoginPasswordRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.CheckLoginPasswordResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.GetCodeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.RegisterUserRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.utils.LoginEngine;
import com.dorbelia.tma.goods.widget.dialog.DriverRegisterPupWindow;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.et_referee)
    EditText mEtReferee;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_to_login)
    TextView mTvToLogin;
    @BindView(R.id.cb_rule)
    CheckBox mCbRule;
    @BindView(R.id.sale_rual)
    TextView mSaleRual;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.ck_look_password1)
    CheckBox ck_look_password1;
    @BindView(R.id.ck_look_password2)
    CheckBox ck_look_password2;

    /**
     * Snapshots of the inputs, taken when register or verify-code is clicked. The network
     * callbacks read these instead of the edit texts.
     */
    private String mCode;
    private String mPassword;
    private String mPassword2;
    private String mPhoneNumber;
    private String mReferee;
    /**
     * This is only a fallback; initView replaces it with the installed package's versionName
     * before showing it.
     */
    private String verName = "1.0.1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        mTvTitle.setText("创建账号");

        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        verName = packInfo.versionName;
        initXieYi();
        mTvVersionCode.setText("当前版本号：" + verName);
        // Called once up front so the button starts disabled while the phone field is empty,
        // before any text change arrives.
        enableCodeBtn();
        initTextChangeListener();//初始化输入监听器
        initFocusChangeListener();//监听焦点改变
    }

    /**
     * 隐私协议
     */
    private void initXieYi() {

        // The span ranges come from these lengths: the first span covers indices 0 to 7 of the
        // combined text, the second covers 7 to 11.
        String one = "我已阅读并同意";
        String two = "隐私政策";

        SpannableString spanText = new SpannableString(one + two);//待用文本

        //设置点击事件
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);//去除超链接的下划线
            }

            @Override
            public void onClick(View widget) {
                if (mCbRule.isChecked()){
                    mCbRule.setChecked(false);
                }else{
                    mCbRule.setChecked(true);
                }

            }
        }, 0, one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置点击事件
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2070D3"));
                ds.setUnderlineText(false);//去除超链接的下划线
            }

            // The blue policy text opens HtmlActivity and passes "rual_page3" under the HTML_PAGE
            // extra.
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "rual_page3");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, one.length(), one.length() + two.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSaleRual.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        // append adds to any text the layout already set. The LinkMovementMethod is what lets the
        // ClickableSpan taps reach onClick.
        mSaleRual.append(spanText);
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 初始化手机号输入完整监听器
     */
    private void initTextChangeListener() {
        // Only onTextChanged acts: every edit re-runs enableCodeBtn, so the button follows the
        // current length.
        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                enableCodeBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 根据输入的手机号控制验证码按钮
     */
    private void enableCodeBtn() {
        //从输入框中获取用户输入的手机号
        String mobile = mEtPhoneNumber.getText().toString().trim();
        //当手机号为空的时候，验证码按钮不能点击
        if (TextUtils.isEmpty(mobile)) {
            mTvVerifyCode.setClickable(false);
            mTvVerifyCode.setBackgroundResource(R.drawable.register_gry);

            mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }
        //手机号不足11位时，验证码按钮不能点击
        else if (mobile.length() < 11) {
            mTvVerifyCode.setClickable(false);
            mTvVerifyCode.setBackgroundResource(R.drawable.register_gry);
            mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }
        //符合上述条件 验证码按钮可以点击
        else {
            mTvVerifyCode.setClickable(true);
            mTvVerifyCode.setBackgroundResource(R.drawable.register);
            mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.main_blue));
        }
    }


    private void initFocusChangeListener() {
        // Checks run only when the password field loses focus, in this order: empty shows a toast;
        // equal to the phone clears the field; 6 or more characters asks the server. A non-empty
        // password shorter than 6 sends no request here, and conforInfo rejects it on submit.
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
                        CommonUtil.showSingleToast("密码不能为空");
                    } else if (TextUtils.equals(mEtPhoneNumber.getText().toString().trim(), mEtPassword.getText().toString().trim())) {
                        CommonUtil.showSingleToast("密码不可与登录名相同!");
                        mEtPassword.setText("");
                    } else {
                        if (mEtPassword.getText().toString().length() >= 6) {
                            ApiRef.getDefault().checkLoginPassword(CommonUtil.getRequestBody(new CheckLoginPasswordRequest(mEtPassword.getText().toString()))).compose(RxSchedulers.<CheckLoginPasswordResponse>io_main()).subscribe(new RxSubscriber<CheckLoginPasswordResponse>(mContext) {
                                @Override
                                protected void _onNext(CheckLoginPasswordResponse checkLoginPasswordResponse) {
                                    // A false data flag means the server rejected the password, so
                                    // the field is cleared. Only the first password field is
                                    // checked this way, not the confirmation field.
                                    if (!checkLoginPasswordResponse.isData()) {
                                        CommonUtil.showSingleToast("密码请不要输入六位相同或连续数字!");
                                        mEtPassword.setText("");
                                    }
                                }
                            });
                        }
                    }
                }

            }
        });
    }

    @OnClick({R.id.ck_look_password1, R.id.ck_look_password2, R.id.iv_back, R.id.tv_register, R.id.tv_to_login, R.id.tv_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ck_look_password1:

                // Each eye checkbox switches only its own field between the two password input
                // types. Checked selects the hidden TYPE_TEXT_VARIATION_PASSWORD.
                if (ck_look_password1.isChecked()) {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码图片
                }
                break;
            case R.id.ck_look_password2:

                if (ck_look_password2.isChecked()) {
                    et_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    et_password2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码图片
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register:
                // The text is read without trim here, unlike the focus checks, so surrounding
                // spaces count in conforInfo's length and equality tests and are sent to the
                // server.
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                mCode = mEtVerifyCode.getText().toString();
                mPassword = mEtPassword.getText().toString();
                mPassword2 = et_password2.getText().toString();

                mReferee = mEtReferee.getText().toString();
                if (!conforInfo()) {
                    return;
                }
                // If the box is unticked, registration runs only from the popup's agree callback.
                // That callback registers first and then ticks the box.
                if (!mCbRule.isChecked()) {
                    DriverRegisterPupWindow.showPopwindow(this, new DriverRegisterPupWindow.OnAgreeClickListener() {
                        @Override
                        public void onClick() {
                            queryRegister();
                            mCbRule.setChecked(true);
                        }
                    });
                } else {
                    queryRegister();
                }

                break;
            case R.id.tv_to_login:
                finish();
                break;
            case R.id.tv_verify_code:
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                // This is the real format check. Passing it sends the code request using the phone
                // snapshot just stored in mPhoneNumber.
                if (!NumberUtil.isMobileNum(mPhoneNumber)) {
                    CommonUtil.showSingleToast("请输入正确的手机号！！");
                    return;
                }
                queryVerfyCode();//验证码
                break;
        }
    }

    private void queryRegister() {

        // The request uses the snapshot fields filled by the register click, so this must run
        // after that click has set them.
        RegisterUserRequest registerUserRequest = new RegisterUserRequest(mPhoneNumber, mPassword, mCode, mReferee);
        registerUserRequest.getDeviceInfo().setPlatform(1);
        ApiRef.getDefault().registerUser(CommonUtil.getRequestBody(registerUserRequest)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

            @Override
            protected void _onNext(BaseResposeBean o) {
                // A successful registration leads straight into a password login with the same
                // phone and password snapshot.
                login();
            }

            @Override
            protected void _onError(String e) {
            }
        });
    }


    private void login() {
        Observable<LoginResponse> login = ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(mPhoneNumber, mPassword))).compose(RxSchedulers.<LoginResponse>io_main());
        login.subscribe(new RxSubscriber<LoginResponse>(mContext, true) {

            @Override
            protected void _onNext(LoginResponse baseResposeBean) {

                // The phone, the plain password and user type "GR" are saved to preferences before
                // the screen finishes. autoLogin then runs with this activity's context.
                SPUtils.put("LOGIN_NAME", mPhoneNumber);
                SPUtils.put("PASSWORD", mPassword);
                SPUtils.put("USER_TYPE", "GR");

                finish();
                LoginEngine loginEngine = new LoginEngine();
                loginEngine.autoLogin(mContext);
            }

            @Override
            protected void _onError(String e) {
            }
        });
    }

    /**
     * 校验信息是否符合标准
     */
    private boolean conforInfo() {
        if (TextUtils.isEmpty(mPhoneNumber)) {
            CommonUtil.showSingleToast("手机号不能为空");
            return false;
        }

        if (TextUtils.isEmpty(mCode)) {
            CommonUtil.showSingleToast("验证码不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            CommonUtil.showSingleToast("密码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(mPassword2)) {
            CommonUtil.showSingleToast("密码不能为空");
            return false;
        }

        // A length of 5 or less fails, so a password needs at least 6 characters.
        if (mPassword.length() <= 5) {
            CommonUtil.showSingleToast("密码的长度至少6位");
            return false;
        }

        if (mPassword2.length() <= 5) {
            CommonUtil.showSingleToast("密码的长度至少6位");
            return false;
        }

        if(!mPassword.equals(mPassword2)){
            CommonUtil.showSingleToast("两次密码输入不一致");
            return false;
        }

        return true;
    }

    private void queryVerfyCode() {
        ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(new GetCodeRequest(mPhoneNumber, "1"))).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("验证码发送成功");
                // Only after the server confirms the send does the button enter a 60-second
                // countdown, switching between the grey and normal backgrounds.
                CommonUtil.startCountDownTime(60, mTvVerifyCode, R.drawable.register_gry, R.drawable.register);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

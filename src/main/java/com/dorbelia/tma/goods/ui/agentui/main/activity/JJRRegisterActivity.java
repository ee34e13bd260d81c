/*
 * Runs the agent sign-up screen. The user enters a phone number, requests an SMS code, and fills
 * in login name, display name, a password twice and a business choice. The password is checked on
 * the server when its field loses focus. On submit the form is checked locally, and the privacy
 * box must be ticked or accepted in a popup. The registration request is then sent. If it
 * succeeds, the same login name and password are used to log in, the credentials and user type are
 * saved to preferences, and the screen is replaced by the agent main screen.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dorbelia.tma.goods.bean.ref.requestbean.RegisterJJRRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;
import com.dorbelia.tma.goods.ui.agentui.AgentMainActivity;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.widget.dialog.DriverRegisterPupWindow;
import com.dorbelia.tma.goods.widget.dialog.JJRRegisterPupWindow;

import rx.Observable;

/**
 * 注册
 */
public class JJRRegisterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_jjr_login_name)
    EditText et_jjr_login_name;
    @BindView(R.id.et_jjr_name)
    EditText et_jjr_name;
    @BindView(R.id.et_password2)
    EditText et_password2;

    @BindView(R.id.cb_rule)
    CheckBox mCbRule;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.sale_rual)
    TextView mSaleRual;


    @BindView(R.id.radiobutton1)
     RadioButton radiobutton1;
    @BindView(R.id.radiobutton2)
    RadioButton radiobutton2;

    @BindView(R.id.rg_yewu)
    RadioGroup rg_yewu;


    /**
     * These form values are copied from the edit texts only when the register button is tapped.
     * queryRegister and login read them later, so both use the values from that tap.
     */
    private String mPhoneNumber;
    private String mCode;
    private String mPassword;
    private String mPassword2;
    private String jjr_login_name;
    private String jjr_name;

    /**
     * This starts as a default and is replaced in initView by the installed package's version
     * name.
     */
    private String verName = "1.0.1";
/**
 * Holds the checked radio button's position in rg_yewu as a string. It stays null until the user
 * picks a button.
 */
String businessRange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_jjr;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * enableCodeBtn runs once here, before the text listener is attached, so the code button
     * starts out disabled when the phone field is empty.
     */
    @Override
    public void initView() {
        mTvTitle.setText("经纪人创建账号");
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        verName = info.versionName;

        //隐私政策
        initXieYi();
        mTvVersionCode.setText("当前版本号：" + verName);
        enableCodeBtn();
        initTextChangeListener();
        initFocusChangeListener();
        initRb();
    }

    /**
     * The value is the child index, not the view id. For example, checking the second child gives
     * index 1, stored as "1".
     */
    private void initRb() {
        rg_yewu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = group.indexOfChild(group.findViewById(checkedId));
                businessRange = index + "";
            }

        });
    }

    /**
     * Builds one text line with two click zones. The first zone, characters 0 to 7 (the
     * seven-character lead-in), toggles the checkbox. The second zone, characters 7 to 11, opens
     * the privacy policy page.
     */
    private void initXieYi() {
        String strInfo1 = "我已阅读并同意";
        String strInfo2 = "隐私政策";
        SpannableString msp = new SpannableString(strInfo1 + strInfo2);
        //点击第一部分文字切换勾选状态
        ClickableSpan clickableSpanFot = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the lead-in text grey with no underline, so it does not look like a link.
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // Tapping the lead-in text flips the checkbox, so both the box and the words
                // change the agreement state.
                if (mCbRule.isChecked()) {
                    mCbRule.setChecked(false);
                } else {
                    mCbRule.setChecked(true);
                }
            }
        };
        //事件的监听范围
        msp.setSpan(clickableSpanFot, 0, strInfo1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击第二部分文字打开隐私政策页面
        ClickableSpan clickableSpanSnd = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2070D3"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // HtmlActivity picks which page to show from the HTML_PAGE extra.
                intent.putExtra("HTML_PAGE", "rual_page3");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        };
        msp.setSpan(clickableSpanSnd, strInfo1.length(), strInfo1.length() + strInfo2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without the transparent highlight, the tapped span would show a coloured background
        // after each click.
        mSaleRual.setHighlightColor(Color.TRANSPARENT);     //去除点击后的背景
        // append keeps any text the layout already gave mSaleRual and adds the span text after it.
        mSaleRual.append(msp);
        // A LinkMovementMethod is needed for the ClickableSpan objects to receive touches at all.
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The code button's state is recomputed on every edit of the phone field, including deletions.
     */
    private void initTextChangeListener() {
        //验证码获取按钮的变化
        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                enableCodeBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only the trimmed length is checked here. Empty or shorter than 11 characters gives a grey,
     * unclickable button. 11 or more enables it. For example, 10 digits leave it disabled. The
     * real phone format is checked later, on click, by NumberUtil.isMobileNum.
     */
    private void enableCodeBtn() {
        String phoneNum = mEtPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            mTvVerifyCode.setClickable(false);      //不可点击
            mTvVerifyCode.setBackgroundResource(R.drawable.register_gry);       //修改背景
            mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.color_999));
            return;
        } else if (phoneNum.length() < 11) {
            mTvVerifyCode.setClickable(false);      //不可点击
            mTvVerifyCode.setBackgroundResource(R.drawable.register_gry);       //修改背景
            mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.color_999));
            return;
        }
        mTvVerifyCode.setClickable(true);
        mTvVerifyCode.setBackgroundResource(R.drawable.register);
        mTvVerifyCode.setTextColor(mContext.getResources().getColor(R.color.main_blue));

    }

    /**
     * Runs only when the password field loses focus. Empty shows a toast. A value equal to the
     * login name is cleared. A value of 6 or more characters is sent to the server, and the field
     * is cleared if the reply's data is false.
     */
    private void initFocusChangeListener() {
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isFocus) {
                    String strPw = mEtPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(strPw)) {
                        CommonUtil.showSingleToast("密码不能为空");
                    } else {
                        String loginName = et_jjr_login_name.getText().toString().trim();
                        if (TextUtils.equals(loginName, mEtPassword.getText().toString().trim())) {
                            CommonUtil.showSingleToast("密码不可与登录名相同!");
                            mEtPassword.setText("");
                            return;
                        }

                        // Shorter passwords are not sent to the server. conforInfo rejects them
                        // when the form is submitted.
                        if (mEtPassword.getText().toString().length() >= 6) {
                            ApiRef.getDefault().checkLoginPassword(CommonUtil.getRequestBody(new CheckLoginPasswordRequest(mEtPassword.getText().toString())))
                                    .compose(RxSchedulers.<CheckLoginPasswordResponse>io_main())
                                    .subscribe(new RxSubscriber<CheckLoginPasswordResponse>(mContext) {
                                        @Override
                                        protected void _onNext(CheckLoginPasswordResponse checkLoginPasswordResponse) {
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

    @OnClick({R.id.iv_back, R.id.tv_verify_code, R.id.tv_register, R.id.tv_to_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify_code:
                // The raw, untrimmed text is validated here, while enableCodeBtn judges the
                // trimmed text.
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                boolean mobileNum = NumberUtil.isMobileNum(mPhoneNumber);
                if (mobileNum) {
                    queryVerfyCode();
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号！！");
                }
                break;
            case R.id.tv_register:
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                mCode = mEtVerifyCode.getText().toString();
                mPassword = mEtPassword.getText().toString();
                mPassword2 = et_password2.getText().toString();

                jjr_name = et_jjr_name.getText().toString();
                jjr_login_name = et_jjr_login_name.getText().toString();
                // Local validation runs first. Only a valid form reaches the agreement check, and
                // only then is a request sent.
                if (conforInfo()) {
                    if (mCbRule.isChecked()) {
                        queryRegister();
                    } else {
                        // If the box is not ticked, the popup's agree action both sends the
                        // registration and ticks the box, so a retry does not ask again.
                        JJRRegisterPupWindow.showPopwindow(this, new DriverRegisterPupWindow.OnAgreeClickListener() {
                            @Override
                            public void onClick() {
                                queryRegister();
                                mCbRule.setChecked(true);
                            }
                        });
                    }
                }
                break;
            case R.id.tv_to_login:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the fields captured at the last register tap. businessRange is sent as it stands,
     * which is null if no radio button was checked.
     */
    private void queryRegister() {
        RegisterJJRRequest registerUserRequest = new RegisterJJRRequest(jjr_name, jjr_login_name,
                mPhoneNumber, mPassword, mCode,businessRange);
        // Marks the request's device info with platform 1 before it is serialised into the request
        // body.
        registerUserRequest.getDeviceInfo().setPlatform(1);

        ApiRef.getDefault().registerJJR(CommonUtil.getRequestBody(registerUserRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // A successful registration leads straight to a password login with the
                        // same login name and password.
                        login();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Logs in by login name, not by phone number, using the password captured at registration.
     */
    private void login() {
        Observable<LoginResponse> observable = ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(jjr_login_name, mPassword)))
                .compose(RxSchedulers.<LoginResponse>io_main());


        observable.subscribe(new RxSubscriber<LoginResponse>(mContext, true) {
            @Override
            protected void _onNext(LoginResponse baseResposeBean) {
                //保存信息
                SPUtils.put("LOGIN_NAME", jjr_login_name);
                SPUtils.put("PASSWORD", mPassword);
                SPUtils.put("USER_TYPE", "JJR");
                Intent intent = new Intent(mContext, AgentMainActivity.class);

                // The firstRegister flag is set just before the agent main screen opens.
                SPUtils.put("firstRegister", true);

                startActivity(intent);
                // finish removes the sign-up screen, so pressing back from the main screen does
                // not return here.
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * Checks run in a fixed order. The first failure shows its toast and returns false, so the
     * user sees one message at a time. Phone, code and passwords are checked first, then the login
     * name and display name.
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
        // Using <= 5 means at least 6 characters are needed. For example, "12345" has length 5 and
        // is rejected.
        if (mPassword.length() <= 5) {
            CommonUtil.showSingleToast("密码的长度至少6位");
            return false;
        }

        if (mPassword2.length() <= 5) {
            CommonUtil.showSingleToast("密码的长度至少6位");
            return false;
        }

        // Matching is checked only after both passwords pass the length rules, so a short
        // confirmation reports length, not a mismatch.
        if (!mPassword.equals(mPassword2)) {
            CommonUtil.showSingleToast("两次密码输入不一致");
            return false;
        }


        if (TextUtils.isEmpty(jjr_login_name)) {
            CommonUtil.showSingleToast("登录名不能为空");
            return false;
        }

        if (TextUtils.isEmpty(jjr_name)) {
            CommonUtil.showSingleToast("经纪人名字不能为空");
            return false;
        }


        return true;
    }

    /**
     * Requests an SMS code for mPhoneNumber, which onClick has already checked with isMobileNum.
     */
    private void queryVerfyCode() {

        ApiRef.getDefault().sendCodeByPhone(CommonUtil.getRequestBody(new GetCodeRequest(mPhoneNumber, "1")))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("验证码发送成功");
                        // Starts a 60-second countdown on the code button, switching it between
                        // the grey and normal backgrounds.
                        CommonUtil.startCountDownTime(60L, mTvVerifyCode, R.drawable.register_gry, R.drawable.register);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

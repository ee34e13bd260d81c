/*
 * Runs the password login screen: it fills in saved credentials, shows a privacy-policy consent
 * line and the app version, and sends the login request once name, password and consent are given.
 * initView restores state from SPUtils. onViewClicked handles every clickable id, including the
 * debug host switches that write HOST_TYPE and call ApiRef.clearRetrofitManager. Login is sent at
 * once when mCbRule is checked; otherwise showPopwindow asks for consent, and its agree button
 * calls login. On success, login writes LOGIN_NAME and PASSWORD back to SPUtils, and the next
 * initView reads them.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.BuildConfig;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;
import com.dorbelia.tma.goods.ui.agentui.main.activity.JJRRegisterActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PartiActivity;
import com.dorbelia.tma.goods.utils.LoginEngine;

import rx.Observable;

public class PasswordLoginFragment extends BaseFragment {
    /**
     * On a tv_edit_ip click, the text typed here is stored under TYPE_LOCATION_HOST.
     */
    @BindView(R.id.edit_ip)
    EditText mEditIp;
    @BindView(R.id.ll_check_host)
    LinearLayout llCheckHost;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    /**
     * Holds the password: login reads it as the password, and initView fills it from the saved
     * PASSWORD.
     */
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.ck_look_password)
    CheckBox ck_look_password;
    @BindView(R.id.tv_forget_the_password)
    TextView tvForgetThePassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.cb_rule)
    CheckBox mCbRule;
    @BindView(R.id.tv_sale_rual)
    TextView mSaleRual;
    /**
     * Its state after a successful login decides whether the password is saved or cleared.
     */
    @BindView(R.id.ck_remember_passowrd)
    CheckBox ckRememberPassowrd;
    @BindView(R.id.ll_remember_password)
    LinearLayout llRememberPassword;
    /**
     * Mirrors the NET_FREIGHT_TOGGLE preference, which initView reads and the cb_toggle click
     * writes.
     */
    @BindView(R.id.cb_toggle)
    CheckBox mCbToggle;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    /**
     * Captured on the tv_login click and read again by login and its success callback, so the
     * popup's agree button uses the values from the click that opened it.
     */
    private String userName;
    private String password;
    /**
     * Replaced with a new window on each showPopwindow call made while no window is showing.
     */
    private PopupWindow popupWindow;
    private View contentView;


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_password_login;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //如果是debug就能看到切换环境的视图
        if (!BuildConfig.DEBUG) {
            llCheckHost.setVisibility(View.GONE);
        }

        String loginName = ((String) SPUtils.get("LOGIN_NAME", ""));
        String password = ((String) SPUtils.get("PASSWORD", ""));
        etPhoneNumber.setText(loginName);
        etVerifyCode.setText(password);
        // performClick toggles the box instead of setting it, so it ends checked only if the
        // layout starts it unchecked.
        if (!TextUtils.isEmpty(password)) {
            ckRememberPassowrd.performClick();
        }
        initXieYi();
        initVersionCode();

        if ((boolean) SPUtils.get("NET_FREIGHT_TOGGLE", false)) {
            mCbToggle.setChecked(true);
        } else {
            mCbToggle.setChecked(false);
        }
    }

    /**
     * Builds the text 我已阅读并同意隐私政策 with two spans: [0,7) covers str1, is grey and toggles mCbRule
     * when tapped; [7,11) covers str4, is blue and opens HtmlActivity with rual_page3.
     */
    private void initXieYi() {
        String str1 = "我已阅读并同意";
        String str4 = "隐私政策";
        SpannableString spannableInfo = new SpannableString(str1 + str4);
        spannableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (mCbRule.isChecked()) {
                    mCbRule.setChecked(false);
                } else {
                    mCbRule.setChecked(true);
                }
            }
        }, 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2070D3"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "rual_page3");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, str1.length(), str1.length() + str4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight hides the tap flash; append adds to any text the layout
        // already gives the view; LinkMovementMethod is what lets the ClickableSpans receive taps.
        mSaleRual.setHighlightColor(Color.TRANSPARENT);
        mSaleRual.append(spannableInfo);
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reads this app's own versionName from PackageManager and shows it after the label.
     */
    @SuppressLint("SetTextI18n")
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

    /**
     * One handler serves every listed id and dispatches on view.getId().
     */
    @OnClick({R.id.bt_formal, R.id.bt_test, R.id.bt_dev, R.id.tv_edit_ip, R.id.tv_login, R.id.cb_toggle
            , R.id.tv_forget_the_password, R.id.tv_register_jjr, R.id.ll_remember_password, R.id.tv_bah,
            R.id.cb_check_tag, R.id.ck_look_password, R.id.tv_register
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each environment button writes its HOST_TYPE value and then calls
            // ApiRef.clearRetrofitManager; tv_edit_ip first stores the typed host as well.
            case R.id.bt_dev: {
                SPUtils.put("HOST_TYPE", 5);
                CommonUtil.showSingleToast(mContext, "已经切换为开发环境");
                ApiRef.clearRetrofitManager();
                break;
            }
            case R.id.bt_test: {
                SPUtils.put("HOST_TYPE", 2);
                CommonUtil.showSingleToast(mContext, "已经切换为测试环境");
                ApiRef.clearRetrofitManager();
                break;
            }
            case R.id.bt_formal: {
                SPUtils.put("HOST_TYPE", 1);
                CommonUtil.showSingleToast(mContext, "已经切换为正式环境");
                ApiRef.clearRetrofitManager();
                break;
            }
            case R.id.tv_edit_ip: {
                SPUtils.put("HOST_TYPE", 4);
                SPUtils.put("TYPE_LOCATION_HOST", mEditIp.getText().toString());
                CommonUtil.showSingleToast(mContext, "已经切换为手动配置环境");
                ApiRef.clearRetrofitManager();
                break;
            }
            case R.id.tv_forget_the_password: {
                Intent intent = new Intent(mContext, ResetPasswordActivity1.class);
                startActivity(intent);
                break;
            }
            // login_type is written before validation, so it is set even when a check fails; for
            // example, name abc with an empty password shows 请输入密码 and returns.
            case R.id.tv_login: {
                SPUtils.put("login_type", "PASSWORD_LOGIN");
                userName = etPhoneNumber.getText().toString();
                password = etVerifyCode.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    CommonUtil.showSingleToast("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    CommonUtil.showSingleToast("请输入密码");
                    return;
                }
                if (!mCbRule.isChecked()) {
                    showPopwindow();
                    return;
                }
                login();
                break;
            }

            case R.id.tv_bah:
                Intent intentbah = new Intent(mContext, PartiActivity.class);
                intentbah.putExtra("title", "备案号");
                startActivity(intentbah);
                break;

            case R.id.tv_register: {
                Intent intent4 = new Intent(mContext, RegisterActivity.class);
                mContext.startActivity(intent4);
                break;
            }
            case R.id.tv_register_jjr: {
                Intent intent3 = new Intent(mContext, JJRRegisterActivity.class);
                mContext.startActivity(intent3);
                break;
            }
            // The click arrives after the CheckBox has toggled, so isChecked is already the new
            // state; each branch sets that same state again and saves it.
            case R.id.cb_toggle: {
                if (mCbToggle.isChecked()){
                    mCbToggle.setChecked(true);
                    SPUtils.put("NET_FREIGHT_TOGGLE",true);
                    CommonUtil.showSingleToast(mContext,"网络货运开启");
                }else{
                    mCbToggle.setChecked(false);
                    SPUtils.put("NET_FREIGHT_TOGGLE",false);
                    CommonUtil.showSingleToast(mContext,"网络货运关闭");
                }
                break;
            }
            // Tapping the row forwards the tap to the remember checkbox.
            case R.id.ll_remember_password:
                this.ckRememberPassowrd.performClick();
                break;

            // Checked masks the password; unchecked shows it in plain text.
            case R.id.ck_look_password:{
                if (ck_look_password.isChecked()){
                    etVerifyCode.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }else{
                    etVerifyCode.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }
            }
        }
    }

    /**
     * Posts the password login body built from the captured userName and password, composed with
     * RxSchedulers.io_main before subscribing.
     */
    private void login() {
        Observable<LoginResponse> login = ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(userName, password)))
                .compose(RxSchedulers.io_main());
        login.subscribe(new RxSubscriber<LoginResponse>(mContext, true/*是否显示等等图*/) {
            @Override
            protected void _onNext(LoginResponse baseResposeBean) {
                // Only the first role in the response is passed to LoginEngine, together with the
                // typed user name.
                LoginEngine loginEngine = new LoginEngine();
                loginEngine.login((BaseActivity) mContext, baseResposeBean.getData().getRoles().get(0), userName);
                // LOGIN_NAME is always saved; PASSWORD is saved only when remember is checked and
                // is otherwise cleared to empty, so the next initView leaves remember unchecked.
                if (ckRememberPassowrd.isChecked()) {
                    SPUtils.put("LOGIN_NAME", userName);
                    SPUtils.put("PASSWORD", password);
                } else {
                    SPUtils.put("LOGIN_NAME", userName);
                    SPUtils.put("PASSWORD", "");
                }
            }

            // Failures get no extra handling here beyond what RxSubscriber does.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Works as a toggle: a call while the window is showing only dismisses it; otherwise the
     * layout is inflated anew and a fresh window is shown.
     */
    private void showPopwindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.login_privacy_pop, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            //设置可以点击
            popupWindow.setTouchable(true);
            //进入退出的动画
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            // Shown at the bottom of the window that holds tvLogin, with the activity dimmed to
            // alpha 0.4.
            popupWindow.showAtLocation(tvLogin, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.4f;
            getActivity().getWindow().setAttributes(params);

            ImageView ivClose = contentView.findViewById(R.id.iv_close);
            TextView tv_xieyi = contentView.findViewById(R.id.tv_xieyi);
            TextView tv_rule = contentView.findViewById(R.id.tv_rule);
            TextView tv_privacy = contentView.findViewById(R.id.tv_privacy);
            TextView tv_agree = contentView.findViewById(R.id.tv_agree);
            TextView tv_disagree = contentView.findViewById(R.id.tv_disagree);
            // The three text links open HtmlActivity with different HTML_PAGE keys.
            tv_xieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page");
                    intent.setClass(mContext, HtmlActivity.class);
                    startActivity(intent);
                }
            });
            tv_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page2");
                    intent.setClass(mContext, HtmlActivity.class);
                    startActivity(intent);
                }
            });
            tv_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page3");
                    intent.setClass(mContext, HtmlActivity.class);
                    startActivity(intent);
                }
            });
            // Agreeing dismisses the window and logs in directly; mCbRule is left unchanged, so a
            // later tap on tv_login while it is unchecked opens the window again.
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    login();
                }
            });
            tv_disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Every way of closing the window (agree, disagree or an outside touch) passes through
            // here, which restores the window alpha to 1.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                }
            });
        }
    }
}

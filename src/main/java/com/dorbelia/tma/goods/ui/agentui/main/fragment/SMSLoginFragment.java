/*
 * Drives an SMS-code login screen: initView fills the version label, pre-fills the phone field
 * from a stored login name and builds the clickable consent line. onViewClicked dispatches taps by
 * view id: asking for a code posts the phone number and starts a 60-second countdown on the code
 * button, while logging in checks both fields and, if the consent box is unchecked, shows a bottom
 * popup whose agree button calls login() itself. onViewClicked stores phoneNumber and code in
 * fields before login() reads them, so any path into login() must come after that capture.
 */
package com.dorbelia.tma.goods.ui.agentui.main.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.NumberUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.GetCodeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;
import com.dorbelia.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.utils.LoginEngine;

public class SMSLoginFragment extends BaseFragment {
    TextView tvVersionCode;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_sms_login;
    }

    @Override
    public void initPresenter() {

    }

   @Override
    public void initView() {
       // Each init step writes straight into a view field, so those fields must be non-null by the
       // time initView runs.
       initVersionCode();
       initUserName();
       initXieYi();
    }
    EditText etPhoneNumber;

    EditText etVerifyCode;

    CheckBox mCbRule;

    TextView mSaleRual;
    /**
     * Reads the saved LOGIN_NAME preference, with an empty string as the default, and copies it
     * into the phone field only when NumberUtil accepts it as a mobile number, so an empty or
     * non-phone name leaves the field untouched.
     */
    private void initUserName() {
        String userName = (String) SPUtils.get("LOGIN_NAME","");
        boolean isPhone = NumberUtil.isMobileNum(userName);
        if(isPhone){
            etPhoneNumber.setText(userName);
        }

    }
    /**
     * Builds one SpannableString from the consent prefix and the document name and puts two
     * non-overlapping ClickableSpans on it: the prefix toggles the checkbox and the name opens the
     * policy page. With the 7-character prefix and the 4-character name, the ranges are [0, 7) and
     * [7, 11).
     */
    private void initXieYi() {
        String yid = "我已阅读并同意";
        String docName = "隐私政策";
        final SpannableString ss = new SpannableString(yid + docName);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline; the two calls after it
                // replace both, so they must stay after super.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#9B9B9B"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Tapping the prefix text behaves like tapping the checkbox itself.
                if (mCbRule.isChecked()) {
                    mCbRule.setChecked(false);
                } else {
                    mCbRule.setChecked(true);
                }
            }
        }, 0, yid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2070D3"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // The HTML_PAGE extra chooses the page HtmlActivity shows; the popup's privacy
                // link sends this same value.
                intent.putExtra("HTML_PAGE", "rual_page3");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, yid.length(), yid.length() + docName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the background flash that a tapped span would otherwise
        // show.
        mSaleRual.setHighlightColor(Color.TRANSPARENT);
        // append keeps any text already in the view ahead of the spans, so running initXieYi a
        // second time would repeat the whole consent line.
        mSaleRual.append(ss);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // neither span would react.
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());
    }
    private void initVersionCode() {
        // Reads the versionName of the app's own package for the version label.
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }
        tvVersionCode.setText("当前版本号："+info.versionName);
    }
    /**
     * Written on each tv_login tap and read later by login(), including when login() runs from the
     * popup's agree button.
     */
    private String phoneNumber;
    private String code;
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify_code:
                String inputPhone = etPhoneNumber.getText().toString();
                // The code request goes out only when NumberUtil accepts the input as a mobile
                // number; anything else gets the toast in the else branch.
                if (inputPhone != null & NumberUtil.isMobileNum(inputPhone)) {
                    ApiRef.getDefault().sendCodeByName(CommonUtil.getRequestBody(new
                            GetCodeRequest(inputPhone, "11")))
                            .compose(RxSchedulers.<BaseResposeBean>io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean loginRespBean) {
                                    CommonUtil.showSingleToast("发送成功");
                                    // Hands CommonUtil.startCountDownTime 60 seconds, the code
                                    // button and two background drawables, and only after the send
                                    // succeeds.
                                    CommonUtil.startCountDownTime(60L, tvGetVerifyCode, R.drawable.register_gry, R.drawable.register);
                                }

                                // Errors change nothing here, so no countdown starts and the
                                // button stays usable.
                                @Override
                                protected void _onError(String message) {
                                }
                            });
                } else {
                    CommonUtil.showSingleToast("请输入正确的手机号");

                }
                break;
            case R.id.tv_login:
                // login_type is stored before validation, so it is written even when a check below
                // returns early.
                SPUtils.put("login_type","SMS_LOGIN");
                phoneNumber = etPhoneNumber.getText().toString();
                code = etVerifyCode.getText().toString();
                // The checks run in order (empty phone, empty code, unchecked consent), and each
                // failure returns before login(). Unlike the code request, the phone is only
                // checked for emptiness here.
                if (TextUtils.isEmpty(phoneNumber)) {
                    CommonUtil.showSingleToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtil.showSingleToast("请输入验证码");
                    return;
                }
                if (!mCbRule.isChecked()){
                    // With consent unchecked, the popup becomes the way in: agreeing there logs in
                    // without ticking the checkbox.
                    showPopwindow();
                    return;
                }
                login();

                break;
            case R.id.tv_register:
                Intent intent = new Intent(mContext, RegisterActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Posts an SMS login built from the captured phoneNumber and code. On success it passes the
     * first role in the response, together with the phone number, to LoginEngine. get(0) requires
     * a non-empty role list.
     */
    private void login() {
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.smslogin(phoneNumber, code)))
                .compose(RxSchedulers.<LoginResponse>io_main()).subscribe(new RxSubscriber<LoginResponse>(mContext, true) {
                    @Override
                    protected void _onNext(LoginResponse baseResposeBean) {
                        LoginEngine loginEngine = new LoginEngine();
                        loginEngine.login(mContext, baseResposeBean.getData().getRoles().get(0), phoneNumber);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
    TextView tvGetVerifyCode;
    TextView tvLogin;
    TextView tvRegister;
    /** PopupWindow对象 */
    private PopupWindow popupWindow;
    /** 自定义的布局视图 */
    private View contentView;

    /**
     * Works as a toggle: if the popup is already showing it only dismisses it, otherwise it
     * inflates and wires a fresh popup each time.
     */
    private void showPopwindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {

            contentView = LayoutInflater.from(mContext).inflate(R.layout.login_privacy_pop, null);
            popupWindow = new PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setFocusable(true); //设置PopupWindow可获得焦点
            // A non-null background together with outside-touchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);//设置非PopupWindow区域可触摸
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            // Dims the whole activity window to 40% alpha. The dismiss listener below restores it
            // to 1, so every way of closing the popup (agree, disagree, outside tap) undims the
            // window.
            final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.4f;
            getActivity().getWindow().setAttributes(params);

            ImageView ivClose = contentView.findViewById(R.id.iv_close);
            TextView tv_xieyi = contentView.findViewById(R.id.tv_xieyi);
            TextView tv_rule = contentView.findViewById(R.id.tv_rule);
            TextView tv_privacy = contentView.findViewById(R.id.tv_privacy);
            final TextView tv_agree = contentView.findViewById(R.id.tv_agree);
            TextView tv_disagree = contentView.findViewById(R.id.tv_disagree);

            // The three document links differ only in the HTML_PAGE value sent: rual_page,
            // rual_page2 and rual_page3.
            tv_xieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE","rual_page");
                    intent.setClass(mContext, HtmlActivity.class);
                    startActivity(intent);
                }
            });
            tv_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE","rual_page2");
                    intent.setClass(mContext, HtmlActivity.class);
                    startActivity(intent);
                }
            });
            tv_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE","rual_page3");
                    intent.setClass(mContext, HtmlActivity.class);
                    startActivity(intent);
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first fires the listener that restores the window alpha before
                    // the login request starts.
                    popupWindow.dismiss();
                    login();
                }
            });
            tv_disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                }
            });

        }
    }

}

/*
 * Driver settings screen. It shows the stored main and spare phone numbers and the WeChat binding
 * state passed in as intent extras. It labels the title by comparing the configured driver API
 * host with fixed values. Click handling covers logout, WeChat bind or unbind, password and phone
 * changes, account closure, update checks and privacy pages. Two bus keys carry results back in:
 * "AUTHCODE" supplies a WeChat authorization code for binding, and "closeAccount" supplies the
 * verification code that finally closes the account. Closure is a two-stage flow: a confirmation
 * dialog opens the code-entry screen, and the server call only runs when a code comes back on the
 * bus.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baseapp.ActivityManager;
import com.belrovio.baseapp.BaseApplication;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.ZhuXiaoZhangHaoRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.BindWechatRequest;
import com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.utils.UpdateUtils;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * 设置
 */
public class DriverMySettingActivity extends BaseActivity {




    @BindView(R.id.btn_exit_application)
    Button btnExitApplication;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.layout_testing)
    LinearLayout layoutTesting;
    @BindView(R.id.linear_psd_setup)
    LinearLayout linear_psd_setup;//密码设置
    @BindView(R.id.tv_bind_status)
    TextView tv_bind_status;//微信绑定状态
    @BindView(R.id.tv_phone)
    TextView tv_phone;//手机号
    @BindView(R.id.tv_spare_phone)
    TextView tv_spare_phone;//备用手机号

    /**
     * Main and spare numbers are read once from SharedPreferences in initView; the spare one is
     * also forwarded to the spare-phone screen.
     */
    private String phoneNumber;
    private String AlterPhone;

    /**
     * Only the exact value "1" counts as bound; any other value, including null when the extra is
     * absent, sends the click into the authorization branch.
     */
    private String ifBindWechat;//微信是否绑定
    private String nickName;    //微信昵称

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_driver_my_setting;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        setTitle("设置");
        // Listeners are registered before the views are filled; they stay active for as long as
        // the base class's RxManager keeps them.
        initCallback();


         phoneNumber = (String) SPUtils.get("DRIVER_MOBILE", "");//手机号
         AlterPhone = (String) SPUtils.get("DRIVER_ALTER_MOBILE", "");//备用手机号


        tv_phone.setText("" + phoneNumber);
        tv_spare_phone.setText("" + AlterPhone);

        ifBindWechat = getIntent().getStringExtra("ifBindWechat");
        nickName = getIntent().getStringExtra("nickName");
        // The nickname, not ifBindWechat, decides the label, so a missing or empty nickname shows
        // the unbound text.
        tv_bind_status.setText(TextUtils.isEmpty(nickName) ? "尚未绑定" : nickName);

        // Each branch is an exact, case-sensitive string match on the host; any host that matches
        // none of the four falls through to the manual-configuration title.
        if (ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("http://10.0.161.101:21032/")) {
            tvTitle.setText("设置(测试环境)");

        } else if(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("Http://10.0.161.30:21022/")){
            tvTitle.setText("设置(开发环境)");
        }
        else if(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("http://203.0.113.130:49980/v1/")){
            tvTitle.setText("设置(UAT环境)");
        }
        else if(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("https://logistics.example:4445/api/")){
            tvTitle.setText(R.string.configuratio);
        }
        else{
            tvTitle.setText("设置(手动配置环境)");
        }
    }

    private void initCallback() {
        // The String delivered under "AUTHCODE" is treated as the WeChat authorization code and
        // sent straight to bindWechat.
        mRxManager.on("AUTHCODE", new Action1<String>() {
            @Override
            public void call(String o) {
                Log.e("微信授权成功", "code received");
                bindWechat(o);
            }
        });
        // The String delivered under "closeAccount" is used as the verification code for the
        // closure request.
        mRxManager.on("closeAccount", new Action1<String>() {
            @Override
            public void call(String o) {

                closeAccount(o);
            }
        });
    }



    /**
     * Sends the verification code to the close-account endpoint. On success it shows a dialog that
     * has no cancel button and cannot be dismissed by touching outside or by back. Its only exit
     * starts the login screen, clears the local session with logOut, and then finishes every
     * activity the ActivityManager tracks. A failed call does nothing visible here.
     */
    private void closeAccount(String code) {
        ZhuXiaoZhangHaoRequest request = new ZhuXiaoZhangHaoRequest();
        request.setVerifyCode(code);
        ApiRef.getDefault().closeAccount(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean t) {
                        BasicDialog basicDialog = new BasicDialog(mContext);
                        basicDialog.setMyContent("该账号已注销");
                        basicDialog.noCancle();
                        basicDialog.setCanceledOnTouchOutside(false);
                        basicDialog.setCancelable(false);
                        basicDialog.setListener(new BasicDialog.ClickListener() {
                            @Override
                            public void agreeClick() {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
                                CommonUtil.logOut(mContext);
                                ActivityManager.getAppManager().finishAllActivity();
                            }
                        });
                        basicDialog.show();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.btn_exit_application,
            R.id.linear_psd_setup, R.id.ll_zhuxiao, R.id.ll_bind_status, R.id.LL_privacy, R.id.layout_updata,
            R.id.ll_change_phone, R.id.ll_spare_phone, R.id.LL_privacy_policy,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.btn_exit_application://退出
                // The push alias is removed asynchronously and its callback only logs. The session
                // is cleared, all activities are finished and login is started without waiting for
                // that callback.
                PushAgent mPushAgent = PushAgent.getInstance(this);
                mPushAgent.deleteAlias("1#" + userId, "Driver", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.e("别名", s);
                    }
                });
                CommonUtil.logOut(mContext);
                ActivityManager.getAppManager().finishAllActivity();
                startActivity(LoginActivity.class);
                break;
            case R.id.LL_privacy://隐私设置
                startActivity(PrivacySettingActivity.class);
                break;
            case R.id.layout_updata://检查更新
                UpdateUtils.checkUpdate1(mContext);
                break;
            case R.id.ll_bind_status:  //绑定微信
                // The install check comes before the bound/unbound split, so even unbinding is
                // refused when WeChat is not installed.
                if (!BaseApplication.getWxapi().isWXAppInstalled()) {
                    CommonUtil.showSingleToast("请先安装微信app!!!");
                    return;
                }
                if (TextUtils.equals(ifBindWechat, "1")) {//已绑定
                    showUnbindDialog();
                } else {
                    // Starts WeChat authorization with the user-info scope; the resulting code is
                    // expected back through the "AUTHCODE" listener registered in initCallback,
                    // which then calls bindWechat.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_auth_app";
                    BaseApplication.getWxapi().sendReq(req);
                }

                break;
            case R.id.linear_psd_setup://密码设置
                Intent intent1 = new Intent(mContext, ResetPasswordActivity1.class);
                intent1.putExtra("flag", "UpdatePsd");
                startActivity(intent1);
                break;
            case R.id.ll_change_phone://更换手机号
                Intent intent2 = new Intent(mContext, ChangePhoneCodeActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_spare_phone://更换备用手机号
                Intent intent3 = new Intent(mContext, SparePhoneCodeActivity.class);
                // Passes the spare number read in initView, so the next screen sees the value
                // loaded when this screen opened.
                intent3.putExtra("sparePhone", ""+AlterPhone);
                startActivity(intent3);
                break;
            case R.id.ll_zhuxiao:
                showZhuXiaoDialog();

                break;
            case R.id.LL_privacy_policy://隐私政策
                // HtmlActivity is given a page key under "HTML_PAGE" instead of a URL; the key
                // chooses which page it shows.
                Intent i = new Intent();
                i.putExtra("HTML_PAGE", "rual_page3");
                i.setClass(mContext, HtmlActivity.class);
                startActivity(i);
                break;
            default:
        }
    }

    /**
     * Confirmation before unbinding; unBindWechat runs only when the agree button is pressed.
     */
    private void showUnbindDialog() {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setMyContent("提示", "解除绑定后,您将无法使用此微信账号作为收款账户!", "解除绑定", "取消");
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                unBindWechat();
            }
        });
        dialog.show();
    }

    /**
     * Builds the bind request from the authorization code. On success it toasts and finishes this
     * screen, so the bind status shown here is never refreshed in place; reopening the screen is
     * what shows the new state.
     */
    private void bindWechat(String code) {
        BindWechatRequest request = new BindWechatRequest(code);
        ApiRef.getDefault().bindWechat(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("绑定成功！");
                        finish();
                    }

                    @Override
                    protected void _onError(String error) {

                    }
                });
    }

    /**
     * Unbinding sends a plain BaseRequestBean with no extra fields. On success it toasts and
     * closes the screen, like bindWechat.
     */
    private void unBindWechat() {
        BaseRequestBean requestBean = new BaseRequestBean();
        ApiRef.getDefault().unBindWechat(CommonUtil.getRequestBody(requestBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("解绑成功！");
                        finish();
                    }

                    @Override
                    protected void _onError(String error) {

                    }
                });
    }

    /**
     * First step of account closure: agreeing only opens the phone-code screen; the server call
     * waits until a code returns under "closeAccount".
     */
    private void showZhuXiaoDialog() {
        BasicDialog basicDialog = new BasicDialog(mContext);
        basicDialog.setMyContent("注销账号后,账号将被作废不可在登录,您确定要注销账号?");
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                canZhuXiao();

            }
        });
        basicDialog.show();
    }


    private void canZhuXiao() {

        Intent intent = new Intent(mContext, ZhuXiaoZhangHaoPhoneCodeActivity.class);
        startActivity(intent);

    }


    private void showCheckDialog(String str) {
        BasicDialog basicDialog = new BasicDialog(mContext);
        basicDialog.setMyContent("有" + str + "点卡，注销后，点卡余额不可消费不可转移，确认注销？");
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                Intent intent = new Intent(mContext, ZhuXiaoZhangHaoPhoneCodeActivity.class);
                startActivity(intent);
            }
        });
        basicDialog.show();
    }


}

/*
 * Settings screen with four rows, all handled by one click method. They open the password-reset
 * screen, open the privacy page, close the account after a server check and a confirmation dialog,
 * or log out. Closing the account and logging out both end in toLogin, which runs only from a
 * request's _onNext. Every request sends a bare BaseRequestBean body and is composed with io_main
 * before subscribing.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.belrovio.base.BaseActivity;
import com.belrovio.baseapp.ActivityManager;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.ResetPasswordActivity1;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import butterknife.OnClick;

/**
 * 经纪人设置：修改密码、隐私政策、注销账号、退出登录
 */
public class AngentMysettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("设置");
    }

    /**
     * Each id listed here needs a matching case below; an id without a case is bound but does
     * nothing when tapped.
     */
    @OnClick({R.id.linear_psd_setup, R.id.LL_privacy_policy, R.id.ll_zhuxiao, R.id.btn_exit_application})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_psd_setup:
                // The extra's key and value must match what ResetPasswordActivity1 reads.
                startActivity(new Intent(mContext, ResetPasswordActivity1.class).putExtra("flag", "UpdatePsd"));
                break;
            case R.id.LL_privacy_policy:
                startActivity(new Intent(mContext, HtmlActivity.class).putExtra("HTML_PAGE", "rual_page3"));
                break;
            case R.id.ll_zhuxiao:
                // This is a two-step flow. closeAccountCheck_j runs first, and the confirmation
                // dialog is built only when that check reaches _onNext. The closing request itself
                // is sent only after the user confirms.
                ApiRef.getDefault().closeAccountCheck_j(CommonUtil.getRequestBody(new BaseRequestBean()))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean bean) {
                                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                                builder.setContent("注销后账号将无法恢复，确定注销吗？");
                                // The button roles run against their labels: the positive button
                                // carries 取消 and only dismisses, while 确定 on the negative button
                                // closes the account.
                                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        closeAccount();
                                    }
                                });
                                builder.create().show();
                            }
                        });
                break;
            case R.id.btn_exit_application:
                // toLogin runs only after the server logout reaches _onNext, so this handler does
                // not clear the local session if that callback never runs.
                ApiRef.getDefault().logout(CommonUtil.getRequestBody(new BaseRequestBean()))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean bean) {
                                toLogin();
                            }
                        });
                break;
        }
    }

    /**
     * Sends the actual close request. It is called only from the dialog's 确定 button, after the
     * check call succeeded.
     */
    private void closeAccount() {
        ApiRef.getDefault().closeAccount_j(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        CommonUtil.showSingleToast("该账号已注销");
                        toLogin();
                    }
                });
    }

    /**
     * The order matters: CommonUtil.logOut runs first, then the tracked activities are finished,
     * and LoginActivity is started last so it is not among those finished.
     */
    private void toLogin() {
        CommonUtil.logOut(mContext);
        ActivityManager.getAppManager().finishAllActivity();
        startActivity(LoginActivity.class);
    }
}

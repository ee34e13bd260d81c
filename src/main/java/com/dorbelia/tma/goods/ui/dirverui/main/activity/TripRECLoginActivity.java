/*
 * Shows a confirm screen for a scanned login code and, once the user confirms, sends that code to
 * the server. initView reads the code from the "qrCodeKey" intent extra and at once calls
 * hasLogin, which changes the notice and button labels to rebind wording when the server reports
 * "1". The confirm button calls login only when the key is non-empty. On a successful response
 * login shows a toast and closes the screen. The back and cancel buttons close it without any
 * request.
 */
package com.dorbelia.tma.goods.ui.dirverui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.QrcodeLoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckScanLoginResponse;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 行车助手登录界面
 */
public class TripRECLoginActivity extends BaseActivity {


    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_unlogin)
    TextView tvUnlogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Set once in initView and read only by onViewClicked and login; it is null when the intent
     * has no "qrCodeKey" extra.
     */
    private String qrCodeKey;//登录用的扫码结果

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_triprec_login;
    }

    @Override
    public void initView() {
        qrCodeKey = getIntent().getStringExtra("qrCodeKey");
        // The status check starts without waiting for the user and does not use qrCodeKey, so it
        // runs even when the key is missing.
        hasLogin();
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_unlogin})
    public void onViewClicked(View view) {
        // Back and cancel both just finish(); confirm is the only branch that sends the key to the
        // server.
        switch (view.getId()) {
            case R.id.iv_back://左上角返回
                finish();
                break;
            case R.id.tv_login://确定登录
                // TextUtils.isEmpty is true for both null and "", so a missing extra also ends
                // here: a toast is shown and the screen stays open.
                if (!TextUtils.isEmpty(qrCodeKey))
                    login();
                else
                    CommonUtil.showSingleToast("登录信息为空!");
                break;
            case R.id.tv_unlogin://取消登录
                finish();
                break;
        }
    }


    /**
     * 是否登录
     */
    private void hasLogin() {
        // The check sends a bare BaseRequestBean, not qrCodeKey, so its answer does not depend on
        // which code was scanned.
        ApiRef.getDefault()
                .checkScan(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckScanLoginResponse>(mContext) {
                    @Override
                    protected void _onNext(CheckScanLoginResponse bean) {
                        // Only data exactly equal to "1" switches the wording; a null bean, empty
                        // data or any other value such as "0" keeps the layout's default texts.
                        // The buttons keep their actions either way, so "确定换绑" still calls
                        // login().
                        if (bean != null && !TextUtils.isEmpty(bean.getData()) && TextUtils.equals(bean.getData(), "1")) {
                            tvNotice.setText("您的账号已绑定其他设备,是否需要更换绑定到当前设备?");
                            tvLogin.setText("确定换绑");
                            tvUnlogin.setText("取消换绑");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed check is only handed to the base handler; the default wording
                        // stays and confirm still works.
                        super._onError(message);
                    }
                });
    }

    /**
     * 登录
     */
    private void login() {
        ApiRef.getDefault()
                .qrcodeLogin(CommonUtil.getRequestBody(new QrcodeLoginRequest(qrCodeKey)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        // Any response that reaches _onNext counts as success; the bean's fields
                        // are not read before the toast and finish().
                        CommonUtil.showSingleToast("授权成功");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the screen is not finished, so the user can tap confirm
                        // again, which sends a new request.
                        super._onError(message);
                    }
                });
    }
}

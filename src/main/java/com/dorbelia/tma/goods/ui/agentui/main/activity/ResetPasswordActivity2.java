/*
 * Reads a new password twice, checks it, and sends it to the setPassword call together with the
 * phone number and code extras from the launching intent. A successful response shows a toast and
 * closes the screen.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.ResetPasswordRequest;

import butterknife.BindView;
import butterknife.OnClick;

/************************************************
 * 功能：       重置密码2：用上一步的手机号和验证码设置新密码
 ************************************************/
public class ResetPasswordActivity2 extends BaseActivity {
    /**
     * Filled and cleared by the generated ResetPasswordActivity2_ViewBinding.
     */
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_password2;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("设置新密码");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        String password = etPassword.getText().toString();
        // The length counts characters: 12345 is rejected, while 123456 passes.
        if (password.length() < 6) {
            CommonUtil.showSingleToast("密码的长度至少6位");
            return;
        }
        // Compares the second entry with the first; a mismatch stops before any request is sent.
        if (!TextUtils.equals(password, etPassword2.getText().toString())) {
            CommonUtil.showSingleToast("两次密码输入不一致");
            return;
        }
        // A missing phoneNumber or code extra is sent as null, because getStringExtra returns null
        // for an absent key.
        ApiRef.getDefault().setPassword(CommonUtil.getRequestBody(new ResetPasswordRequest(getIntent().getStringExtra("phoneNumber"), password, getIntent().getStringExtra("code"))))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("密码设置成功");
                        finish();
                    }
                });
    }
}

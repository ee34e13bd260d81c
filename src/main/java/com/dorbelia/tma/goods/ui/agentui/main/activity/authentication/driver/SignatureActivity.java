/*
 * Shows the agreement for the current user and, when the sign button is tapped, opens the drawing
 * screen for a result. When that result is RESULT_OK, the file it names under PATH is uploaded
 * through UploadUserInfoUtils with type 11. A successful upload shows a toast and closes the
 * screen.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.Intent;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadUserInfoUtils;

/**
 * The last step of the combined certification: the driver reads the agreement, signs by hand, and
 * the signature is uploaded as the driver's signature picture (type "11"); then the screen closes.
 */
public class SignatureActivity extends BaseActivity {
    /**
     * Matches the drawing screen's result in onActivityResult.
     */
    private static final int SIGNATURE_REQUEST_CODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_ju_jian_xie_yi_signature;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("签名");
        // userId is not declared in this class and is inherited from BaseActivity.
        JuJianXieYiActivity.load(this, findViewById(R.id.wv), "0", userId);
        // Fully qualified because this class shares the simple name SignatureActivity with the
        // drawing screen.
        findViewById(R.id.tv_sign).setOnClickListener(v -> startActivityForResult(new Intent(mContext,
                com.dorbelia.tma.goods.widget.signature.SignatureActivity.class), SIGNATURE_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other request codes, and cancelled results, are ignored.
        if (requestCode != SIGNATURE_REQUEST_CODE || resultCode != RESULT_OK) return;
        UploadUserInfoUtils.Upload(mContext, data.getStringExtra("PATH"), new UploadUserInfoUtils.uploadListener() {
            @Override
            public void onSuccess(UploadRegisterResponse response) {
                CommonUtil.showSingleToast("签署成功");
                finish();
            }

            @Override
            public void onFail(String error) {
            }
        }, "11");
    }
}

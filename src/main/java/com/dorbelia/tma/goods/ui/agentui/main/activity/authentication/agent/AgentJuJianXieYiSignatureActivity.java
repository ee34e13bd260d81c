/*
 * Shows the agreement page in a web view and, when the sign button is tapped, starts the signature
 * screen for a result. When that screen returns RESULT_OK, the image file it names under PATH is
 * uploaded. The value the upload returns becomes the only field set on a SaveAgentInfoRequest,
 * which is posted to qianMing_J. A successful reply shows a toast and closes this screen.
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.agent;

import android.content.Intent;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.SaveAgentInfoRequest;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.dorbelia.tma.goods.widget.signature.SignatureActivity;

/**
 * The broker's agreement, to be signed before work: "签名并签订" takes a hand signature, uploads it
 * and saves it as the broker's signature; then the screen closes.
 */
public class AgentJuJianXieYiSignatureActivity extends BaseActivity {
    /**
     * Ties the result handled in onActivityResult to the signature request.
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
        setTitle("居间协议签署");
        // The page is loaded with the fixed arguments 0 and 0.
        JuJianXieYiActivity.load(this, findViewById(R.id.wv), "0", "0");
        findViewById(R.id.tv_sign).setOnClickListener(v -> startActivityForResult(new Intent(mContext, SignatureActivity.class), SIGNATURE_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature, or the result of any other request, is ignored.
        if (requestCode != SIGNATURE_REQUEST_CODE || resultCode != RESULT_OK) return;
        UploadImageUtils.Upload(data.getStringExtra("PATH"), new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String resultData) {
                SaveAgentInfoRequest request = new SaveAgentInfoRequest();
                // The resultData from the upload is stored as the signature picture.
                request.setSignaturePic(resultData);
                ApiRef.getDefault().qianMing_J(CommonUtil.getRequestBody(request))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean bean) {
                                CommonUtil.showSingleToast("签署成功");
                                // The screen closes only after the server call succeeds.
                                finish();
                            }
                        });
            }

            @Override
            public void onFail(String errorInfo) {
            }
        });
    }
}

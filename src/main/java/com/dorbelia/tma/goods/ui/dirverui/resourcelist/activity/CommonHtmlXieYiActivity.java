/*
 * Shows one agreement document in a WebView, chosen by the "type" intent extra. Values "1" to "4"
 * each set a title and fetch HTML from their own endpoint, and any other value shows a dialog
 * whose only button closes the screen. Type 1 uses both ownerId and publishId, type 2 uses
 * publishId, type 3 uses ownerId and type 4 uses neither. Every fetch renders its result through
 * loadDataWithBaseURL.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CommitmentRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.OwnerAgreementRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PublishTransAgreementRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.ConmmitmentResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerAgreementResponse;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.ResponseBody;

import rx.Subscriber;

public class CommonHtmlXieYiActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView mWv;
    private String type;
    private String publishId;
    private String ownerId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_html_xieyi;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // JavaScript and network images are turned on for the fetched HTML. The mixed-content
        // setting exists only from Lollipop, hence the version check.
        WebSettings settings = mWv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The extras are read as strings. A missing "type" is null, and because TextUtils.equals
        // accepts null, it falls through to the dialog branch.
        type = getIntent().getStringExtra("type");
        publishId = getIntent().getStringExtra("publishId");
        ownerId = getIntent().getStringExtra("ownerId");
        if (TextUtils.equals(type, "1")) {
            setTitle("承运须知及运输要求");
            showOwnerAgreement();
        } else if (TextUtils.equals(type, "2")) {
            setTitle("货物运输合同");
            showTransAgreement();
        } else if (TextUtils.equals(type, "3")) {
            setTitle("承诺书");
            showCommitment();
        } else if (TextUtils.equals(type, "4")) {
            setTitle("委托收款协议");
            showWeiTuoShouKuan();
        } else {
            // The dialog has no cancel button and cannot be cancelled with back, so the confirm
            // click, which finishes the activity, is the only way out.
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.setMyContent("无法查看该合同");
            dialog.noCancle();
            dialog.hideTitle();
            dialog.setCancelable(false);
            dialog.show();
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }

    }

    //承运须知及运输要求
    private void showOwnerAgreement() {
        // A failed request in this handler and the next two shows a short message, and the
        // WebView stays blank.
        ApiRef.getDefault().findOwnerAgreement(CommonUtil.getRequestBody(new OwnerAgreementRequest(ownerId, publishId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<OwnerAgreementResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                    }

                    @Override
                    public void onNext(OwnerAgreementResponse response) {
                        // The content is rendered as HTML with a null base URL, so relative links
                        // and image paths in it have no page address to resolve against.
                        String string = response.getData().getProtocolContent();
                        mWv.loadDataWithBaseURL(null, string, "text/html", "utf-8", null);
                    }
                });
    }

    //货物运输合同
    private void showTransAgreement() {
        ApiRef.getDefault().publishTransAgreement(CommonUtil.getRequestBody(new PublishTransAgreementRequest(publishId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            String string = s.string();
                            mWv.loadDataWithBaseURL(null, string, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    //承诺书
    private void showCommitment() {
        ApiRef.getDefault().findCommitmentByOwnerId(CommonUtil.getRequestBody(new CommitmentRequest(ownerId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ConmmitmentResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                    }

                    @Override
                    public void onNext(ConmmitmentResponse response) {
                        String string = response.getData().getCommitmentContent();
                        mWv.loadDataWithBaseURL(null, string, "text/html", "utf-8", null);
                    }
                });
    }

    private void showLoadError() {
        Toast.makeText(CommonHtmlXieYiActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    //货运委托收款协议
    private void showWeiTuoShouKuan() {
        // Uses RxSubscriber instead of a plain Subscriber, so errors go through that class and not
        // showLoadError. The request carries a newly built BaseRequestBean and no intent ids.
        ApiRef.getDefault().weiTuoShouKuanXieYi_html(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ResponseBody>(mContext) {
                    @Override
                    public void _onNext(ResponseBody s) {
                        try {
                            String string = s.string();
                            mWv.loadDataWithBaseURL(null, string, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

}

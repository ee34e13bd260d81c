/*
 * Fetches an HTML transport agreement for the deliveryId in the intent and shows it in a
 * JavaScript-enabled WebView. The request is a XieyiRequest with deliveryId and the fixed value
 * "2", and the raw response body is loaded into the WebView as text. An empty deliveryId opens a
 * non-cancelable dialog whose only button closes the screen; a failed request shows a toast.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.XieyiRequest;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class YunShuXieYiActivity extends BaseActivity {
    WebView mWv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yunshuxieyili;
    }

    @Override
    public void initPresenter() {

    }

    private String deliveryId;

    @Override
    public void initView() {
        setTitle("运输协议");
        WebSettings webSettings = mWv.getSettings();
        webSettings.setJavaScriptEnabled(true);  //允许js代码
        // Network images are allowed, and on API 21 and later mixed content is always allowed so
        // http resources inside the page still load.
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        deliveryId = getIntent().getStringExtra("deliveryId");
        if (TextUtils.isEmpty(deliveryId)) {
            // Cancel is hidden and back is disabled, so the agree button, which finishes the
            // activity, is the only way out.
            BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.setMyContent("无法查看该协议");
            basicDialog.noCancle();
            basicDialog.hideTitle();
            basicDialog.setCancelable(false);
            basicDialog.show();
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }
        ApiRef.getDefault().getYunShuXieYi(CommonUtil.getRequestBody(new XieyiRequest(deliveryId, "2")))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "协议加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body; if it throws IOException the stack
                            // trace is printed and the WebView stays blank.
                            String html = responseBody.string();
                            // With a null base URL, relative links in the HTML do not resolve
                            // against any server, so the page should use absolute URLs.
                            mWv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

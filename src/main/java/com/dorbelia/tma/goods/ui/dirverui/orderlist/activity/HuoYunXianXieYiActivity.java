/*
 * Shows a delivery's protection-service agreement as HTML that the server returns for the delivery
 * id, in a WebView. With no id it shows a dialog that can't be cancelled and that closes the
 * screen on confirm. The request is sent in either case, and load failures show a toast.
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
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.ResponseBody;

import rx.Subscriber;

public class HuoYunXianXieYiActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView mWv;

    private String deliveryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huoyunxian_xieyi;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("安心运服务协议");
        WebSettings webSettings = mWv.getSettings();
        //设置WebView属性,能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        // Network images stay allowed; from Lollipop (API 21) on, http content may also load
        // inside the page.
        webSettings.setBlockNetworkImage(false);//允许从网络加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        deliveryId = getIntent().getStringExtra("deliveryId");
        // The dialog has no cancel button and can't be dismissed with back, so confirming is the
        // only way out, and it finishes the activity.
        if (TextUtils.isEmpty(deliveryId)) {
            BasicDialog dialog = new BasicDialog(mContext);
            dialog.setMyContent("无法查看该协议");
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
        ApiRef.getDefault().
                insuranceAgreementForDriver(CommonUtil.getRequestBody(new DispatchListDetailRequest(deliveryId))).
                compose(RxSchedulers.io_main()).
                subscribe(new Subscriber<ResponseBody>() {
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
                            // Reads the whole body into a string; a read failure lands in the
                            // catch below.
                            String html = responseBody.string();

                            // With a null base URL, relative links in the HTML have no server to
                            // resolve against.
                            mWv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "协议加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }
}

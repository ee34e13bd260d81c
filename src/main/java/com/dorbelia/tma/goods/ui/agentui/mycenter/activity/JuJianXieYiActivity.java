/*
 * Fills the wv WebView with an agreement page. initView chooses between the agmFlag "4" request
 * and the brokerId/driverId request. Both requests pass through show, which reads the raw response
 * body. load and show are static and take the WebView as a parameter, so they hold no activity
 * state.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.XieYiSeeRequest;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;

/**
 * Shows the agreement between the broker and driver ids of the intent ("0" for the blank text), or
 * for agmFlag "4" the consignment agreement (委托收款协议).
 */
public class JuJianXieYiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ju_jian_xie_yi;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("协议管理");
        // Comparing from the literal's side means a missing agmFlag extra, which reads as null,
        // falls through to the else branch.
        if ("4".equals(getIntent().getStringExtra("agmFlag"))) {
            setTitle("委托收款协议");
            show(findViewById(R.id.wv), ApiRef.getDefault().weiTuoShouKuanXieYi_html(CommonUtil.getRequestBody(new BaseRequestBean())));
        } else {
            // If either id extra is missing, it is passed on as null inside XieYiSeeRequest.
            load(this, findViewById(R.id.wv), getIntent().getStringExtra("brokerId"), getIntent().getStringExtra("driverId"));
        }
    }

    /** Loads the agreement's HTML into the view. */
    public static void load(BaseActivity activity, WebView wv, String brokerId, String driverId) {
        show(wv, ApiRef.getDefault().xieYiPic(CommonUtil.getRequestBody(new XieYiSeeRequest(brokerId, driverId))));
    }

    /** A failure leaves the view blank and says so; a refusal (the answer envelope, not a page) shows its message. */
    private static void show(WebView wv, Observable<ResponseBody> page) {
        page.compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtil.showSingleToast("协议加载失败");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole body in one go, and an OkHttp body cannot
                            // be read a second time.
                            String html = body.string();
                            // Only the first character is checked. A body starting with "{" is
                            // taken as a JSON answer, and anything else, including an empty body,
                            // goes to the WebView.
                            if (html.startsWith("{")) {
                                CommonUtil.showSingleToast(new Gson().fromJson(html, BaseResposeBean.class).getMsg());
                            } else {
                                // With a null base URL, relative links in the page do not resolve
                                // against any server.
                                wv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

/*
 * Runs the check in two steps that share one request object. initView sends the request to
 * getLiveHtml and renders the returned HTML. Each tap on tv_result sends the same request to
 * getLiveResult. Only that second call decides whether the screen closes.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.text.TextUtils;
import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LiveHtmlRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveHtmlRsponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveResultRsponse;

/**
 * 福建实名认证 (liveCode "1"): shows the channel's verification page, then asks for its result;
 * a liveResult of "1" passes and closes the screen.
 */
public class FuJianLiveActivity extends BaseActivity {
    /**
     * Built once in initView from the launching intent's extras and reused by queryResult, so the
     * result query names the same liveCode, channelCode and sysCompanyId as the page that was
     * shown.
     */
    private LiveHtmlRequest request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fu_jian_live;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("实名认证");
        request = new LiveHtmlRequest(getIntent().getStringExtra("liveCode"),
                getIntent().getStringExtra("channelCode"), getIntent().getStringExtra("sysCompanyId"));
        WebView webView = findViewById(R.id.web_view);
        // Enabled before any content loads, so scripts inside the returned HTML can run.
        webView.getSettings().setJavaScriptEnabled(true);
        ApiRef.getDefault()
                .getLiveHtml(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LiveHtmlRsponse>(mContext, true) {
                    @Override
                    protected void _onNext(LiveHtmlRsponse response) {
                        // The page arrives as an HTML string in the response data, so it is loaded
                        // as data rather than fetched by URL.
                        webView.loadDataWithBaseURL(null, response.getData(), "text/html", "utf-8", null);
                    }
                });
        // The result is queried only when the user taps, after finishing the check in the page;
        // each tap sends a fresh request.
        findViewById(R.id.tv_result).setOnClickListener(v -> queryResult());
    }

    private void queryResult() {
        ApiRef.getDefault()
                .getLiveResult(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LiveResultRsponse>(mContext, true) {
                    @Override
                    protected void _onNext(LiveResultRsponse response) {
                        // A null data object and any liveResult other than "1" both count as not
                        // passed; TextUtils.equals treats a null liveResult as a mismatch too.
                        if (response.getData() != null && TextUtils.equals(response.getData().getLiveResult(), "1")) {
                            CommonUtil.showSingleToast("认证通过");
                            finish();
                        } else {
                            // With no data the envelope's msg is shown, otherwise the data's own
                            // msg, and the screen stays open for another try.
                            CommonUtil.showSingleToast(response.getData() == null ? response.getMsg() : response.getData().getMsg());
                        }
                    }
                });
    }
}

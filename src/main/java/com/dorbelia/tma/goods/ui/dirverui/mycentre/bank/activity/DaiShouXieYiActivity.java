/*
 * Sends the brokerId extra in an AcceptBrokerRequest, then writes the returned page into the
 * layout's WebView; the screen stays blank until that call answers.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.WeiTuoXieYiSeeResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.AcceptBrokerRequest;

/** The collection agreement (代收协议) with the order's collecting broker (extra brokerId), read only. */
public class DaiShouXieYiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_daishou_xieyi;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("代收协议");
        // Declared final so that the subscriber below can write into it once the call returns.
        final WebView webView = findViewById(R.id.web_view);
        AcceptBrokerRequest request = new AcceptBrokerRequest();
        request.setBrokerId(getIntent().getStringExtra("brokerId"));
        // The request travels as a body built by CommonUtil.getRequestBody, and an absent extra is
        // sent as a null brokerId.
        ApiRef.getDefault().daiShouXieYi_html(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<WeiTuoXieYiSeeResponse>io_main())
                .subscribe(new RxSubscriber<WeiTuoXieYiSeeResponse>(mContext) {
                    @Override
                    protected void _onNext(WeiTuoXieYiSeeResponse response) {
                        // The data string is loaded as UTF-8 HTML with no base URL, so relative
                        // links inside it cannot resolve against any server address.
                        webView.loadDataWithBaseURL(null, response.getData(), "text/html", "utf-8", null);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}

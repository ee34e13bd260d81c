package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.XieYiSeeRequest;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Subscriber;

/** Shows the agreement between the broker and driver ids of the intent ("0" for the blank text). */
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
        load(this, findViewById(R.id.wv), getIntent().getStringExtra("brokerId"), getIntent().getStringExtra("driverId"));
    }

    /** Loads the agreement's HTML into the view; a failure leaves it blank. */
    public static void load(BaseActivity activity, WebView wv, String brokerId, String driverId) {
        ApiRef.getDefault().xieYiPic(CommonUtil.getRequestBody(new XieYiSeeRequest(brokerId, driverId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            wv.loadDataWithBaseURL(null, body.string(), "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

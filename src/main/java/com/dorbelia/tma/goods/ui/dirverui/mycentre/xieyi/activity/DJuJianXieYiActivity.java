/*
 * Shows one agreement as HTML fetched from the server for the broker and driver ids passed in the
 * intent, and lets the user sign or end it depending on the agmFlag extra. initView sets up the
 * WebView, labels or hides the action button from agmFlag, warns and closes when an id is missing,
 * and loads the agreement. Tapping the button asks for confirmation and then calls faQiQianYue. On
 * success that method posts three RxBus refresh events and closes the activity.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DFaQiQianYueRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.XieYiSeeRequest;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.ResponseBody;

import rx.Subscriber;

public class DJuJianXieYiActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView mWv;

    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Intent extra: "2" shows the confirm-signing button, "1" shows the red terminate button, and
     * any other value, including null, hides it.
     */
    private String agmFlag;
    private String brokerId;
    private String driverId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_jujianxieyili;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("协议管理");
        WebSettings webSettings = mWv.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets pages loaded over https pull in http content; this setting is only available
            // from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        agmFlag = getIntent().getStringExtra("agmFlag");
        brokerId = getIntent().getStringExtra("brokerId");
        driverId = getIntent().getStringExtra("driverId");

        if ("2".equals(agmFlag)) {
            tv_status.setText("确认签约");
        } else if ("1".equals(agmFlag)) {
            tv_status.setText("解除签约");
            tv_status.setBackgroundResource(R.color.red_f0);
        } else {
            tv_status.setVisibility(View.GONE);
        }

        // Sets visibility again from the same two values, which matches the branches above: the
        // button is visible only for "1" or "2".
        tv_status.setVisibility("1".equals(agmFlag) || "2".equals(agmFlag) ? View.VISIBLE : View.GONE);

        // An empty or missing id means the agreement cannot be viewed. setCancelable(false) stops
        // the dialog being dismissed with back, and confirming it finishes the activity.
        if (TextUtils.isEmpty(brokerId) || TextUtils.isEmpty(driverId)) {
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

        // The response is raw HTML rather than the usual response bean, so a plain Subscriber is
        // used. A failure leaves the WebView blank and says so.
        ApiRef.getDefault().xieYiPic(CommonUtil.getRequestBody(new XieYiSeeRequest(brokerId, driverId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CommonUtil.showSingleToast("协议加载失败");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once. An IOException is only logged,
                            // which leaves the WebView empty.
                            String htmlData = responseBody.string();
                            // Loaded with no base URL, so relative references in the HTML have no
                            // server address to resolve against.
                            mWv.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BasicDialog dialog = new BasicDialog(mContext);
                // The status sent differs from the flag held: a flag of "2" is accepted by sending
                // "1", and a flag of "1" is ended by sending "3".
                if ("2".equals(agmFlag)) {
                    dialog.setMyContent("是否确认同意签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue("1");
                        }
                    });
                } else if ("1".equals(agmFlag)) {
                    dialog.setMyContent("是否确认发起解除");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue("3");
                        }
                    });
                }

                dialog.hideTitle();
                dialog.show();
            }
        });
    }

    /**
     * Sends only the new status and the broker id; the driver id is not part of this request.
     */
    private void faQiQianYue(final String status) {

        DFaQiQianYueRequest request = new DFaQiQianYueRequest();
        request.setAgmFlag(status);
        request.setBrokerId(brokerId);

        ApiRef.getDefault()
                .faQiQianYue(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        if ("1".equals(status)) {
                            //同意
                            CommonUtil.showSingleToast("同意签约成功！");
                        }
                        if ("3".equals(status)) {
                            //解除
                            CommonUtil.showSingleToast("解除签约成功！");
                        }


                        // Tells the screens listening on these three keys to reload, each post
                        // with an empty payload. The posts are made before finish is called.
                        RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");

                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }
}

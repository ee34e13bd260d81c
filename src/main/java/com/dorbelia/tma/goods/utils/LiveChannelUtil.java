/*
 * Picks which identity-verification channel to open and launches it. getInstance points a static
 * weak context at each caller, and every request and activity start uses that context.
 * liveChannelChoice asks getLiveChannel whether verification is allowed and whether a direct
 * channel exists. If so, it goes to liveDirectChoice, which routes on liveCode; otherwise it opens
 * the channel list. liveChannelShow queries the same endpoint only to report a flag and prompt to
 * a callback.
 */
package com.dorbelia.tma.goods.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LiveChannelRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.ApplyOrderResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveChannelRsponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.BaiDuLiveActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.FuJianLiveActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.LiveChannelListActivity;

import java.lang.ref.WeakReference;

public class LiveChannelUtil {

    private static WeakReference<Context> mContextRef;

    private static LiveChannelUtil channelUtilInstance = null;

    private LiveChannelUtil() {
    }

    private static Context getContext() {
        return mContextRef == null ? null : mContextRef.get();
    }

    public static LiveChannelUtil getInstance(Context context) {
        // The context is replaced before the instance check, so every caller, including a repeat
        // caller, becomes the context for later requests.
        mContextRef = new WeakReference<>(context);

        if (channelUtilInstance == null) {
            channelUtilInstance = new LiveChannelUtil();
        }
        return channelUtilInstance;
    }


    public void liveChannelChoice(String businessParam) {
        ApiRef.getDefault()
                .getLiveChannel(CommonUtil.getRequestBody(new LiveChannelRequest(businessParam)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LiveChannelRsponse>(getContext(), true) {
                    @Override
                    protected void _onNext(LiveChannelRsponse liveChannelRsponse) {
                        if (liveChannelRsponse != null) {
                            // ifCanAuth "1" allows verification. If directFlag is also "1", the
                            // direct channel's codes go to liveDirectChoice with an empty
                            // businessNode; otherwise the list activity opens. When verification
                            // is not allowed, the server's msg is toasted. Null data shows
                            // nothing.
                            if (liveChannelRsponse.getData() != null) {
                                // 0不可认证、1可认证
                                if (TextUtils.equals(liveChannelRsponse.getData().getIfCanAuth(), "1")) {
                                    // 0否、1是
                                    if (TextUtils.equals(liveChannelRsponse.getData().getDirectFlag(), "1")) {
                                        // 有直达渠道、直接进入
                                        liveDirectChoice(liveChannelRsponse.getData().getDirectChannelInfo().getLiveCode(),
                                                liveChannelRsponse.getData().getDirectChannelInfo().getChannelCode(),
                                                liveChannelRsponse.getData().getDirectChannelInfo().getSysCompanyId(),
                                                "");
                                    } else {
                                        // 选择认证渠道、
                                        liveListChoice();
                                    }
                                } else {
                                    CommonUtil.showSingleToast(liveChannelRsponse.getData().getMsg());
                                }
                            }
                        }
                    }
                });
    }

    public void liveListChoice() {
        Intent intent = new Intent(getContext(), LiveChannelListActivity.class);
        getContext().startActivity(intent);
    }

    public void liveDirectChoice(String liveCode, String channelCode, String sysCompanyId, String businessNode) {
        // liveCode "1" opens FuJianLiveActivity with the channel codes. "2" starts the
        // mini-program flow. "3" opens BaiDuLiveActivity. Any other code only shows a toast that
        // includes the code.
        if (TextUtils.equals(liveCode, "1")) {
            Intent intent = new Intent(getContext(), FuJianLiveActivity.class);
            intent.putExtra("liveCode", liveCode);
            intent.putExtra("channelCode", channelCode);
            intent.putExtra("sysCompanyId", sysCompanyId);
            getContext().startActivity(intent);
        } else if (TextUtils.equals(liveCode, "2")) {
            // The order number is requested only when WeChat is installed, because the next step
            // launches a WeChat mini program.
            if (BaseApplication.getWxapi().isWXAppInstalled()) {
                applyOrderNum();
            } else {
                CommonUtil.showSingleToast("请先安装微信app!!!");
            }
        } else if (TextUtils.equals(liveCode, "3")) {

            // The context must be an Activity for this cast. If jurisductionCamera returns false,
            // nothing is started.
            if (!CommonUtil.jurisductionCamera((Activity) getContext())) {
                return;
            }

            Intent intent = new Intent(getContext(), BaiDuLiveActivity.class);
            intent.putExtra("liveWigetTips", "光线充足，正对手机");
            // BaiDuLiveWidgetUtils reads this extra back and sends it with the uploaded photo, so
            // the direct route sends an empty string.
            intent.putExtra("businessNode", businessNode);
            getContext().startActivity(intent);
        } else {
            CommonUtil.showSingleToast("未知实名认证渠道liveCode:" + liveCode);
        }
    }

    /**
     * Uses an empty businessParam. isSuccess is true only when liveResultFlag is "0". A null
     * response, null data or a request error all report false with an empty prompt, so the
     * callback is called in every outcome.
     */
    public void liveChannelShow(ChannelShowCallBack showCallBack) {
        ApiRef.getDefault()
                .getLiveChannel(CommonUtil.getRequestBody(new LiveChannelRequest("")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LiveChannelRsponse>(getContext(), true) {
                    @Override
                    protected void _onNext(LiveChannelRsponse liveChannelRsponse) {
                        if (liveChannelRsponse != null) {
                            if (liveChannelRsponse.getData() != null) {
                                showCallBack.ChannelShowResult(TextUtils.equals(liveChannelRsponse.getData().getLiveResultFlag(), "0"), liveChannelRsponse.getData().getLiveAuthPrompt());
                            } else {
                                showCallBack.ChannelShowResult(false, "");
                            }
                        } else {
                            showCallBack.ChannelShowResult(false, "");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        showCallBack.ChannelShowResult(false, "");
                    }
                });
    }

    /**
     * Implemented by callers of liveChannelShow; it receives the flag check result and the
     * server's prompt text.
     */
    public interface ChannelShowCallBack {
        void ChannelShowResult(boolean isSuccess, String liveAuthPrompt);
    }

    private void applyOrderNum() {
        ApiRef.getDefault()
                .applyOrderNum(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ApplyOrderResponse>(getContext()) {
                    @Override
                    protected void _onNext(ApplyOrderResponse applyOrderResponse) {
                        // A missing response or missing data stops the flow with a toast, and the
                        // mini program is not opened.
                        if (applyOrderResponse != null && applyOrderResponse.getData() != null) {
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            // 填小程序原始id
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.path = "pages/verify/info/index?id=" + applyOrderResponse.getData().getOrderNumber();
                            // 可选打开 开发版，体验版和正式版
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            // The path carries the fetched order number. For example, order number
                            // 123 opens "pages/verify/info/index?id=123" in the release build of
                            // the mini program.
                            api.sendReq(req);
                        } else {
                            CommonUtil.showSingleToast("获取实名认证参数失败!");
                        }
                    }
                });
    }
}

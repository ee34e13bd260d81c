/*
 * Runs a face-liveness capture and then shows the screen that matches its result. getInstance
 * keeps one shared instance but points a static weak reference at the caller's activity on every
 * call, so the most recent caller's activity hosts both the capture and the result fragments.
 * startLive builds a capture config from ConsoleConfigManager's settings and two stored
 * preferences, hands it to FaceLiveManager, then starts collection. A successful capture uploads
 * its first image to certificationDriver, and the server's liveResult chooses a success or failure
 * fragment. Capture failure, cancel and server failure each show a fragment whose callback calls
 * startLive again, while the success fragment posts "BAIDULIVEWIDGET_FINISH" on RxBus.
 */
package com.dorbelia.tma.goods.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.idl.face.api.manager.FaceServiceCallbck;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.idl.face.api.utils.SharedPreferencesUtil;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CertificationDriverRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CertificationDriverResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.AuthenticationFailFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.AuthenticationSuccessFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.CheckFailFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.CheckStopFragment;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.lang.ref.WeakReference;

public class BaiDuLiveWidgetUtils {

    private static final String TAG = "BaiDuLiveWidgetUtils";

    /**
     * One instance for the whole process, created on the first getInstance call and never cleared.
     */
    private static BaiDuLiveWidgetUtils instance = null;
    /**
     * Static and weak, so the instance does not hold the activity alive; it is replaced by each
     * getInstance call.
     */
    private static WeakReference<FragmentActivity> mActivityRef;
    private ConsoleConfig consoleConfig;


    /**
     * The context is cast to FragmentActivity, so passing any other Context throws
     * ClassCastException. The reference is updated even when the instance already exists, which
     * moves later fragment replacements to the new activity.
     */
    public static BaiDuLiveWidgetUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BaiDuLiveWidgetUtils();
        }
        mActivityRef = new WeakReference<>((FragmentActivity) context);
        return instance;
    }

    /**
     * Returns null when getInstance was never called or the activity has been garbage-collected.
     */
    private static FragmentActivity getActivity() {
        return mActivityRef == null ? null : mActivityRef.get();
    }

    /**
     * 开始实名认证
     */
    public void startLive() {
        // The config is built before collection starts, so every capture, including retries from
        // the result fragments, uses the current console thresholds.
        setFaceQualityConfig();

        FaceServiceManager.getInstance().startFaceCollect(getActivity(), new FaceServiceCallbck() {
            @Override
            public void onCallback(int resultCode, Map<String, Object> resultMap) {
                Log.i(TAG, "=============**人脸采集结束**=============");
                // Only resultCode 0 counts as a successful capture. Every other code is logged
                // with resultMsg and routed to the retryable failure fragment.
                if (resultCode == 0) {
                    JSONObject jsonObject = (JSONObject) resultMap.get("data");

                    if (jsonObject.has("imageData")) {
                        try {
                            JSONArray imageData = jsonObject.getJSONArray("imageData");
                            // Only the first element of imageData is uploaded. An empty array
                            // makes getString(0) throw JSONException, which is caught below and
                            // shown as a toast.
                            certificationDriver(imageData.getString(0));
                            Log.i(TAG, "dataPhoto length: " + imageData.getString(0).length());
                        } catch (JSONException e) {
                            CommonUtil.showSingleToast("百度图片返回异常！");
                            e.printStackTrace();
                        }
                    } else {
                        CommonUtil.showSingleToast("百度图片返回为空！");
                    }

                } else {
                    Log.e(TAG, "人脸采集失败:" + resultCode + "," + resultMap.get("resultMsg"));

                    checkFail();
                }
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "=============活体识别页面关闭=============");
                // Closing the capture page is handled like a failure: a stop fragment is shown
                // whose callback restarts the capture.
                checkStop();
            }
        });
    }

    private void setFaceQualityConfig() {
        // The config is read again on every start, so changes to the console settings take effect
        // on the next retry.
        consoleConfig = ConsoleConfigManager.getInstance(getActivity()).getConfig();
        // Any exception while filling the config is printed and swallowed. setFaceLivenessConfig
        // is then never reached, so no new config is handed to FaceLiveManager.
        try {
            // 创建实体类
            FaceLiveConfig config = new FaceLiveConfig();
            config.setShowResultView(false); // 是否显示结果页面
            // **********************设置图像质量阈值****************************************
            config.setBlurnessValue(consoleConfig.getBlur());
            config.setBrightnessValue(consoleConfig.getIllumination());
            config.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            config.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            config.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            config.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            config.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            config.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            config.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            config.setOcclusionChinValue(consoleConfig.getChinOcclu());
            config.setHeadPitchValue(consoleConfig.getPitch());
            config.setHeadYawValue(consoleConfig.getYaw());
            config.setHeadRollValue(consoleConfig.getRoll());
            // getData returns Object, and the cast unboxes it. Recording defaults to false and the
            // timeout dialog defaults to true when the keys are absent.
            config.setOpenRecord((boolean) SharedPreferencesUtil.getData(getActivity(), "record_enable", false)); // true 表示进行录屏录像
            config.setIsShowTimeoutDialog((boolean) SharedPreferencesUtil.getData(getActivity(), "timeout_enable", true)); // true 表示超时显示弹框
            config.setOutputImageType(0);
            config.setIgnoreRecordError(true); // true 忽略录屏录像出错的错误码
            config.setActiveStrict(true);
            config.setShowLanguageSwitch(false); // 不显示语言切换
            setFaceLivenessConfig(config); // 设置活体检测
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses the liveness mode from getFaceLiveType. Type 0 enables colour and action checks with
     * the configured actions, count and score. Type 1 enables action checks only. Type 2 disables
     * both and sets only the score. Type 3 enables colour only and leaves the model's values as
     * they came. Any other value leaves livenessValueModel null, and that null is what gets set on
     * the config.
     */
    private void setFaceLivenessConfig(FaceLiveConfig config) {
        LivenessValueModel livenessValueModel = null;
        try {
            if (consoleConfig.getFaceLiveType() == 0) {
                FaceLivenessType type = FaceLivenessType.COLORLIVENESS; // 炫彩活体
                config.setIsOpenColorLive(true);
                config.setIsOpenActionLive(true);
                livenessValueModel = config.getLivenessValueModel();
                // addAll appends the configured actions to whatever list the model already holds;
                // it does not replace that list.
                livenessValueModel.actionList.addAll(consoleConfig.getActions()); // 动作列表取自配置
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                FaceLivenessType type = FaceLivenessType.ACTIONLIVENESS; // 动作活体
                config.setIsOpenColorLive(false);
                config.setIsOpenActionLive(true);
                livenessValueModel = config.getLivenessValueModel();
                livenessValueModel.actionList.addAll(consoleConfig.getActions()); // 动作列表取自配置
                livenessValueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                FaceLivenessType type = FaceLivenessType.SILENTLIVENESS; // 静默活体
                config.setIsOpenColorLive(false);
                config.setIsOpenActionLive(false);
                livenessValueModel = config.getLivenessValueModel();
                livenessValueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 3) {
                config.setIsOpenColorLive(true);
                config.setIsOpenActionLive(false);
                livenessValueModel = config.getLivenessValueModel();
            }
            // The model is written back and the config is registered with FaceLiveManager only
            // here, after every branch. For example, type 2 with a live score of 0.8 registers a
            // config with colour and action off and livenessScore 0.8.
            config.setLivenessValueModel(livenessValueModel);
            FaceLiveManager.getInstance().setFaceConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void certificationDriver(String dataPhoto) {
        // businessNode comes from the hosting activity's intent extra; LiveChannelUtil puts it
        // there when it starts BaiDuLiveActivity.
        String businessNode = getActivity().getIntent().getStringExtra("businessNode");
        ApiRef.getDefault()
                .certificationDriver(CommonUtil.getRequestBody(new CertificationDriverRequest(dataPhoto, businessNode)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CertificationDriverResponse>(getActivity(), true) {
                    @Override
                    protected void _onNext(CertificationDriverResponse certificationDriverResponse) {
                        // Only liveResult "1" counts as success. Any other value shows the failure
                        // fragment with the server's msg. A null response or null data shows
                        // nothing.
                        if (certificationDriverResponse != null) {
                            if (certificationDriverResponse.getData() != null) {
                                if (TextUtils.equals(certificationDriverResponse.getData().getLiveResult(), "1")) {
                                    AuthenticationSuccess(businessNode, certificationDriverResponse.getData().getRequestId());
                                } else {
                                    AuthenticationFail(certificationDriverResponse.getData().getMsg());
                                }
                            }
                        }
                    }
                });
    }

    public void checkStop() {
        // The callback runs startLive again, so the user can retry from the stop screen.
        CheckStopFragment checkStopFragment = CheckStopFragment.newInstance(new CheckStopFragment.StopCallback() {
            @Override
            public void onStopCallback() {
                startLive();
            }
        });
        replace(checkStopFragment);
    }

    public void checkFail() {
        CheckFailFragment checkFailFragment = CheckFailFragment.newInstance(new CheckFailFragment.FailCallback() {
            @Override
            public void onFailCallback() {
                startLive();
            }
        });
        replace(checkFailFragment);
    }

    public void AuthenticationSuccess(String businessNode, String requestId) {
        // The success screen shows fixed text. Its callback only broadcasts a finish event on
        // RxBus and leaves closing the screen to whoever subscribes.
        AuthenticationSuccessFragment authenticationSuccessFragment = AuthenticationSuccessFragment.newInstance("认证通过", new AuthenticationSuccessFragment.SuccessCallback() {
            @Override
            public void onSuccessCallback() {
                RxBus.getInstance().post("BAIDULIVEWIDGET_FINISH", "");
            }
        });
        replace(authenticationSuccessFragment);
    }

    public void AuthenticationFail(String errorMsg) {
        AuthenticationFailFragment authenticationFailFragment = AuthenticationFailFragment.newInstance(errorMsg, new AuthenticationFailFragment.FailCallback() {
            @Override
            public void onFailCallback() {
                startLive();
            }
        });
        replace(authenticationFailFragment);
    }

    /**
     * commitAllowingStateLoss lets the transaction commit even after the activity has saved its
     * state. This matters because the SDK and network callbacks can arrive at any time, but such a
     * transaction may be lost if the activity is restored.
     */
    private void replace(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }

}

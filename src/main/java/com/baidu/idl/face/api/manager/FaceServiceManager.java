/*
 * Wraps the face liveness SDK behind a singleton that starts SDK initialization, plain face
 * collection and token-based face verification, reporting outcomes through a FaceServiceCallbck as
 * a result code plus a map holding "resultMsg" and sometimes "data". The public start methods
 * store the caller's callback in the shared faceServiceCallbck field, validate parameters, then
 * launch the SDK liveness screen on the given Activity. Each path that reports a result clears
 * that field afterwards. For verification, a successful liveness result is not reported directly:
 * its image array goes to IntentUtil and CollectVerifyActivity is started with the verify token
 * and recognition type. When the SDK config shows its own result view, no callback is made here.
 */
package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.idl.face.api.CollectVerifyActivity;
import com.baidu.idl.face.api.utils.IntentUtil;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.callback.InitCallback;
import com.baidu.idl.facelive.api.callback.LivenessCallback;
import com.baidu.idl.facelive.api.entity.InitOption;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FaceServiceManager {

    private static final String TAG = FaceServiceManager.class.getSimpleName();

    /**
     * Callback of the request in progress; set by startFaceCollect and accessFaceService, read by
     * the validation and liveness-failure paths, and reset to null once a result has been
     * delivered through it.
     */
    public FaceServiceCallbck faceServiceCallbck;

    /**
     * Last parameter map passed to a start method; replaced on every non-null call.
     */
    public Map paramsMap;

    /**
     * Initialization-on-demand holder: the JVM creates INSTANSE when getInstance first touches
     * Holder, giving one lazily built instance without locking.
     */
    private static final class Holder {
        private static final FaceServiceManager INSTANSE = new FaceServiceManager();
    }

    private FaceServiceManager() {

    }

    public static FaceServiceManager getInstance() {
        return Holder.INSTANSE;
    }

    /**
     * 初始化
     * licenseKey：授权key
     * licenseName：授权文件名称
     */
    public void init(Context context, String licenseKey,
                     String licenseName, String keyName,
                     FaceInitCallback faceInitCallback) {
        // Copies the license key and file name into the SDK init options and forwards the SDK's
        // code to faceInitCallback with a fixed message, adding the SDK's text on failure; a null
        // faceInitCallback just drops the result.
        InitOption option = new InitOption();
        option.licenseKey = licenseKey;
        option.licenseFileName = licenseName;
        FaceLiveManager.getInstance().init(context, option, new InitCallback() {
            @Override
            public void onSuccess(int i, String s) {
                if (faceInitCallback != null) {
                    faceInitCallback.onCallback(i, "face init success!");
                }
            }

            @Override
            public void onError(int i, String s) {
                if (faceInitCallback != null) {
                    faceInitCallback.onCallback(i, "face init failed:" + s);
                }
            }
        });
    }

    /**
     * 采集
     * 返回人脸图片数据
     */
    public void startFaceCollect(final Context context, final FaceServiceCallbck faceServiceCallbck) {
        // Without a callback there is nothing to report to, so no liveness screen is started.
        if (faceServiceCallbck == null) {
            return;
        }
        this.faceServiceCallbck = faceServiceCallbck;
        // The context is cast to Activity, so callers must pass an Activity or this throws
        // ClassCastException.
        FaceLiveManager.getInstance().startFaceLiveness((Activity) context, null, new LivenessCallback() {
            @Override
            public void onLivenessStatus(LivenessStatus status) {}

            @Override
            public void onLivenessResult(LivenessResult livenessResult) {
                if (livenessResult == null) {
                    return;
                }
                // With the SDK result view enabled, no callback fires and the stored callback
                // stays set.
                if (FaceLiveManager.getInstance().getFaceConfig().isShowResultView()) {
                    // SDK会自动处理结果页面，不用再自行实现
                } else {
                    if (null != faceServiceCallbck) {
                        Map<String, Object> resultParams = new HashMap<>();
                        // Success reports code 0 with the SDK image JSON under "data"; any other
                        // status reports -1 with the status in the message.
                        if (livenessResult.getStatus() == FaceStatusNewEnum.OK) {
                            resultParams.put("resultMsg", "FaceCollect Success!");
                            resultParams.put("data", livenessResult.getImageData());
                            faceServiceCallbck.onCallback(0, resultParams);
                            FaceServiceManager.getInstance().faceServiceCallbck = null;
                        } else {
                            resultParams.put("resultMsg", "FaceCollect Failed:" + livenessResult.getStatus());
                            faceServiceCallbck.onCallback(-1, resultParams);
                            FaceServiceManager.getInstance().faceServiceCallbck = null;
                        }
                    }
                }
            }

            @Override
            public void onLivenessCancel() {}
        });
    }

    /**
     * 人脸识别
     */
    @Deprecated
    public void startFaceRecognize(Context context, Map<String, Object> params,
                                   FaceServiceCallbck faceServiceCallbck) {
        // Rejects a null map, tags it with recogType "FaceRecognize" and runs the shared
        // validation and verification flow.
        if (params == null) {
            return;
        }
        paramsMap = params;
        if (params != null) {
            params.put("recogType", "FaceRecognize");
        }
        accessFaceService(context, params, faceServiceCallbck);
    }

    /**
     * 活体检测
     */
    @Deprecated
    public void startFaceLiveness(Context context, Map<String, Object> params,
                                  FaceServiceCallbck faceServiceCallbck) {
        // Same as startFaceRecognize but tags recogType "FaceLiveness".
        if (params == null) {
            return;
        }
        paramsMap = params;
        if (params != null) {
            params.put("recogType", "FaceLiveness");
        }
        accessFaceService(context, params, faceServiceCallbck);
    }

    /**
     * 人脸验证
     */
    public void startFaceVerify(Context context, Map<String, Object> params,
                                FaceServiceCallbck faceServiceCallbck) {
        // Unlike the two tagging methods it adds no recogType, so CollectVerifyActivity receives
        // whatever recogType the caller put in the map.
        if (params == null) {
            return;
        }
        paramsMap = params;
        accessFaceService(context, params, faceServiceCallbck);
    }

    /**
     * Checks run in order and stop at the first failure, which is reported once through
     * checkStringField: verify_token is always required; id_name and id_no only when match_source
     * is the String "0". For example {verify_token:"t", match_source:"0", id_name:"A"} fails on
     * id_no with code -1004, while the same map with match_source set to the Integer 0 skips both
     * identity checks because "0".equals only matches a String.
     */
    private void accessFaceService(final Context context, final Map<String, Object> params,
                                   FaceServiceCallbck faceServiceCallbck) {
        if (faceServiceCallbck == null) {
            return;
        }
        if (params == null) {
            return;
        }
        // Stored before validation because checkStringField reports failures through the field,
        // not a parameter.
        this.faceServiceCallbck = faceServiceCallbck;
        if (!checkStringField(params, "verify_token",
                -1002, "verifyToken参数不合法")) {
            return;
        }
        if ("0".equals(params.get("match_source"))) {
            if (!checkStringField(params, "id_name",
                    -1003, "姓名参数不合法")) {
                return;
            }
            if (!checkStringField(params, "id_no",
                    -1004, "证件号参数不合法")) {
                return;
            }
        }
        startFaceVerify(context, params);
    }

    /**
     * Returns true only when the key exists and maps to a non-empty String; a missing key, a null
     * or non-String value, or "" each report resultCode with resultMsg and clear the stored
     * callback.
     */
    private boolean checkStringField(Map<String, Object> params, String field,
                                     int resultCode, String resultMsg) {
        if (!params.containsKey(field)) {
            if (faceServiceCallbck != null) {
                Map<String, Object> resultParams = new HashMap<>();
                resultParams.put("resultMsg", resultMsg);
                faceServiceCallbck.onCallback(resultCode, resultParams);
                faceServiceCallbck = null;
            }
            return false;
        }
        Object nameObject = params.get(field);
        if (!(nameObject instanceof String)) {
            if (faceServiceCallbck != null) {
                Map<String, Object> resultParams = new HashMap<>();
                resultParams.put("resultMsg", resultMsg);
                faceServiceCallbck.onCallback(resultCode, resultParams);
                faceServiceCallbck = null;
            }
            return false;
        }
        if (TextUtils.isEmpty((String) params.get(field))) {
            if (faceServiceCallbck != null) {
                Map<String, Object> resultParams = new HashMap<>();
                resultParams.put("resultMsg", resultMsg);
                faceServiceCallbck.onCallback(resultCode, resultParams);
                faceServiceCallbck = null;
            }
            return false;
        }
        return true;
    }

    /**
     * 人脸校验
     */
    private void startFaceVerify(final Context context, final Map<String, Object> params) {
        // Runs liveness on the Activity context; on OK with image data it hands off to
        // startVerifyPage, on any other status reports -1 and clears the callback. An OK result
        // with null image data reports nothing.
        FaceLiveManager.getInstance().startFaceLiveness((Activity) context, null, new LivenessCallback() {
            @Override
            public void onLivenessStatus(LivenessStatus status) {
            }

            @Override
            public void onLivenessResult(LivenessResult livenessResult) {
                if (livenessResult == null) {
                    return;
                }
                if (FaceLiveManager.getInstance().getFaceConfig().isShowResultView()) {
                    // SDK会自动处理结果页面，不用再自行实现
                } else {
                    if (livenessResult.getStatus() == FaceStatusNewEnum.OK) {
                        if (livenessResult.getImageData() != null) {
                            startVerifyPage(context, params, livenessResult);
                        }
                    } else {
                        if (FaceServiceManager.this.faceServiceCallbck != null) {
                            Map<String, Object> resultParams = new HashMap<>();
                            resultParams.put("resultMsg", "FaceLiveness Failed:" + livenessResult.getStatus());
                            FaceServiceManager.this.faceServiceCallbck.onCallback(-1, resultParams);
                            FaceServiceManager.getInstance().faceServiceCallbck = null;
                        }
                    }
                }
            }

            @Override
            public void onLivenessCancel() {
            }
        });
    }

    /**
     * Reads the "imageData" string from the result JSON, parses it as a JSON array and stores each
     * element as a String in IntentUtil for the verify screen to read.
     */
    private void startVerifyPage(Context context, Map<String, Object> params, LivenessResult livenessResult) {
        if (params != null) {
            Intent intent = new Intent(context, CollectVerifyActivity.class);
            try {
                JSONObject data = livenessResult.getImageData();
                if (data == null) {
                    // Returns without launching the screen when there is no image JSON.
                    return;
                }
                String imageData = data.optString("imageData");
                JSONArray arr = new JSONArray(imageData);
                String[] strings = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    strings[i] = arr.optString(i);
                }
                IntentUtil.getInstance().setImageArray(strings);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // verify_token was checked as a non-empty String by accessFaceService before liveness
            // started.
            intent.putExtra("verifyToken", (String) params.get("verify_token"));
            intent.putExtra("recogType", (String) params.get("recogType"));
            context.startActivity(intent);
        }
    }

    /**
     * 释放sdk资源
     */
    public static void release() {
        // Releases SDK resources; static, so it does not touch the stored callback or params.
        FaceLiveManager.getInstance().release();
    }

}

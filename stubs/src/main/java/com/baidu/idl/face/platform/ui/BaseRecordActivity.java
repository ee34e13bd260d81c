/*
 * A recording-screen base that opens no camera: startPreview gives false and stopPreview does
 * nothing, while results from startSuccessActivity and the timeout dialog go to the callback held
 * by FaceCallbackManager, if one is set, and the screen then finishes.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.facelive.api.callback.LivenessCallback;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessStatus;
import com.baidu.idl.facelive.api.manager.FaceCallbackManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK's recording screen base. The camera is a device that can't be
 * had here, so the preview never starts. Results go to the running liveness callback.
 */
public abstract class BaseRecordActivity extends Activity implements TextureView.SurfaceTextureListener {

    protected View mViewBg;
    protected FaceStatusNewEnum mStatus;
    protected String mMessage;
    protected boolean mHasShownTimeoutDialog;
    protected String currentSaveName;
    protected MediaRecorder mMediaRecorder;
    protected int mPreviewWidth = 640;
    protected int mPreviewHight = 480;
    protected int mPreviewDegree = 90;
    protected Rect mPreviewRect = new Rect(0, 0, mPreviewHight, mPreviewWidth);

    /** Runs on MediaPrepareTask's thread: starts the preview and recording; 0 when started. */
    public abstract int doInBackground(boolean isStart);

    public abstract void onPostExecute(Integer result);

    protected void setScreenBright() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(lp);
    }

    /** There is no camera here: the preview can't start. */
    protected boolean startPreview(TextureView textureView) {
        // Always false in this stub, and the texture view goes unused, unlike the SDK's screen,
        // which opens the camera for its preview here.
        return false;
    }

    protected void stopPreview() {
    }

    protected void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    protected void deleteVideo() {
        if (currentSaveName != null) {
            new File(currentSaveName).delete();
        }
    }

    protected void dispatchLivenessEvent(FaceStatusNewEnum status) {
        LivenessCallback callback = FaceCallbackManager.getInstance().mLivenessCallback;
        if (callback != null) {
            LivenessStatus livenessStatus = new LivenessStatus();
            livenessStatus.setEventName("face.detect." + status.name());
            livenessStatus.setEventTime(System.currentTimeMillis());
            callback.onLivenessStatus(livenessStatus);
        }
    }

    /** The result with the cropped images as base64 under "imageData". */
    protected LivenessResult setLivenessResult(FaceStatusNewEnum status, String message,
                                               HashMap<String, ImageInfo> cropImages,
                                               HashMap<String, ImageInfo> srcImages, float score) {
        JSONArray images = new JSONArray();
        if (cropImages != null) {
            for (ImageInfo info : cropImages.values()) {
                images.put(info.getBase64());
            }
        }
        LivenessResult result = new LivenessResult();
        result.setStatus(status);
        result.setImageData(new JSONObject(Collections.singletonMap("imageData", images)));
        return result;
    }

    protected void startSuccessActivity(Context context, float score, LivenessResult result) {
        deliver(result);
    }

    protected void setDialogLivenessResult() {
        LivenessResult result = new LivenessResult();
        result.setStatus(mStatus);
        deliver(result);
    }

    protected void showMessageDialog() {
        mHasShownTimeoutDialog = true;
        new AlertDialog.Builder(this).setMessage(mMessage).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setDialogLivenessResult();
                    }
                }).show();
    }

    private void deliver(LivenessResult result) {
        LivenessCallback callback = FaceCallbackManager.getInstance().mLivenessCallback;
        if (callback != null) {
            callback.onLivenessResult(result);
        }
        finish();
    }
}

/*
 * Runs a silent face liveness check while recording a video of the user, with a TextureView camera
 * preview sized and placed under the circular guide view. onResume posts START_RECORD, which
 * starts a MediaPrepareTask that opens the preview and the recorder. Each preview frame update
 * copies a bitmap into mBitmap, and DecodeThread pushes it to the liveness strategy, with
 * mFrameStackCounter as a one-frame handoff between the two threads. The strategy reports back
 * through onCollectCompletion, which updates the tips and on OK opens the result screen, or on
 * timeout shows a dialog or delivers the result directly. onPause tears all of this down,
 * resetting the strategy under lock so DecodeThread cannot use it mid-reset, and liveness events
 * go to the callback held by FaceCallbackManager.
 */
package com.baidu.idl.face.platform.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.ILivenessViewCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.model.ActionLiveInfo;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.task.MediaPrepareTask;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.utils.ViewUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.LivenessResult;
import com.baidu.idl.facelive.api.entity.LivenessStatus;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.baidu.idl.facelive.api.manager.FaceCallbackManager;
import com.baidu.idl.main.facesdk.FaceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 视频录制自定义UI演示 -- 静默活体
 */
public class FaceSilenceLivenessVideoActivity extends BaseRecordActivity implements
        VolumeUtils.VolumeCallback, ILivenessStrategyCallback, ILivenessViewCallback, ISecurityCallback {

    public static final String TAG = FaceSilenceLivenessVideoActivity.class.getSimpleName();

    /**
     * Message codes for mRecordHandler: START_RECORD and STOP_RECORD route to
     * controlVideoRecord(false) and controlVideoRecord(true), and RECORD_OPEN_ERROR shows a toast.
     */
    private static final int START_RECORD = 0;
    private static final int STOP_RECORD = 1;
    private static final int RECORD_OPEN_ERROR = 2;

    private TextureView mTextureView;                      //录制视频的view
    private DecodeThread mDecodeThread;                    //活体检测推图线程
    protected ILivenessStrategy mISilenceLivenessStrategy; //活体检测推图监听器
    protected BroadcastReceiver mVolumeReceiver;           //音量变化监听器
    private MediaPrepareTask mMediaPrepareTask;
    private Bitmap mBitmap;
    private ImageView mImageFrame;
    private Context mContext;
    protected ImageView mImageTime;
    protected TextView mTextTime;
    private RelativeLayout mRelativeAddImageView;
    /**
     * Read from the "initSuccess" intent extra, default false; when false, onResume only shows the
     * verify-failed tip and never starts recording or detection.
     */
    private boolean mInitSuccess;
    private float mLiveScore;
    /**
     * Copied from the liveness value model in getIntentData and handed to the strategy when
     * onSurfaceTextureUpdated creates it.
     */
    private float mLiveScoreThreshold;
    protected int mDisplayWidth = 0;
    protected int mDisplayHeight = 0;
    protected ImageView mCloseView;              // 关闭按钮
    protected ImageView mSoundView;              // 声音设置按钮
    protected LinearLayout mImageLayout;
    protected LinearLayout mImageLayout2;
    protected TextView mTipsTopView;             // 引导文案
    protected FaceDetectRoundView mFaceDetectRoundView;      // 带镂空圆的自定义View
    /**
     * Written on the UI thread by the sound button, the language button and volumeChanged;
     * volatile so other threads read the latest value.
     */
    protected volatile boolean mIsEnableSound = true;
    protected FrameLayout mFrameLayout;
    protected ImageView mSuccessView;
    protected View mRootView;
    protected FaceConfig mFaceConfig;
    /**
     * Set once an OK result arrives; it blocks further UI refreshes in onCollectCompletion and
     * makes DecodeThread leave its loop. Cleared in onPause so a resumed session can complete
     * again.
     */
    protected volatile boolean mIsCompletion = false;
    /**
     * Used as a millisecond delay in onPostExecute, which adds 1000 to it before releasing the
     * recorder.
     */
    private long mTimeVideoRecord = 0;
    private ImageView butLanguage;
    private TextView textName;
    private TextView textIdcardNum;
    /**
     * Frames waiting for detection. onSurfaceTextureUpdated grabs a new bitmap only while this is
     * 0 and then increments it, and DecodeThread decrements it after pushing, so with frames
     * arriving on one thread it stays at 0 or 1. Reset to 0 in onResume and onRestart.
     */
    public volatile int mFrameStackCounter = 0;      // 待推送检测的帧数

    /**
     * Built in a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs there. onDestroy sets it to null; after that, onPostExecute creates a
     * fresh Handler and doInBackground skips the error message.
     */
    public Handler mRecordHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case START_RECORD:
                    controlVideoRecord(false);
                    break;
                case STOP_RECORD:
                    controlVideoRecord(true);
                    break;
                // Reached when mMediaRecorder.start throws in doInBackground.
                case RECORD_OPEN_ERROR:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "record open failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Intent data and display size are read before the views are wired. The TextureView layout and
     * the countdown views are added in posted runnables because both need the round view's
     * measured circle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.changeTheme(this);
        setScreenBright();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_face_silence_v3100);
        mContext = this;
        IntentUtils.addDestroyActivity(this, "FaceSilenceLivenessVideoActivity");

        // Must run before onResume, which checks mInitSuccess, and before the strategy is created,
        // which needs mLiveScoreThreshold.
        getIntentData();

        // 获取屏幕宽高参数用来适配UI
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        mDisplayWidth = dm.widthPixels;
        mDisplayHeight = dm.heightPixels;
        FaceSDKResSettings.initializeResId();

        // 获取配置的参数信息
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

        // 检测声音变化
        AudioManager audiomanage = (AudioManager) getSystemService(AUDIO_SERVICE);
        int vol = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
        // English mode always starts muted; otherwise sound follows the configured isSound flag,
        // but only while the music stream volume is above 0.
        if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
            mIsEnableSound = false;
        } else {
            mIsEnableSound = vol > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
        }

        //获取皮肤的根View
        mRootView = findViewById(R.id.detect_root_layout);
        mFaceDetectRoundView = mRootView.findViewById(R.id.detect_face_round);
        mFaceDetectRoundView.setIsActiveLive(false);
        mFaceDetectRoundView.setIsShowShade(false);
        mFrameLayout = mRootView.findViewById(R.id.detect_surface_layout);
        mTextureView = new TextureView(FaceSilenceLivenessVideoActivity.this);
        // 如果需求使用自定义的View进行人脸识别UI界面的显示，
        // 此处必须先拿到 mFaceDetectRoundView.getCircleCenterY() 的值来设置 FrameLayout.LayoutParams
        mFaceDetectRoundView.post(new Runnable() {
            @Override
            public void run() {
                // Preview width is 0.75 × 0.9 = 67.5% of the screen width, and height uses a
                // 640:480 portrait ratio. For example, on a 1080 px wide screen, width = 729 and
                // height = 729 × 640 / 480 = 972.
                int width = (int) (mDisplayWidth * 0.75f * 0.9f);
                int height = (int) (mDisplayWidth * 0.75f * 0.9f * 640.0f / 480.0f);
                FrameLayout.LayoutParams cameraFL = new FrameLayout.LayoutParams(width, height,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // The top margin centres the preview on the circle: with a circle centre Y of 800
                // and a height of 972, the margin is 800 − 486 = 314.
                cameraFL.setMargins(0, (int) (mFaceDetectRoundView.getCircleCenterY() - height / 2), 0, 0);
                mTextureView.setLayoutParams(cameraFL);
                // The view is added only while it has no SurfaceTexture; onResume uses the same
                // check.
                if (mTextureView.getSurfaceTexture() == null) {
                    mFrameLayout.addView(mTextureView);
                }
            }
        });
        // 关闭页面按钮，如需自定义，可以自己设置，
        // 此处添加主要是为了控制人脸识别页面的关闭
        mRootView.findViewById(R.id.detect_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed runs first, so its pageBack status reaches the callback before
                // cancel is sent and the callback is cleared.
                FaceSilenceLivenessVideoActivity.this.onBackPressed();
                // 如果监听器不为空，返回取消页面
                if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                    FaceCallbackManager.getInstance().mLivenessCallback.onLivenessCancel();
                    FaceCallbackManager.getInstance().mLivenessCallback = null;
                }
            }
        });
        mCloseView = mRootView.findViewById(R.id.detect_close);
        // 声音图标，根据是否开启声音切换图片
        mSoundView = mRootView.findViewById(R.id.detect_sound);
        // icon_titlebar_voice2 marks sound on; the selector drawable marks sound off.
        mSoundView.setImageResource(mIsEnableSound ?
                R.mipmap.icon_titlebar_voice2 : R.drawable.collect_image_voice_selector);
        mSoundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the strategy exists, which happens on the first usable preview
                // frame.
                if (mISilenceLivenessStrategy == null) {
                    return;
                }
                // In English mode the toggle does nothing beyond keeping the strategy muted; the
                // flag and the icon stay unchanged.
                if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
                    mISilenceLivenessStrategy.setLivenessStrategySoundEnable(false);
                    return;
                }
                mIsEnableSound = !mIsEnableSound;
                mSoundView.setImageResource(mIsEnableSound ?
                        R.mipmap.icon_titlebar_voice2 : R.drawable.collect_image_voice_selector);
                mISilenceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
            }
        });
        mTipsTopView = mRootView.findViewById(R.id.detect_top_tips);
        // 添加成功后显示的图标，用户可以自定义切换识别成功后显示的图片
        mSuccessView = mRootView.findViewById(R.id.detect_success_image);

        mImageLayout = mRootView.findViewById(R.id.detect_result_image_layout);
        mImageLayout2 = mRootView.findViewById(R.id.detect_result_image_layout2);

        mRelativeAddImageView = mRootView.findViewById(R.id.relative_add_image_view);
        mViewBg = findViewById(R.id.view_bg);

        textName = findViewById(R.id.text_name);
        textIdcardNum = findViewById(R.id.text_idcardnum);
        textName.setText(FaceLiveManager.getInstance().getFaceConfig().getName());
        String num = FaceLiveManager.getInstance().getFaceConfig().getIdcardNumber();
        // Masks only an 18-character number, keeping the first three and last two characters with
        // 13 asterisks between, so the length stays 18. Null or any other length is shown as
        // given.
        if (null != num && num.length() == 18) {
            String start = num.substring(0, 3);
            String end = num.substring(16, 18);
            num = start + "*************" + end;
        }
        textIdcardNum.setText(num);
        butLanguage = findViewById(R.id.but_language);
        if (FaceLiveManager.getInstance().getFaceConfig().isShowLanguageSwitch()) {
            butLanguage.setVisibility(View.VISIBLE);
        } else {
            butLanguage.setVisibility(View.GONE);
        }
        if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
            butLanguage.setImageResource(R.mipmap.icon_en);
        } else {
            butLanguage.setImageResource(R.mipmap.icon_china);
        }
        butLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between ZH_CN and EN: it sets the locale on the configuration, stores
                // the new language in FaceLiveConfig and reloads resource IDs. Any other language
                // value skips both branches but still runs the resource update and restart below.
                Configuration config = getApplicationContext().getResources().getConfiguration();
                DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
                if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("ZH_CN")) {
                    butLanguage.setImageResource(R.mipmap.icon_en);
                    mSoundView.setImageResource(R.mipmap.icon_titlebar_voice_close);
                    config.locale = Locale.ENGLISH;
                    config.setLocale(Locale.ENGLISH);
                    FaceLiveConfig faceConfig = FaceLiveManager.getInstance().getFaceConfig();
                    faceConfig.setLivenessLanguage("EN");
                    FaceLiveManager.getInstance().setFaceConfig(faceConfig);
                    FaceSDKResSettings.initializeResId();
                } else if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
                    butLanguage.setImageResource(R.mipmap.icon_china);
                    // vol is the volume read in onCreate, not the current one, so sound is
                    // restored from that snapshot combined with the isSound setting.
                    mIsEnableSound = vol > 0 ? FaceLiveManager.getInstance().getFaceConfig().isSound() : false;
                    mSoundView.setImageResource(mIsEnableSound ?
                            R.mipmap.icon_titlebar_voice2 : R.mipmap.icon_titlebar_voice_close);
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                    FaceLiveConfig faceConfig = FaceLiveManager.getInstance().getFaceConfig();
                    faceConfig.setLivenessLanguage("ZH_CN");
                    FaceLiveManager.getInstance().setFaceConfig(faceConfig);
                    FaceSDKResSettings.initializeResId();
                }
                // Both the application and the activity resources are updated, so strings loaded
                // later through either context use the new locale.
                getApplicationContext().getResources().updateConfiguration(config, dm);
                getResources().updateConfiguration(config, dm);
                FaceSDKResSettings.initializeResId();
                // Calling onPause and then onResume directly stops recording, detection and the
                // strategy, then starts them again. The rebuilt strategy therefore picks up the
                // new sound setting and tip text.
                onPause();
                onResume();
            }
        });
        addImageView();
        initData();
    }

    /**
     * 监听返回按钮操作
     *
     * @param keyCode 键值
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果监听器不为空，返回取消页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the back key, reports a pageBack status and a cancel, then clears the callback so
            // later handlers such as onBackPressed find it null and do not report again.
            if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                LivenessStatus livenessStatus = new LivenessStatus();
                livenessStatus.setEventName("face.detect.pageBack");
                livenessStatus.setEventTime(System.currentTimeMillis());
                FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
                FaceCallbackManager.getInstance().mLivenessCallback.onLivenessCancel();
                FaceCallbackManager.getInstance().mLivenessCallback = null;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mInitSuccess = intent.getBooleanExtra("initSuccess", false);
        }
        LivenessValueModel livenessValueModel = FaceLiveManager.getInstance().getFaceConfig().getLivenessValueModel();
        // Assumes the config supplies a LivenessValueModel; its livenessScore becomes the strategy
        // threshold.
        mLiveScoreThreshold = livenessValueModel.livenessScore;
    }

    private void initData() {
        mTimeVideoRecord = mFaceConfig.getRecordVideoTime();
    }

    /**
     * 添加倒计时等view
     */
    private void addImageView() {
        // 等 mFaceDetectRoundView 布局完成后再添加倒计时view
        mFaceDetectRoundView.post(new Runnable() {
            @Override
            public void run() {
                mImageFrame = new ImageView(mContext);
                mImageTime = new ImageView(mContext);
                mTextTime = new TextView(mContext);

                // The views are created here, after the circle is laid out, so addTimeView can
                // place them relative to mFaceDetectRoundView. mTextTime stays null until this
                // runs, and setTimeDistance writes to it.
                ViewUtils.addTimeView(mContext, mRelativeAddImageView,
                        mImageTime, mTextTime, mFaceDetectRoundView);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the timeout dialog has been shown, resuming does not restart recording or
        // detection.
        if (mHasShownTimeoutDialog) {
            return;
        }
        if (!mInitSuccess && mFaceDetectRoundView != null) {
            mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessVerifyFailedText));
            return;
        }
        // deleteVideo is called and currentSaveName cleared before each new recording session.
        deleteVideo();
        //设置将该activity关联音量键
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The receiver calls volumeChanged on volume changes; onPause unregisters it.
        mVolumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);

        if (mFaceDetectRoundView != null) {
            mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessMovetoFrameText));
        }

        currentSaveName = null;

        // The view is attached here if the posted layout runnable from onCreate has not attached
        // it yet.
        if (mTextureView.getSurfaceTexture() == null) {
            mFrameLayout.addView(mTextureView);
        }

        // Recording starts through the handler. The counter is reset and a new DecodeThread is
        // started on every resume, because onPause stops and drops the previous thread.
        mRecordHandler.sendEmptyMessage(START_RECORD);
        mFrameStackCounter = 0;
        mDecodeThread = new DecodeThread();
        mDecodeThread.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Drops a frame counted before the activity stopped, so the next surface update can grab a
        // fresh bitmap.
        if (mFrameStackCounter > 0) {
            mFrameStackCounter = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Teardown order: recording stops through the handler, DecodeThread is told to stop and
        // interrupted, and the prepare task is cancelled. Then the strategy is reset and nulled
        // inside lock, so DecodeThread's re-check under the same lock sees null and skips the
        // frame.
        mRecordHandler.sendEmptyMessage(STOP_RECORD);//取消录制
        if (mDecodeThread != null) {
            mDecodeThread.running = false;
            mDecodeThread.interrupt();
            mDecodeThread = null;
        }
        // Nulling the task lets controlVideoRecord create a new one on the next resume.
        if (mMediaPrepareTask != null) {
            mMediaPrepareTask.cancel(true);
            mMediaPrepareTask = null;
        }
         //析构活体检测SDK，销毁资源
        synchronized (lock) {
            if (mISilenceLivenessStrategy != null) {
                mISilenceLivenessStrategy.reset();
                mISilenceLivenessStrategy = null;
            }
        }

        VolumeUtils.unRegisterVolumeReceiver(FaceSilenceLivenessVideoActivity.this, mVolumeReceiver);
        mVolumeReceiver = null;
        // Lets the next resume accept results again.
        mIsCompletion = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Reports pageBack only if the callback is still set; the close button clears it
        // afterwards, and the back key clears it in onKeyDown.
        if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
            LivenessStatus livenessStatus = new LivenessStatus();
            livenessStatus.setEventName("face.detect.pageBack");
            long currentTime = System.currentTimeMillis();
            livenessStatus.setEventTime(currentTime);
            FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 关闭activity时，清空handler消息，解除对activity的持有
        if (mRecordHandler != null) {
            // Removing all messages and runnables, including the delayed recorder release from
            // onPostExecute, stops them from running after the activity is gone.
            mRecordHandler.removeCallbacksAndMessages(null);
            mRecordHandler = null;
        }
        IntentUtils.removeDestroyActivity("FaceSilenceLivenessVideoActivity");
    }

    /**
     * 音量变化时的动作，用户可以自己修改
     */
    @Override
    public void volumeChanged() {
        // In English mode this forces the strategy muted. Otherwise sound turns on exactly when
        // the music volume is above 0, regardless of the isSound setting. It does nothing before
        // the strategy exists, and any exception is only printed.
        try {
            AudioManager audiomanage = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audiomanage == null) {
                return;
            }
            if (mISilenceLivenessStrategy == null) {
                return;
            }
            if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
                mISilenceLivenessStrategy.setLivenessStrategySoundEnable(false);
                return;
            }
            int vol = audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
            mIsEnableSound = vol > 0 ? true : false;
            // 音量开启状态下，此处可以触发UI切换逻辑，如果需求更改切换图片，在此处更新
            mSoundView.setImageResource(mIsEnableSound ?
                    R.mipmap.icon_titlebar_voice2 : R.mipmap.icon_titlebar_voice_close);
            mISilenceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isStop true releases the recorder and stops the preview. isStop false starts a
     * MediaPrepareTask only while mMediaPrepareTask is null, which holds until onPause clears it,
     * so repeated START_RECORD messages do not start a second task.
     */
    public void controlVideoRecord(boolean isStop) {
        if (isStop) {
            releaseMediaRecorder();
            stopPreview();
        } else {
            if (mMediaPrepareTask == null) {
                mMediaPrepareTask = new MediaPrepareTask(this);
                mMediaPrepareTask.execute(false, null, null);
            }
        }
    }

    @Override
    public int doInBackground(boolean isStart) {
        // Runs on the task's background thread: it opens the preview on mTextureView, then starts
        // mMediaRecorder. It returns -1 only when the preview fails, after releasing the recorder.
        // A start exception posts RECORD_OPEN_ERROR and still returns 0, and isStart is not read.
        if (startPreview(mTextureView)) {
            try {
                mMediaRecorder.start();
            } catch (Exception e) {
                System.err.println(e.getMessage());
                if (mRecordHandler != null)
                    mRecordHandler.sendEmptyMessage(RECORD_OPEN_ERROR);
                return 0;
            }
        } else {
            releaseMediaRecorder();
            return -1;
        }

        return 0;
    }

    @Override
    public void onPostExecute(Integer integer) {
        // On 0, the recorder is released after mTimeVideoRecord + 1000 ms; for example, a 5000 ms
        // record time gives a 6000 ms delay. On -1, nothing is scheduled.
        if (integer.intValue() == 0) {
            if (mRecordHandler == null) {
                mRecordHandler = new Handler();
            }
            mRecordHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseMediaRecorder();
                }
            }, mTimeVideoRecord + 1000);
        }
    }

    @Override
    public void setCurrentLiveType(LivenessTypeEnum livenessTypeEnum) {

    }

    @Override
    public void viewReset() {

    }

    @Override
    public void animStop() {

    }

    @Override
    public void setFaceInfo(FaceExtInfo faceExtInfo) {

    }

    @Override
    public void setLiveScore(float score) {

    }

    @Override
    public void setBackgroundColor(int currentColor, int preColor) {

    }

    @Override
    public void onCollectCompletion(final FaceStatusNewEnum status, final String message,
                                    final HashMap<String, ImageInfo> base64ImageCropMap,
                                    final HashMap<String, ImageInfo> base64ImageSrcMap,
                                    final int currentLivenessCount) {
        // May be called from the strategy's thread, so all work is moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //成功采集后不再刷新界面
                if (mIsCompletion) {
                    return;
                }

                // Every status that arrives before completion is dispatched as an event and shown
                // as a tip, including OK and timeout.
                dispatchLivenessEvent(status);
                onRefreshView(status, message);

                if (status == FaceStatusNewEnum.OK) {
                    // Set before the result screen opens, so later callbacks and DecodeThread stop
                    // at once.
                    mIsCompletion = true;

                    LivenessResult livenessResult = setLivenessResult(
                            status, message, base64ImageCropMap, base64ImageSrcMap, mLiveScore);
                    // A null result opens nothing, but mIsCompletion stays true.
                    if (livenessResult != null) {
                        startSuccessActivity(mContext, mLiveScore, livenessResult);
                    }
                } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                    // mStatus and mMessage are kept for the dialog path. When the dialog is
                    // disabled, the result is delivered at once and no timeout event is sent.
                    mStatus = status;
                    mMessage = message;
                    if (!FaceLiveManager.getInstance().getFaceConfig().isShowTimeoutDialog()) {
                        setDialogLivenessResult();
                        return;
                    }
                    // The background is shown under the dialog, and then face.result.timeout is
                    // reported to the callback if one is set.
                    if (mViewBg != null) {
                        mViewBg.setVisibility(View.VISIBLE);
                    }
                    showMessageDialog();
                    // 添加检测超时监听事件
                    if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
                        LivenessStatus livenessStatus = new LivenessStatus();
                        livenessStatus.setEventName("face.result.timeout");
                        long currentTime = System.currentTimeMillis();
                        livenessStatus.setEventTime(currentTime);
                        FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
                    }
                }
            }
        });
    }

    /**
     * 带圆圈的view做自定义UI时，根据实际的返回值，动态更新
     * 如需要换语音，可以根据status的返回值进行定制
     */
    private void onRefreshView(FaceStatusNewEnum status, String message) {
        // Most statuses show the SDK message as the top tip and clear the second line. More than
        // one face uses the local faceLivenessMoreThanOneText string instead of the message.
        switch (status) {
            case OK: {
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            case FaceLivenessActionComplete: {
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            case DetectRemindCodeFaceMoreThanOne: {
                mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessMoreThanOneText));
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            case DetectRemindCodeNoFaceDetected: {
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            case DetectRemindCodeTooClose: {
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            case DetectRemindCodeTooFar: {
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            case DetectRemindCodeBeyondPreviewFrame: {
                mFaceDetectRoundView.setTipTopText(message);
                mFaceDetectRoundView.setTipSecondText("");
                break;
            }
            // Head-pose codes and any status not listed show faceLivenessKeepFacePositiveText on
            // top, with the SDK message as the second line.
            case DetectRemindCodePitchOutofUpRange:
            case DetectRemindCodePitchOutofDownRange:
            case DetectRemindCodeYawOutofLeftRange:
            case DetectRemindCodeYawOutofRightRange: {
                mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessKeepFacePositiveText));
                mFaceDetectRoundView.setTipSecondText(message);
                break;
            }
            default: {
                mFaceDetectRoundView.setTipTopText(getResources().getString(R.string.faceLivenessKeepFacePositiveText));
                mFaceDetectRoundView.setTipSecondText(message);
                break;
            }
        }
    }

    /**
     * Decodes a Base64 string with NO_WRAP into a Bitmap; BitmapFactory returns null when the
     * bytes are not a decodable image.
     */
    private static Bitmap base64ToBitmap(String imgString) {
        // flags 2：不换行
        byte[] b = Base64Utils.decode(imgString, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * 推图器，若返回成功，则不再继续推图
     */
    private class DecodeThread extends Thread {
        /**
         * Cleared by onPause together with interrupt(); the loop only checks this flag, so the
         * thread ends on its next pass.
         */
        private volatile boolean running = true;

        @Override
        public void run() {
            // Polls mFrameStackCounter without sleeping and handles at most one frame per pass.
            // Exits when running goes false or mIsCompletion is set.
            while (running) {
                if (mFrameStackCounter > 0) {
                    if (mIsCompletion) {
                        break;
                    }
                    if (!running) {
                        break;
                    }
                    if (mISilenceLivenessStrategy != null) {
                        // The strategy is re-checked inside lock because onPause may null it
                        // between the outer check and this point.
                        synchronized (lock) {
                            if (mISilenceLivenessStrategy != null && mBitmap != null) {
                                // The preview bitmap is scaled to mPreviewHight by mPreviewWidth
                                // before it is pushed, and the scaled result replaces mBitmap.
                                mBitmap = FaceSDKManager.getInstance().scaleImage(mBitmap, mPreviewHight, mPreviewWidth);
                                mISilenceLivenessStrategy.livenessStrategy(mBitmap);
                                // Recycled right after livenessStrategy returns, so the strategy
                                // must not keep the bitmap. The decrement then lets
                                // onSurfaceTextureUpdated grab the next frame.
                                mBitmap.recycle();
                                mFrameStackCounter--;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Called for each new preview frame. It skips while a frame is still waiting, copies the
        // TextureView content into mBitmap, and creates the strategy on the first frame after the
        // round view reports a getRound() above 0.
        if (mFrameStackCounter > 0) {
            return;
        }
        if (mTextureView == null) {
            return;
        }
        mBitmap = mTextureView.getBitmap();
        // The round view must be laid out first, because the detect rect is derived from the
        // display width and preview size. The strategy is configured with the preview degree, the
        // sound flag (always off in English), the detect rect and the score threshold, with this
        // activity as its callback.
        if (mISilenceLivenessStrategy == null
                && mFaceDetectRoundView != null && mFaceDetectRoundView.getRound() > 0) {
            mISilenceLivenessStrategy = FaceSDKManager.getInstance().getSilenceLiveStrategyModule(this);
            mISilenceLivenessStrategy.setPreviewDegree(mPreviewDegree);
            if (FaceLiveManager.getInstance().getFaceConfig().isLivenessLanguage().equals("EN")) {
                mISilenceLivenessStrategy.setLivenessStrategySoundEnable(false);
            } else {
                mISilenceLivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
            }
            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(mDisplayWidth, mPreviewHight, mPreviewWidth);
            mISilenceLivenessStrategy.setLivenessStrategyConfig(null, mPreviewRect, detectRect, this);
            mISilenceLivenessStrategy.setLiveScoreThreshold(mLiveScoreThreshold);
        }
        // Counted even when no strategy exists yet.
        mFrameStackCounter++;
    }

    @Override
    public void setTimeDistance(long timeDistance) {
        // Countdown in whole seconds, with both values truncated. For example, a 15000 ms module
        // time and a timeDistance of 4300 give 15 − 4 = 11, shown as "11s". Nothing is written
        // once the difference is 0 or less.
        long timeDetectModule = mFaceConfig.getTimeDetectModule() / 1000L;
        long timeDistanceSecond = timeDistance / 1000L;
        long timeDiff = timeDetectModule - timeDistanceSecond;
        Log.e(TAG, "time distance = " + timeDiff);
        if (0 < timeDiff) {
            final long countDownTime = timeDiff;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mTextTime is created in the posted runnable of addImageView.
                    mTextTime.setText(countDownTime + "s");
                }
            });
        }
    }

    @Override
    public void setQualityInfo(String message, float score, float qualityScore) {
        // Reports a face.detect.qualityError event with the SDK's tip, the current score and the
        // threshold; nothing is sent without a registered callback.
        LivenessStatus livenessStatus = new LivenessStatus();
        livenessStatus.setEventName("face.detect.qualityError");
        long currentTime = System.currentTimeMillis();
        livenessStatus.setEventTime(currentTime);
        livenessStatus.setQualityRemind(message);
        livenessStatus.setCurrentValue(score);
        livenessStatus.setThresholdValue(qualityScore);
        if (FaceCallbackManager.getInstance().mLivenessCallback != null) {
            FaceCallbackManager.getInstance().mLivenessCallback.onLivenessStatus(livenessStatus);
        }
    }

    @Override
    public void getFaceInfoForSecurity(FaceInfo[] faceInfos) {
    }

    @Override
    public void setActionInfo(ActionLiveInfo info) {

    }

    @Override
    public void startRecordVideo(final boolean startRecord) {

    }

    private void saveAllImage(HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap) {
        // Sorts each map's entries by the float in the third underscore-separated part of the key,
        // highest first. Crop images fill mImageLayout and source images fill mImageLayout2. A key
        // without a third part, or with a non-numeric one, makes the comparator throw.
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            //利用集合类排序有序map
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                //降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String v1 = o1.getKey().split("_")[2];
                    String v2 = o2.getKey().split("_")[2];
                    // Comparing v2 to v1 reverses the order: keys ending in "_0.95" and "_0.80"
                    // put the 0.95 entry first.
                    return Float.valueOf(v2).compareTo(Float.valueOf(v1));
                }
            });
            setImageView1(list);
        }
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            //利用集合类排序有序map
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                //降序排序
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String v1 = o1.getKey().split("_")[2];
                    String v2 = o2.getKey().split("_")[2];
                    return Float.valueOf(v2).compareTo(Float.valueOf(v1));
                }
            });
            setImageView2(list);
        }
    }

    private void setImageView1(List<Map.Entry<String, ImageInfo>> list) {
        // Replaces the row's contents with one 300×300 px ImageView per entry, in list order.
        mImageLayout.removeAllViews();
        for (Map.Entry<String, ImageInfo> entry : list) {
            String image = entry.getValue().getBase64();
            Bitmap bitmap = base64ToBitmap(image);
            ImageView imageView = new ImageView(FaceSilenceLivenessVideoActivity.this);
            imageView.setImageBitmap(bitmap);
            mImageLayout.addView(imageView, new LinearLayout.LayoutParams(300, 300));
        }
    }

    private void setImageView2(List<Map.Entry<String, ImageInfo>> list) {
        // Same as setImageView1, but fills the second row.
        mImageLayout2.removeAllViews();
        for (Map.Entry<String, ImageInfo> entry : list) {
            String image = entry.getValue().getBase64();
            Bitmap bitmap = base64ToBitmap(image);
            ImageView imageView = new ImageView(FaceSilenceLivenessVideoActivity.this);
            imageView.setImageBitmap(bitmap);
            mImageLayout2.addView(imageView, new LinearLayout.LayoutParams(300, 300));
        }
    }

    /**
     * Guards mISilenceLivenessStrategy between DecodeThread pushing a frame and onPause resetting
     * it.
     */
    private Object lock = new Object();
}

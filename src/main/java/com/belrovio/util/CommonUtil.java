/*
 * The helpers are static and keep no state except the shared toast, which every showSingleToast
 * call replaces; showSafeToast first moves the call to the main thread. logOut removes from
 * SPUtils, among other keys, the user type and id that BaseActivity reads.
 */
package com.belrovio.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.constant.SPConstant;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Helpers the screens share: request bodies, toasts, permissions, the code countdown, logout. */
public class CommonUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static Toast toast;

    /** The bean as a JSON request body. */
    public static RequestBody getRequestBody(Object bean) {
        // Gson serializes the bean's fields by name; a null bean becomes the text null.
        return RequestBody.create(JSON, new Gson().toJson(bean));
    }

    /** Shows the message, replacing the toast shown before it. */
    public static void showSingleToast(String msg) {
        showSingleToast(BaseApplication.getAppContext(), msg);
    }

    public static void showSingleToast(Context context, String msg) {
        // Cancelling the previous toast makes rapid calls show only the latest message instead of
        // queueing them.
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the toast from holding on to a screen.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** As showSingleToast, from any thread. */
    public static void showSafeToast(Context context, String msg) {
        // Toast.makeText needs a thread with a looper, so off the main thread the call is posted
        // to the main looper instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showSingleToast(context, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showSingleToast(context, msg));
        }
    }

    public static float dp2PX(int dp) {
        // Uses the system display metrics, not a context's, and returns the unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 if the package cannot be found.
            return 0;
        }
    }

    /** Whether the camera may be used; if not, asks for it and answers false. */
    public static boolean jurisductionCamera(Activity activity) {
        if (granted(activity, Manifest.permission.CAMERA)) {
            return true;
        }
        // With request code 1 the answer arrives in the activity's onRequestPermissionsResult, so
        // a caller that gets false should act there.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        return false;
    }

    /**
     * Unlike the camera check, this check and the storage check only report and never ask.
     */
    public static boolean jurisductionGps(Activity activity) {
        return granted(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean wRITE_EXTERNAL_STORAGE(Activity activity) {
        return granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Counts down `time` seconds on the code button, which stays unclickable until the end. */
    public static void startCountDownTime(long time, TextView view, int countingBackground, int background) {
        // Made unclickable first so a tap during the countdown cannot start another one.
        view.setClickable(false);
        view.setBackgroundResource(countingBackground);
        // The total is time times 1000 ms, with a tick each second. Integer division shows the
        // whole seconds left, so 59500 ms left shows 59.
        new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                view.setClickable(true);
                view.setText("获取验证码");
                view.setBackgroundResource(background);
            }
        }.start();
    }

    /** Forgets the saved session (tokens, role, ids); the login name and remembered password stay. */
    public static void logOut(Context context) {
        // tk, ltk and cookie are removed as plain key names alongside the constants.
        // SPUtils.remove applies each removal in the background.
        for (String key : new String[]{"tk", "ltk", "cookie", SPConstant.USER_TYPE, SPConstant.LOGIN_ID, SPConstant.USER_ID}) {
            SPUtils.remove(key);
        }
    }
}

/*
 * Bridges an Rx call to a screen. onStart may show a blocking progress dialog, and onNext, onError
 * and onCompleted each dismiss it before doing anything else. The subclass then gets the value
 * through _onNext or a message through _onError. The envelope check applies only when the emitted
 * value is a BaseResposeBean.
 */
package com.dorbelia.tma.goods;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrovio.baseapp.ActivityManager;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity;
import com.dorbelia.tma.goods.utils.RxCodeLiveDialogUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber for ApiServiceRef calls: shows a progress dialog while the call runs, then hands an
 * answer whose envelope code is "0" to _onNext, and any other answer or failure to _onError with
 * the backend's or the network's message (shown as a toast unless turned off). The codes that
 * RxCodeLiveDialogUtil handles show its dialog; HTTP 401 (not logged in) ends the session and opens
 * the login screen.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    /**
     * Envelope codes that go to RxCodeLiveDialogUtil instead of the toast path; any other code
     * except "0" goes to fail.
     */
    private static final List<String> LIVE_CODES = Arrays.asList("6", "7", "10", "11");
    private final Context mContext;
    private final boolean showDialog;
    private final boolean showError;
    /**
     * Read only when onStart builds the dialog, so setCancelable must be called before subscribing
     * to take effect.
     */
    private boolean cancelable = true;
    private ProgressDialog dialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, showDialog, true);
    }

    public RxSubscriber(Context context, boolean showDialog, boolean showError) {
        this.mContext = context;
        this.showDialog = showDialog;
        this.showError = showError;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void onStart() {
        // The dialog needs a live Activity window; with any other context, or a finishing
        // Activity, the call runs with no dialog. Cancelling the dialog unsubscribes, so no later
        // callback reaches _onNext or _onError.
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialog = ProgressDialog.show(mContext, null, "加载中...", true, cancelable, d -> unsubscribe());
        }
    }

    @Override
    public void onNext(T t) {
        dismiss();
        // A null value, or one that is not a BaseResposeBean, skips the envelope check and goes
        // straight to _onNext.
        BaseResposeBean bean = t instanceof BaseResposeBean ? (BaseResposeBean) t : null;
        if (bean == null || "0".equals(bean.getCode())) {
            _onNext(t);
        } else if (LIVE_CODES.contains(bean.getCode())) {
            RxCodeLiveDialogUtil.getInstance(mContext).showLiveDialog(bean.getCode(), bean.getBusinessParam(), bean.getMsg());
            // Calls _onError directly, so no toast shows even when showError is true.
            _onError(bean.getMsg());
        } else {
            fail(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        Log.e("RxSubscriber", "call failed", e);
        // IOException covers connection and timeout failures; other errors keep their own message,
        // which may be null.
        String message = e instanceof IOException ? "网络连接失败，请检查网络" : e.getMessage();
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            try {
                // Prefers the backend's msg from the error body. A missing body, bad JSON or an
                // empty body throws here and keeps the earlier message.
                message = new Gson().fromJson(http.response().errorBody().string(), BaseResposeBean.class).getMsg();
            } catch (Exception noEnvelope) {
                // keeps the HTTP message
            }
            // On 401 the toast shows even if showError is false, and _onError is never called.
            // NEW_TASK lets startActivity work when mContext is not an Activity.
            if (http.code() == 401) {
                CommonUtil.showSingleToast(message);
                CommonUtil.logOut(mContext);
                ActivityManager.getAppManager().finishAllActivity();
                mContext.startActivity(new Intent(mContext, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        fail(message);
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    private void fail(String message) {
        if (showError) {
            CommonUtil.showSingleToast(message);
        }
        _onError(message);
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected abstract void _onNext(T t);

    protected void _onError(String message) {
    }
}

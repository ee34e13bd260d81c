package com.dorbelia.tma.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts stubs/server on 127.0.0.1 and points the app at it through its own host settings. */
public final class LocalBackend {

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        String url = backend.start();
        SPUtils.put("HOST_TYPE", 4);
        SPUtils.put("TYPE_LOCATION_HOST", url);
        SPUtils.put("ossDomain", url + "oss/");
        ApiRef.clearRetrofitManager();
        return backend;
    }

    /** Logs in as the login screen does; a session is saved as it leaves it (role and login name), a refusal saves nothing. */
    public static LoginResponse login(String name, String password) {
        LoginResponse answer = ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(name, password)))
                .toBlocking().first();
        if (answer.getData() != null) {
            SPUtils.put("USER_TYPE", answer.getData().getRoles().get(0));
            SPUtils.put("LOGIN_NAME", name);
        }
        return answer;
    }

    /** Idles the main looper until done holds (the io thread answers meanwhile), 10 s at most. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The next activity the app started, waited for. */
    public static Intent next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The rows a list holds, leaving out an adapter's empty view. */
    public static int rows(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        return a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a == null ? 0 : a.getItemCount();
    }

    /** Lays the list out short and scrolls it to its end, which asks its refresh layout for the next page. */
    public static void scrollToEnd(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 200);
        rv.scrollBy(0, 100000);
    }

    /** Every text shown in the view tree. */
    public static String text(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}

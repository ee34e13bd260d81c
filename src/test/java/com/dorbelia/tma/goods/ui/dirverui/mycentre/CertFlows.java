package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Base of issue 20's tests: the backend per test, a driver's session, screens, waiting, clicks. */
public abstract class CertFlows {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start();
        Object role = ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin("13800000002", "Ls135790")))
                .toBlocking().first().getData().getRoles().get(0);
        SPUtils.put("USER_TYPE", role);
        SPUtils.put("LOGIN_NAME", "13800000002");
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    protected static <A extends Activity> A launch(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Idles the main looper until done holds (the io thread answers meanwhile), 5 s at most. */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String nextName() {
        Intent next = next();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    protected static boolean toasted(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected String user(String field) {
        return Backend.str(backend.find("user", "userId", "1002"), field);
    }
}

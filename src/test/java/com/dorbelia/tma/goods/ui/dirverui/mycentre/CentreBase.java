package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The my-centre tests' backend and session: driver 张师傅 (1001) logged in, as LoginEngine leaves it. */
@RunWith(RobolectricTestRunner.class)
public abstract class CentreBase {
    protected Backend backend;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start();
        login("13800000001", "Zs135790", "1001");
    }

    @After
    public void stopBackend() throws Exception {
        for (ActivityController<?> c : screens) c.pause().stop().destroy(); // ends their RxBus listeners
        backend.stop();
    }

    protected void login(String name, String password, String userId) throws Exception {
        String json = "{\"loginName\":\"" + name + "\",\"password\":\"" + password + "\"}";
        String tk = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().header("tk");
        SPUtils.put("tk", new HashSet<>(Collections.singleton(tk)));
        SPUtils.put("USER_TYPE", "GR");
        SPUtils.put("USER_ID", userId);
        SPUtils.put("LOGIN_NAME", name);
        SPUtils.put("DRIVER_MOBILE", name);
    }

    /** Has the backend send an SMS code (as the code buttons do) and answers it. */
    protected String smsCode(String phone, String operation) throws Exception {
        String json = "{\"mobile\":\"" + phone + "\",\"operation\":\"" + operation + "\"}";
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "sms/sendVerifyCode")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
        return backend.smsCode(phone);
    }

    protected static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** An app class by name; the test is skipped while it is not in the build (it waits for other areas). */
    @SuppressWarnings("unchecked")
    protected static <T> Class<T> cls(String name) {
        try {
            return (Class<T>) Class.forName("com.dorbelia.tma.goods." + name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(name + " is not in this build", e);
            return null;
        }
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    protected static void await(BooleanSupplier done) {
        LocalBackend.await(done);
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view of the last shown dialog that has it (progress dialogs of other calls may come later). */
    protected static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    /** Presses the agree button of the last dialog shown (BasicDialog's tv_agree). */
    protected static void agree() throws InterruptedException {
        await(() -> inDialog(com.dorbelia.tma.goods.R.id.tv_agree) != null);
        click(inDialog(com.dorbelia.tma.goods.R.id.tv_agree));
    }

    /** The row at position once the list is laid out (frames run as the clock moves). */
    protected static View row(android.support.v7.widget.RecyclerView rv, int position) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    protected String field(String kind, String key, String value, String field) {
        return Backend.str(backend.find(kind, key, value), field);
    }
}

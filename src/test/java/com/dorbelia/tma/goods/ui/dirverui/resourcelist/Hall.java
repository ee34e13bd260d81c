/*
 * Shared static helpers for the resource-hall tests. A test calls driver() or login() first, which
 * starts the stub backend and logs in, and must call close() last, because launch() records every
 * screen in one static list that close() tears down together with the backend. await() polls the
 * looper while replies come back, and the remaining helpers read views, toasts, message dialogs,
 * started intents and backend records.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resource hall's tests: a driver logged in against stubs/server, screens launched as their starters do. */
final class Hall {
    /**
     * Static, so it is shared by every test in the JVM; close() empties it after each test.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    static Backend login(String name, String password) throws Exception {
        // The backend is started before the login request so that the request has a server to
        // reach; toBlocking().first() waits for the reply, so the session exists before any screen
        // launches.
        Backend backend = LocalBackend.start();
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(name, password))).toBlocking().first();
        SPUtils.put("USER_TYPE", "GR");
        return backend;
    }

    static Backend driver() throws Exception {
        return login("13800000001", "Zs135790");
    }

    static void await(BooleanSupplier done) {
        boolean[] ok = {false};
        LocalBackend.await(() -> ok[0] = done.getAsBoolean());
        // On failure the message carries the latest toast, which usually says why a screen
        // stopped.
        assertTrue("last toast: " + toast(), ok[0]);
    }

    static <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        // Extras are read as key/value pairs: {"publishId","6001"} gives one extra, and an odd
        // count throws at the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return launch(cls, intent);
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume, so it is visible and its
        // first requests are sent.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(screen);
        return screen.get();
    }

    /** Ends the test's screens and the backend, so no RxBus listener outlives its test. */
    static void close(Backend backend) throws IOException {
        // Screens that already finished themselves on submit are skipped; the rest are paused,
        // stopped and destroyed, which ends their bus listeners.
        for (ActivityController<?> screen : OPEN) if (!screen.get().isFinishing()) screen.pause().stop().destroy();
        OPEN.clear();
        backend.stop();
    }

    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity host = launch(AppCompatActivity.class, new Intent());
        // commitNow attaches the fragment at once, and the idle runs what it posted; the fragment
        // is returned rather than its host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /** Row i of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int i) {
        // Measures at 1080 wide and up to 8000 tall so the adapter binds rows; a position that is
        // not laid out has no holder and fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest message dialog's text (null if none), and a tap on its button labelled so when label is given. */
    static String dialog(String label) {
        View root = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.tv_content) != null) root = d.getWindow().getDecorView();
        if (root == null) return null;
        // Taps tv_positive or tv_negative, whichever has the given text; with a null label nothing
        // is tapped and only the message is read.
        for (int id : new int[]{R.id.tv_positive, R.id.tv_negative})
            if (label != null && label.equals(text(root, id))) click(root, id);
        return text(root, R.id.tv_content);
    }

    /** Whether a showing dialog has a text containing part. */
    static boolean showing(String part) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && LocalBackend.text(d.getWindow().getDecorView()).contains(part)) return true;
        return false;
    }

    static Intent next(Activity activity) {
        // Checks the activity's own started intents first, then the application's, since a screen
        // may start the next one through either context.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject record(Backend backend, String kind, String key, String value) {
        // Returns the first match in stored order, the oldest, unlike dispatchOf in
        // CarriageConfirmTest, which keeps the newest.
        for (JsonObject r : backend.records(kind)) if (Backend.str(r, key).equals(value)) return r;
        return null;
    }
}

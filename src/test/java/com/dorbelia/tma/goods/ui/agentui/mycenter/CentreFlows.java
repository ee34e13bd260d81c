/*
 * Shared base for the my-centre tests. Before each test it starts a local backend, resets two
 * click-debounce switches by reflection, and logs in a broker; after each test it releases the
 * screens it launched and stops the backend. Subclasses build screens with intent and launch,
 * drive them with type, click, verify and answer, and read outcomes with toasted, next, card and
 * the backend. launch records every controller in the static screens list, which teardown walks
 * and then empties.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.NoDoubleClickUtils;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** My centre tests: the backend stand-in, a broker session (王经纪), screens, waits, dialogs. */
public abstract class CentreFlows {
    /**
     * A new backend is started for every test in login.
     */
    protected Backend backend;
    /**
     * Static because the static launch adds to it; stop empties it after each test.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void login() throws Exception {
        backend = LocalBackend.start();
        // NoDoubleClickUtils keeps its last click time in a static field, so it survives between
        // tests; resetting it to 0 stops the first click of a test from looking like a repeat of
        // the previous test's click.
        Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // ButterKnife's debouncing listener turns its static enabled flag off on each click and
        // turns it back on from a posted task; forcing it to true keeps a flag left off by an
        // earlier test from swallowing this test's clicks.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Every test starts as this broker; a test that needs another account calls session again.
        session("wangjjr", "Wj135790");
    }

    @After
    public void stop() throws Exception {
        // Clears each launched BaseActivity's Rx manager before the backend stops.
        for (ActivityController<?> c : screens) if (c.get() instanceof BaseActivity) ((BaseActivity<?, ?>) c.get()).mRxManager.clear();
        screens.clear();
        backend.stop();
    }

    static void session(String name, String password) {
        LocalBackend.login(name, password);
        // The same mobile number is the one verify reads SMS codes for.
        SPUtils.put("DRIVER_MOBILE", "13900000001");
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            // Rebuilds the activity class from the intent's component; setup takes it through
            // create, start and resume before it is returned.
            ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            screens.add(c);
            return (T) c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void await(BooleanSupplier done) {
        LocalBackend.await(done);
    }

    /** The next screen started, once one is. */
    static Intent next() {
        return LocalBackend.next();
    }

    /** Whether a toast with this text has shown (since the last ShadowToast.reset()). */
    static boolean toasted(String text) {
        // Waits for the toast and then checks again, so the result is false when the wait ends
        // without it.
        await(() -> ShadowToast.showedToast(text));
        return ShadowToast.showedToast(text);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view a second after the last tap (screens drop quicker repeats). */
    static void click(Activity a, int id) {
        // The one-second idle keeps the tap clear of click debouncing; the idle afterwards runs
        // whatever the click posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Asks the backend for a code on the verify screen and types it (or a wrong one). */
    void verify(Intent started, boolean right) {
        Activity v = launch(started);
        // Records the current code first and waits for a different one, so a code left from an
        // earlier verify is never typed.
        String before = backend.smsCode("13900000001");
        click(v, R.id.btn_next_step);
        await(() -> backend.smsCode("13900000001") != null && !backend.smsCode("13900000001").equals(before));
        // The wrong code is always 000000.
        type(v, R.id.reset_txt_verify, right ? backend.smsCode("13900000001") : "000000");
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for a dialog saying content, then taps its button (tv_positive or tv_negative). */
    static void answer(String content, int button) {
        await(() -> saying(content) != null);
        Dialog d = saying(content);
        // Fails with the expected text when the wait ends with no matching dialog.
        if (d == null) throw new AssertionError("no dialog: " + content);
        d.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The latest shown dialog saying content. */
    static Dialog saying(String content) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searching from the newest dialog makes the latest match win; it skips dialogs that are
        // no longer showing or have no tv_content text view.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            View t = d.findViewById(R.id.tv_content);
            if (d.isShowing() && t instanceof TextView && content.equals(((TextView) t).getText().toString())) return d;
        }
        return null;
    }

    /** The last shown dialog holding this view. */
    static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Unlike saying, this ignores whether the dialog is still showing, and it fails when no
        // dialog holds the view.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).findViewById(id) != null) return shown.get(i);
        throw new AssertionError("no dialog");
    }

    JsonObject card(String id) {
        // Returns null when no card has this tblId, and the deletion tests rely on that.
        return backend.find("brokerCard", "tblId", id);
    }
}

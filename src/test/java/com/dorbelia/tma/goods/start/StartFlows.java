package com.dorbelia.tma.goods.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the start area's tests: the backend stand-in per test, screens launched by class name
 * (a test is skipped while its screen is not in the build), typing, clicks, and waiting for answers.
 */
public abstract class StartFlows {
    public static final String UI = "com.dorbelia.tma.goods.ui.", MAIN = UI + "agentui.main.activity.",
            LAUNCHER = MAIN + "LauncherActivity", LOGIN = MAIN + "LoginActivity", REGISTER = MAIN + "RegisterActivity",
            DRIVER_MAIN = UI + "dirverui.MainActivity", AGENT_MAIN = UI + "agentui.AgentMainActivity",
            LIVE_GATE = UI + "dirverui.main.activity.ContraintLiveActivity";
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static boolean inBuild(String name) {
        try {
            return Class.forName(name) != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The class, or the test skipped while it is not in the build. */
    static Class<?> built(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(name + " is not in this build", e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) {
        return Robolectric.buildActivity((Class<Activity>) built(intent.getComponent().getClassName()), intent).setup().get();
    }

    static Activity launch(String name) {
        return launch(new Intent().setClassName(app(), name));
    }

    static void await(BooleanSupplier done) {
        LocalBackend.await(done);
    }

    /** The next screen started, once one is. */
    static Intent next() {
        return LocalBackend.next();
    }

    static String nextName() {
        Intent next = next();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static boolean toasted(String text) {
        await(() -> text.equals(toast()));
        return text.equals(toast());
    }

    static View page(Activity activity, String fragment) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(fragment)) return f.getView();
        throw new AssertionError(fragment + " not shown");
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The code the backend sent to a phone, once sent. */
    String code(String phone) {
        await(() -> backend.smsCode(phone) != null);
        return backend.smsCode(phone);
    }

    /** A session saved as the login screens leave it: token, role and login name; a refusal's message is printed. */
    static boolean session(String name, String password) {
        LoginResponse answer = LocalBackend.login(name, password);
        if (answer.getData() == null) System.out.println("[start] login refused: " + answer.getMsg());
        return answer.getData() != null;
    }

    /** The texts a user sees on the screen, in order (an empty field shows its hint). */
    static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            TextView t = (TextView) view;
            CharSequence s = t.getText().length() == 0 && t instanceof EditText ? t.getHint() : t.getText();
            if (s != null && s.length() > 0) out.append(s).append(" | ");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}

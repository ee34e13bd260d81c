package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.belrovio.baserx.RxBus;
import com.belrovio.constant.SPConstant;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver 张师傅 (1001) logged in against stubs/server; helpers to wait for answers and read state. */
public abstract class OrdersTestBase {
    protected Backend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        backend = LocalBackend.start();
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin("13800000001", "Zs135790"))).toBlocking().first();
        SPUtils.put(SPConstant.USER_TYPE, "GR");
        SPUtils.put(SPConstant.USER_ID, "1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stop() throws Exception {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        backend.stop();
    }

    /** Starts a screen; it is destroyed after the test, so its RxBus listeners go with it. */
    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Idles the main looper until the condition holds, as answers come back on io threads. */
    protected static void until(BooleanSupplier ok) {
        boolean[] held = {false};
        LocalBackend.await(() -> held[0] = ok.getAsBoolean());
        assertTrue(held[0]);
    }

    /** Clicks and lets the main looper run, which also re-arms ButterKnife's one-click-at-a-time guard. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Posts on the app's bus as a row button does; listeners get it on the main looper. */
    protected static void post(String tag, Object content) {
        RxBus.getInstance().post(tag, content);
        shadowOf(getMainLooper()).idle();
    }

    protected String field(String deliveryId, String key) {
        return Backend.str(order(deliveryId), key);
    }

    protected JsonObject order(String deliveryId) {
        return backend.find("dispatch", "deliveryId", deliveryId);
    }

    /** The order as a list row hands it on. */
    protected DDisPatchContent bean(String deliveryId) {
        return new Gson().fromJson(order(deliveryId), DDisPatchContent.class);
    }

    /** Whether the screen showed this toast (the Umeng SDK may toast after it). */
    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The last shown dialog of a type (progress dialogs come and go in between). */
    protected static <D extends Dialog> D dialog(Class<D> type) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        return found;
    }

    protected AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = launch(AppCompatActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The order detail as a row's "查看详情" opens it, once loaded. */
    protected DispatchListDetailActivity detail(String deliveryId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchListDetailActivity.class).putExtra("deliveryId", deliveryId);
        DispatchListDetailActivity a = launch(DispatchListDetailActivity.class, intent);
        until(() -> ((TextView) a.findViewById(R.id.tv_diaodudan_num)).getText().length() > 0 && dialog(ProgressDialog.class) == null);
        return a;
    }
}

package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.belrovio.constant.SPConstant;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver 张师傅 (1001) logged in against stubs/server; helpers to wait for answers and read state. */
public abstract class OrdersTestBase {
    protected Backend backend;

    @Before
    public void logIn() throws Exception {
        backend = LocalBackend.start();
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin("13800000001", "Zs135790"))).toBlocking().first();
        SPUtils.put(SPConstant.USER_TYPE, "GR");
        SPUtils.put(SPConstant.USER_ID, "1001");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Idles the main looper until the condition holds, as answers come back on io threads. */
    protected static void until(Callable<Boolean> ok) throws Exception {
        for (int i = 0; i < 300 && !ok.call(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(ok.call());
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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last shown dialog of a type (progress dialogs come and go in between). */
    protected static <D extends Dialog> D dialog(Class<D> type) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        return found;
    }

    protected static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}

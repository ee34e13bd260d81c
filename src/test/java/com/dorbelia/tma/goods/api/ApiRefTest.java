/*
 * Runs real ApiRef calls against the local stub backend, which is started before each test and
 * stopped after it, and checks how RxSubscriber turns the outcomes into callbacks. Every call goes
 * through call(), which subscribes a Probe on the io-to-main schedulers and idles the main looper
 * until the probe is unsubscribed, meaning the stream has ended. Probe only stores the value or
 * the error message for the asserts. The three cases are a refused login, a stale token and a
 * stopped server.
 */
package com.dorbelia.tma.goods.api;

import android.app.Application;
import android.content.Context;

import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.driver.responsebean.LoginUserInfoResponse;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;

import rx.Observable;
import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiRefTest {

    private Backend backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // start also points the app's host settings at the stub and drops the cached Retrofit
        // manager, so ApiRef.getDefault() builds a client for the new address.
        backend = LocalBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /** Subscribes and idles the main looper until the answer has been handed on. */
    private static <T> Probe<T> call(Observable<T> observable, Context context) {
        Probe<T> probe = new Probe<>(context);
        observable.compose(RxSchedulers.io_main()).subscribe(probe);
        // Rx unsubscribes a subscriber after onCompleted or onError, so this waits for the end of
        // the stream; LocalBackend.await gives up after about 10 s.
        LocalBackend.await(probe::isUnsubscribed);
        return probe;
    }

    private Observable<LoginResponse> login(String name, String password) {
        return ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin(name, password)));
    }

    @Test
    public void wrongPasswordReachesOnErrorWithTheBackendsMessage() throws Exception {
        Probe<LoginResponse> login = call(login("wangjjr", "wrong"), context);
        assertNull(login.next);
        // The backend's own refusal text reaches _onError, and no value is delivered.
        assertEquals("用户名或密码错误", login.error);
    }

    @Test
    public void callWithoutAValidTokenEndsTheSessionAndOpensLogin() throws Exception {
        // Stores a token the backend does not recognise, plus a role, so the test can see the role
        // being wiped when the session ends.
        SPUtils.put("tk", new HashSet<>(Collections.singleton("stale")));
        SPUtils.put("USER_TYPE", "GR");
        Probe<LoginUserInfoResponse> info = call(ApiRef.getDefault().getLoginUserInfo(CommonUtil.getRequestBody(new BaseRequestBean())), context);
        assertNull(info.next);
        assertEquals("", SPUtils.get("USER_TYPE", ""));
        // The login screen is started from the application, so it is read from the application's
        // shadow.
        assertEquals("com.dorbelia.tma.goods.ui.agentui.main.activity.LoginActivity",
                shadowOf((Application) context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkFailureReachesOnError() throws Exception {
        // Stopping the server before the call makes the connection fail; the asserted text is the
        // message given for network errors.
        backend.stop();
        Probe<LoginResponse> login = call(login("wangjjr", "Wj135790"), context);
        assertNull(login.next);
        assertEquals("网络连接失败，请检查网络", login.error);
    }

    /**
     * Records what RxSubscriber passes on. next and error each stay null when their callback never
     * runs.
     */
    static class Probe<T> extends RxSubscriber<T> {
        T next;
        String error;

        Probe(Context context) {
            super(context, false);
        }

        @Override
        protected void _onNext(T t) {
            next = t;
        }

        @Override
        protected void _onError(String message) {
            error = message;
        }
    }
}

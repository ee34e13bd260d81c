/*
 * Drives the start screens against the per-test backend from StartFlows: each test saves a session
 * or none, launches a screen by class name, follows what it starts through next(), and checks
 * toasts or the user record the screen wrote back.
 */
package com.dorbelia.tma.goods.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's auto-login (a broker who must sign is sent to sign), the version check, the two QR-scan logins. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest extends StartFlows {

    @Test
    public void launcherOpensLoginWithoutSessionAndTheRolesScreenWithOne() throws Exception {
        // With no saved session the launcher finishes at once and the first screen it starts is
        // LOGIN; after session() stores the driver account, a second launch routes to DRIVER_MAIN
        // instead.
        assertTrue(launch(LAUNCHER).isFinishing());
        assertEquals(LOGIN, nextName());
        session("13800000001", "Zs135790");
        launch(LAUNCHER);
        assertEquals(DRIVER_MAIN, nextName());
    }

    @Test
    public void aBrokerWhoMustSignIsSentToSignAtStartAndSigns() throws Exception {
        session("wujjr", "Wu135790");
        launch(LAUNCHER);
        // The launcher's first started screen is opened in turn, and the intent after it must be
        // the signature screen.
        launch(next());
        Intent signature = next();
        assertEquals(MAIN + "authentication.agent.AgentJuJianXieYiSignatureActivity", signature.getComponent().getClassName());
        Activity a = launch(signature);
        WebView page = a.findViewById(R.id.wv);
        // The agreement HTML arrives asynchronously, so the test waits until the WebView shadow
        // has recorded a load before reading it.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("居间服务协议</h3><p>经纪人：吴经纪"));
        click(a.getWindow().getDecorView(), R.id.tv_sign);
        File png = File.createTempFile("signature", ".png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        // Answers the request that tv_sign started with RESULT_OK and a PATH extra naming a small
        // temp PNG; the screen then finishes and the user record's signatureFlag reads "0".
        shadowOf(a).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("PATH", png.getPath()));
        await(a::isFinishing);
        assertEquals("0", Backend.str(backend.find("user", "loginName", "wujjr"), "signatureFlag"));
    }

    @Test
    public void versionCheckSaysUpToDate() throws Exception {
        // Invoked with a null receiver, so checkUpdate1 must be static; a bare Activity supplies
        // the Context.
        built("com.dorbelia.tma.goods.utils.UpdateUtils").getMethod("checkUpdate1", Context.class)
                .invoke(null, Robolectric.setupActivity(Activity.class));
        assertTrue(toasted("暂无新版本"));
    }

    private Activity scan(String screen, String key) throws Exception {
        return launch(new Intent().setClassName(app(), UI + "dirverui.main.activity." + screen).putExtra("qrCodeKey", key));
    }

    @Test
    public void tripRecorderLoginBindsTheKeyAndOffersToRebindNextTime() throws Exception {
        session("13800000001", "Zs135790");
        // Casting null to String selects the putExtra(String, String) overload, so the screen
        // starts with an empty key and toasts its empty-login message.
        click(scan("TripRECLoginActivity", (String) null).getWindow().getDecorView(), R.id.tv_login);
        assertEquals("登录信息为空!", toast());
        Activity trip = scan("TripRECLoginActivity", "app:login:qrcode:K1");
        click(trip.getWindow().getDecorView(), R.id.tv_login);
        assertTrue(toasted("授权成功"));
        assertTrue(trip.isFinishing());
        assertEquals("app:login:qrcode:K1", Backend.str(backend.find("user", "userId", "1001"), "qrDevice"));

        TextView login = scan("TripRECLoginActivity", "app:login:qrcode:K2").findViewById(R.id.tv_login);
        // Once a key is bound, a later scan relabels the button after its lookup answers, hence
        // the wait.
        await(() -> login.getText().toString().equals("确定换绑"));
        assertEquals("确定换绑", login.getText().toString());
    }

    @Test
    public void linkedAppLoginBindsTheKey() throws Exception {
        session("13800000001", "Zs135790");
        Activity app = scan("YunLingLoginActivity", "https://example/linkApp?k=9");
        click(app.getWindow().getDecorView(), R.id.tv_login);
        assertTrue(toasted("授权成功"));
        assertEquals("https://example/linkApp?k=9", Backend.str(backend.find("user", "userId", "1001"), "linkApp"));
    }
}

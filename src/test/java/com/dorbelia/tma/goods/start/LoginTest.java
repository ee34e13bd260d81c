/*
 * Drives the login screen's password and SMS tabs against the stub backend using the StartFlows
 * helpers, then checks which screen opens next and what is stored. login() fills the password tab,
 * ticks the rules box, presses login and returns the next started intent. The cases cover routing
 * per account, an account without a role, a failing user-info call, input checks on both tabs, the
 * consent-popup and record-number links, and the debug host and freight controls.
 */
package com.dorbelia.tma.goods.start;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with password or SMS code, LoginEngine's routing, policy pages, debug host switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StartFlows {

    private View tab(String fragment) throws Exception {
        // Each call launches the login screen again and returns the view of the named tab
        // fragment.
        return page(launch(LOGIN), fragment);
    }

    /** Password login with the policies ticked; the screen LoginEngine opens. */
    private Intent login(String name, String password) throws Exception {
        View tab = tab("PasswordLoginFragment");
        type(tab, R.id.et_phone_number, name);
        type(tab, R.id.et_verify_code, password);
        // The rules box must be ticked; otherwise pressing login opens the consent popup, which
        // the policy test below depends on.
        click(tab, R.id.cb_rule);
        click(tab, R.id.tv_login);
        return next();
    }

    @Test
    public void passwordLoginOpensEachRolesScreen() throws Exception {
        // Accounts come from the stub's data. Each role lands on its own main screen and stores
        // its role code. The second phone account is first sent to the live-check gate, whose
        // channelContent mentions real-name verification.
        assertEquals(DRIVER_MAIN, login("13800000001", "Zs135790").getComponent().getClassName());
        assertEquals("GR", SPUtils.get("USER_TYPE", ""));
        Intent gate = login("13800000002", "Ls135790");
        assertEquals(LIVE_GATE, gate.getComponent().getClassName());
        assertTrue(gate.getStringExtra("channelContent").contains("实名认证"));
        assertEquals(AGENT_MAIN, login("wangjjr", "Wj135790").getComponent().getClassName());
        assertEquals("JJR", SPUtils.get("USER_TYPE", ""));
        // For the broker account the user id is stored as well.
        assertEquals("2001", SPUtils.get("USER_ID", ""));
        assertEquals(AGENT_MAIN, login("hengtong", "Ht135790").getComponent().getClassName());
        assertEquals("GS", SPUtils.get("USER_TYPE", ""));
    }

    @Test
    public void noRoleReturnsToLoginAndFailedUserInfoSkipsTheLiveGate() throws Exception {
        // Adds a user with an empty userType to the stub's records.
        JsonObject user = new JsonObject();
        user.addProperty("loginName", "norole");
        user.addProperty("password", "Nr135790");
        user.addProperty("userType", "");
        backend.records("user").add(user);
        assertEquals(LOGIN, login("norole", "Nr135790").getComponent().getClassName());
        // The "?" default shows that USER_TYPE is stored as an empty string and not left missing,
        // and the user is sent back to the login screen.
        assertEquals("", SPUtils.get("USER_TYPE", "?"));

        // Makes the stub fail getLoginUserInfo. The account that normally goes to the live gate
        // then goes straight to the driver screen, with IF_ADMIN stored as "N".
        backend.on("getLoginUserInfo", c -> {
            throw new Backend.Fail("查询失败");
        });
        assertEquals(DRIVER_MAIN, login("13800000002", "Ls135790").getComponent().getClassName());
        assertEquals("N", SPUtils.get("IF_ADMIN", ""));
    }

    @Test
    public void emptyPasswordIsRefusedAndUntickingHideShowsThePassword() throws Exception {
        View tab = tab("PasswordLoginFragment");
        type(tab, R.id.et_phone_number, "13800000001");
        // Only the phone number is typed, so login is refused with a toast and no screen starts.
        click(tab, R.id.tv_login);
        assertEquals("请输入密码", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The checkbox reads "隐藏" before it is ticked; ticking it switches the field to
        // visible-password text input.
        assertEquals("隐藏", ((CheckBox) tab.findViewById(R.id.ck_look_password)).getText().toString());
        click(tab, R.id.ck_look_password);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT, ((EditText) tab.findViewById(R.id.et_verify_code)).getInputType());
    }

    @Test
    public void smsLoginRefusesAMalformedPhoneAndAWrongCode() throws Exception {
        View tab = tab("SMSLoginFragment");
        // A seven-digit number is refused before any code is requested.
        type(tab, R.id.et_phone_number, "1380000");
        click(tab, R.id.tv_get_verify_code);
        assertEquals("请输入正确的手机号", toast());

        type(tab, R.id.et_phone_number, "13800000001");
        click(tab, R.id.tv_get_verify_code);
        // Reads back the code the stub issued for this number and types a different six-digit code
        // first, so the wrong-code path is certain to run.
        String code = code("13800000001");
        type(tab, R.id.et_verify_code, code.equals("111111") ? "222222" : "111111");
        click(tab, R.id.cb_rule);
        click(tab, R.id.tv_login);
        assertTrue(toasted("验证码错误"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Retyping the real code logs in and stores SMS_LOGIN as the login type.
        type(tab, R.id.et_verify_code, code);
        click(tab, R.id.tv_login);
        assertEquals(DRIVER_MAIN, nextName());
        assertEquals("SMS_LOGIN", SPUtils.get("login_type", ""));
    }

    @Test
    public void policyPagesOpenFromTheConsentPopupAndTheIcpNumberFromItsLink() throws Exception {
        View tab = tab("PasswordLoginFragment");
        type(tab, R.id.et_phone_number, "13800000001");
        type(tab, R.id.et_verify_code, "Zs135790");
        // The rules box is left unticked, so pressing login opens the consent popup; its privacy
        // link starts a web page that loads the policy address.
        click(tab, R.id.tv_login);
        click(shadowOf(app()).getLatestPopupWindow().getContentView(), R.id.tv_privacy);
        Activity page = launch(next());
        assertEquals("http://test-policy-web.example/files/privacyPolicy.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The record-number link on the tab starts a screen with that title.
        click(tab, R.id.tv_bah);
        assertEquals("备案号", launch(next()).getTitle());
    }

    @Test
    public void debugHostSwitchAndFreightToggleAreStored() throws Exception {
        View tab = tab("PasswordLoginFragment");
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_check_host).getVisibility());
        // bt_test stores host type 2. Typing an address and pressing tv_edit_ip stores type 4 with
        // that address, the same settings that LocalBackend.start writes.
        click(tab, R.id.bt_test);
        assertEquals(2, SPUtils.get("HOST_TYPE", 0));
        type(tab, R.id.edit_ip, backend.url());
        click(tab, R.id.tv_edit_ip);
        assertEquals(4, SPUtils.get("HOST_TYPE", 0));
        assertEquals(backend.url(), SPUtils.get("TYPE_LOCATION_HOST", ""));
        // cb_toggle stores the freight flag as true and toasts its new state.
        click(tab, R.id.cb_toggle);
        assertEquals(true, SPUtils.get("NET_FREIGHT_TOGGLE", false));
        assertEquals("网络货运开启", toast());
    }
}

/*
 * Exercises the driver settings screens: logout, the rows that open other screens, WeChat binding,
 * phone change, the spare phone and account closing. screen() opens any activity in the mycentre
 * activity package by simple name with an empty intent, and settings() is the usual entry point.
 * The WeChat auth code and the closing code reach the app as RxBus events under "AUTHCODE" and
 * "closeAccount", so the tests post those events themselves. Where a wrong SMS code is needed, it
 * is picked so that it always differs from the issued code.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.belrovio.baserx.RxBus;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging out, password, phone, spare phone, WeChat, closing the account, privacy pages. */
public class SettingsTest extends CentreBase {
    /**
     * Started screens are compared as names relative to the app package, in the form next()
     * returns them.
     */
    private static final String LOGIN = ".ui.agentui.main.activity.LoginActivity";

    private Activity settings() {
        return screen("DriverMySettingActivity");
    }

    /**
     * cls resolves the name relative to the app package, so only the trailing part of the package
     * is given here.
     */
    private Activity screen(String name) {
        return open(cls("ui.dirverui.mycentre.activity." + name), new Intent());
    }

    @Test
    public void logoutEndsTheSessionAndTheStartLandsOnLogin() throws Exception {
        Activity a = settings();
        assertEquals("设置(手动配置环境)", text(a, R.id.tvTitle));
        click(a.findViewById(R.id.btn_exit_application));
        // Logout must empty the stored "tk" set; because the default is an empty set, a removed
        // key passes as well.
        assertTrue(((Set<?>) SPUtils.get("tk", new HashSet<String>())).isEmpty());
        assertEquals(LOGIN, next(a));
        // LoginEngine is reached by reflection; after logout its autoLogin must still lead to
        // login, which shows no session survived.
        Object engine = cls("utils.LoginEngine").newInstance();
        engine.getClass().getMethod("autoLogin", Context.class).invoke(engine, a);
        assertEquals(LOGIN, next(a));
    }

    @Test
    public void settingRowsOpenTheirScreens() throws Exception {
        Activity a = settings();
        click(a.findViewById(R.id.linear_psd_setup));
        Intent password = shadowOf(a).getNextStartedActivity();
        // The password row opens a shared screen that is told apart by its "flag" extra.
        assertEquals("UpdatePsd", password.getStringExtra("flag"));
        click(a.findViewById(R.id.LL_privacy));
        assertEquals(".ui.dirverui.mycentre.activity.PrivacySettingActivity", next(a));
        click(a.findViewById(R.id.LL_privacy_policy));
        assertEquals("rual_page3", shadowOf(a).getNextStartedActivity().getStringExtra("HTML_PAGE"));
        click(a.findViewById(R.id.ll_zhuxiao));
        // Closing the account asks for consent first; agree() accepts it before the phone-code
        // screen starts.
        agree();
        assertEquals(".ui.dirverui.mycentre.activity.ZhuXiaoZhangHaoPhoneCodeActivity", next(a));
    }

    @Test
    public void weChatCodeBindsTheAccount() throws Exception {
        Activity a = settings();
        click(a.findViewById(R.id.ll_bind_status));
        // Robolectric has no WeChat installed, so the row only toasts; the auth code is then
        // posted on RxBus, and the bind runs from that event.
        assertEquals("请先安装微信app!!!", ShadowToast.getTextOfLatestToast());
        RxBus.getInstance().post("AUTHCODE", "wx-code-1");
        awaitToast("绑定成功！");
        // "1" in ifBindWechat marks the stored user as bound.
        assertEquals("1", field("user", "userId", "1001", "ifBindWechat"));
    }

    @Test
    public void phoneIsChangedAfterBothCodes() throws Exception {
        Activity a = screen("ChangePhoneCodeActivity");
        // Gets the code the backend issues for the current phone, so a wrong value can be derived
        // from it.
        String code = smsCode("13800000001", "7");
        ((EditText) a.findViewById(R.id.et_verify_code)).setText("000000".equals(code) ? "111111" : "000000");
        click(a.findViewById(R.id.tv_commit));
        awaitToast("验证码有误，请重新输入");
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(code);
        click(a.findViewById(R.id.tv_commit));
        // The correct first code finishes this screen and starts ChangePhoneActivity, which the
        // test then opens directly.
        await(() -> a.isFinishing());
        assertEquals(".ui.dirverui.mycentre.activity.ChangePhoneActivity", next(a));

        Activity b = screen("ChangePhoneActivity");
        ((EditText) b.findViewById(R.id.et_phone_number)).setText("13800000009");
        // A code must first be sent to the new number; backend.smsCode then reads the code issued
        // to that number.
        click(b.findViewById(R.id.tv_verify_code));
        awaitToast("发送成功");
        ((EditText) b.findViewById(R.id.et_verify_code)).setText(backend.smsCode("13800000009"));
        click(b.findViewById(R.id.tv_commit));
        await(() -> "13800000009".equals(field("user", "userId", "1001", "mobile")));
        // Changing the phone ends the session; agree() accepts the notice, after which the login
        // screen opens.
        agree();
        assertEquals(LOGIN, next(b));
    }

    @Test
    public void sparePhoneMustLookLikeAMobile() throws Exception {
        Activity a = open(cls("ui.dirverui.mycentre.activity.SparePhoneCodeActivity"), new Intent().putExtra("sparePhone", ""));
        EditText phone = a.findViewById(R.id.et_spare_phone);
        // One number does not start with 1 and the other has ten digits; both get the same toast.
        // Resetting ShadowToast each time makes sure the assertion sees the toast from this
        // attempt.
        for (String bad : new String[]{"23900000009", "1390000000"}) {
            ShadowToast.reset();
            phone.setText(bad);
            click(a.findViewById(R.id.tv_commit));
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        }
        phone.setText("13900000009");
        click(a.findViewById(R.id.tv_commit));
        awaitToast("成功保存");
        assertEquals("13900000009", field("user", "userId", "1001", "alternatePhone"));
        // The saved spare phone is also cached under DRIVER_ALTER_MOBILE, and that write can land
        // after the toast, hence the wait.
        await(() -> "13900000009".equals(SPUtils.get("DRIVER_ALTER_MOBILE", "")));
        assertEquals("13900000009", SPUtils.get("DRIVER_ALTER_MOBILE", ""));
        // A single space is accepted rather than rejected and clears the stored spare phone to "".
        phone.setText(" ");
        click(a.findViewById(R.id.tv_commit));
        await(() -> "".equals(field("user", "userId", "1001", "alternatePhone")));
        assertEquals("", field("user", "userId", "1001", "alternatePhone"));
    }

    @Test
    public void accountIsClosedOnlyWithTheRightCode() throws Exception {
        Activity a = settings();
        String code = smsCode("13800000001", "13");
        // A wrong code only toasts and leaves the user record in place.
        RxBus.getInstance().post("closeAccount", "000000".equals(code) ? "111111" : "000000");
        awaitToast("验证码错误");
        RxBus.getInstance().post("closeAccount", code);
        // The right code deletes the stored user; agree() then accepts the notice before login
        // opens.
        await(() -> backend.find("user", "userId", "1001") == null);
        agree();
        assertEquals(LOGIN, next(a));
    }
}

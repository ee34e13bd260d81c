/*
 * Tests the WeChat sign-in answer, the account-closing SMS code screen and the privacy switch. The
 * tests use the backend, the screen helpers and the toast helpers inherited from CentreBase.
 * Results are read from RxBus events or from shared preferences.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.belrovio.baserx.RxBus;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PrivacySettingActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.ZhuXiaoZhangHaoPhoneCodeActivity;
import com.dorbelia.tma.goods.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The WeChat answer, the account-closing code, the privacy switch. */
public class AccountTest extends CentreBase {

    /**
     * Subscribes to the tag before the test acts, so every item posted under it afterwards is
     * gathered in the returned list.
     */
    private static List<Object> events(String tag) {
        List<Object> got = new ArrayList<>();
        RxBus.getInstance().register(tag).subscribe(got::add);
        return got;
    }

    @Test
    public void acceptedWeChatAuthorisationPostsItsCode() {
        List<Object> codes = events("AUTHCODE");
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // A cancelled answer must post nothing. Only the later answer, whose errCode keeps the int
        // default 0, posts its code.
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        a.onResp(denied);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        a.onResp(resp);
        // Exactly one event arrives, and it is the accepted answer's code.
        assertEquals(1, codes.size());
        assertEquals("wx-code-1", codes.get(0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void closingCodeGoesToTheDriversPhoneAndIsHandedBack() throws Exception {
        List<Object> codes = events("closeAccount");
        ZhuXiaoZhangHaoPhoneCodeActivity a = open(ZhuXiaoZhangHaoPhoneCodeActivity.class, new Intent());
        assertEquals("13800000001", text(a, R.id.tv_phone));
        click(a.findViewById(R.id.tv_verify_code));
        awaitToast("发送成功");
        ((EditText) a.findViewById(R.id.et_verify_code)).setText(backend.smsCode("13800000001"));
        click(a.findViewById(R.id.tv_commit));
        // Commit posts the typed code under closeAccount and then finishes the screen.
        assertEquals(backend.smsCode("13800000001"), codes.get(0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacySwitchKeepsTheConsent() {
        PrivacySettingActivity a = open(PrivacySettingActivity.class, new Intent());
        CompoundButton sw = a.findViewById(R.id.sw_device_info);
        // Flipping the switch from whatever state it starts in checks both directions, because the
        // saved flag must follow the new state.
        sw.setChecked(!sw.isChecked());
        assertEquals(sw.isChecked(), SPUtils.get("PRIVACYPOLICYFLAG", false));
    }
}

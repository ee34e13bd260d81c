/*
 * Registers new accounts through the driver and broker screens and changes a password in two
 * steps. Each case checks the screen opened next and the records the stub backend holds
 * afterwards. form() launches a register screen by class name, requests an SMS code, reads it back
 * from the stub and fills matching passwords with the rules ticked. Each test then adds its own
 * fields and presses register.
 */
package com.dorbelia.tma.goods.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register as a driver or a broker, recover the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends StartFlows {

    /** Fills the fields both register screens share and asks for the code. */
    private View form(String screen, String phone) throws Exception {
        View form = launch(MAIN + screen).getWindow().getDecorView();
        type(form, R.id.et_phone_number, phone);
        click(form, R.id.tv_verify_code);
        // The code is read from the stub only after tv_verify_code has asked for it.
        type(form, R.id.et_verify_code, code(phone));
        type(form, R.id.et_password, "Reg24680");
        type(form, R.id.et_password2, "Reg24680");
        click(form, R.id.cb_rule);
        return form;
    }

    @Test
    public void driverRegistersAndLandsOnTheDriverScreen() throws Exception {
        View form = form("RegisterActivity", "13500000001");
        assertEquals("隐藏", ((CheckBox) form.findViewById(R.id.ck_look_password1)).getText().toString());
        click(form, R.id.ck_look_password1);
        // 0x91 is TYPE_CLASS_TEXT (0x01) combined with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // (0x90), the same value LoginTest builds from constants.
        assertEquals(0x91, ((EditText) form.findViewById(R.id.et_password)).getInputType());
        click(form, R.id.tv_register);
        assertEquals(DRIVER_MAIN, nextName());
        // The new user is saved with the driver role, and no vehicle record is created for its
        // user id.
        assertEquals("GR", Backend.str(backend.find("user", "mobile", "13500000001"), "userType"));
        assertEquals(null, backend.find("vehicle", "driverId", Backend.str(backend.find("user", "mobile", "13500000001"), "userId")));
    }

    @Test
    public void brokerRegistersAndLandsOnTheAgentScreen() throws Exception {
        View form = form("JJRRegisterActivity", "13500000002");
        type(form, R.id.et_jjr_login_name, "newjjr");
        type(form, R.id.et_jjr_name, "新经纪");
        // radiobutton1 is picked before registering. The broker role is then both stored locally
        // and saved in the backend under the chosen login name.
        click(form, R.id.radiobutton1);
        click(form, R.id.tv_register);
        assertEquals(AGENT_MAIN, nextName());
        assertEquals("JJR", SPUtils.get("USER_TYPE", ""));
        assertEquals("JJR", Backend.str(backend.find("user", "loginName", "newjjr"), "userType"));
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() throws Exception {
        // No phone number is typed in step 1, so the number is expected to come from
        // DRIVER_MOBILE. The "UpdatePsd" flag gives the screen its change-password title.
        SPUtils.put("DRIVER_MOBILE", "13800000001");
        Activity step1 = launch(new Intent().setClassName(app(), MAIN + "ResetPasswordActivity1").putExtra("flag", "UpdatePsd"));
        assertEquals("修改密码", step1.getTitle());
        View v = step1.getWindow().getDecorView();
        click(v, R.id.tv_verify_code);
        type(v, R.id.et_verify_code, code("13800000001"));
        click(v, R.id.tv_commit);
        Intent next = next();
        // Step 1 passes the verified number to step 2 as phoneNumber.
        assertEquals("13800000001", next.getStringExtra("phoneNumber"));

        Activity step2 = launch(next);
        v = step2.getWindow().getDecorView();
        type(v, R.id.et_password, "New13579");
        type(v, R.id.et_password2, "New13579");
        click(v, R.id.tv_commit);
        // Waiting until step 2 finishes ensures the save has completed before the backend record
        // is checked.
        await(step2::isFinishing);
        assertEquals("New13579", Backend.str(backend.find("user", "mobile", "13800000001"), "password"));
    }
}

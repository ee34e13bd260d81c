/*
 * Drives the broker's driver and vehicle screens under Robolectric and checks both what they show
 * and the backend records their actions change. Each test launches a screen, waits for rows
 * through the inherited row and rows helpers, and taps views or answers dialogs. It then reads the
 * store back, either through relation or through backend.find on the vehicle records. Phone calls
 * are checked by granting CALL_PHONE before the tap and reading the next started intent. Admission
 * screens are reached from their list screen, whose intent is asserted before it is launched.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentMyDriverActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentDriverAdmissionActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentVehicleAdmissionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dorbelia.tma.goods.LocalBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broker's drivers and vehicles (我的司机, 我的车辆) and their admission, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class FleetTest extends FleetFlows {

    /**
     * Returns the acceptStatus of the first brokerDriver record that links broker 2001 to
     * driverId, or null when no record links them. The tests expect "1" after signing or admitting
     * and "0" after releasing. Every record must carry brokerId and driverId, since both are read
     * as strings.
     */
    private String relation(String driverId) {
        for (JsonObject r : backend.records("brokerDriver"))
            if ("2001".equals(r.get("brokerId").getAsString()) && driverId.equals(r.get("driverId").getAsString())) return r.get("acceptStatus").getAsString();
        return null;
    }

    @Test
    public void driversAreListedAndSearched() {
        // Seeds a link for driver 1002 with status '0' before launch, so 李师傅 is listed and shown
        // as 未签约, as asserted below.
        backend.records("brokerDriver").add(new JsonParser().parse("{brokerId:'2001',driverId:'1002',acceptStatus:'0'}").getAsJsonObject());
        Activity a = launch(intent(AgentMyDriverActivity.class));
        assertTrue(text(row(a, "张师傅")).contains("13800000001"));
        assertTrue(text(row(a, "李师傅")).contains("未签约"));
        // The search field of this screen has the id et_declaration_unit_price. Searching for
        // 李师傅's full phone number should leave a single row.
        type(a, R.id.et_declaration_unit_price, "13800000002");
        click(a, R.id.tv_confirm_input);
        // await can return without its condition holding, as row's own null check after it shows.
        // The size is therefore asserted again to give a plain failure.
        await(() -> rows(a).size() == 1);
        assertEquals(1, rows(a).size());
        assertTrue(text(rows(a).get(0)).contains("李师傅"));
    }

    @Test
    public void aDriverIsReleasedAndSignedAgainAndCalled() {
        Activity a = launch(intent(AgentMyDriverActivity.class));
        // Tapping the switch on a signed driver asks for a release confirmation. The success
        // dialog must be answered before the backend link reads "0".
        row(a, "张师傅").findViewById(R.id.iv_switch).performClick();
        agree("您将解除与张师傅的协议");
        answer("停用成功!", R.id.tv_negative);
        assertEquals("0", relation("1001"));
        // The released driver is expected in the first row once the list refreshes.
        await(() -> text(rows(a).get(0)).contains("未签约"));
        // Signing again goes through the agreement dialog instead of a plain confirmation, and it
        // sets the link back to "1".
        row(a, "未签约").findViewById(R.id.iv_switch).performClick();
        agree("委托收款协议");
        answer("启用成功!", R.id.tv_negative);
        assertEquals("1", relation("1001"));
        // The permission is granted before the tap, so the confirmed call goes on to start an
        // ACTION_DIAL intent for the driver's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(a, "张师傅").findViewById(R.id.iv_phone).performClick();
        answer("确定拨打电话吗？", R.id.tv_negative);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());
    }

    @Test
    public void aDriverIsAdmittedByPhone() {
        Activity list = launch(intent(AgentMyDriverActivity.class));
        // Waits for the list to load before opening admission. The same list activity is checked
        // at the end, once the new driver shows in it.
        row(list, "张师傅");
        click(list, R.id.btn_dmission_driver);
        Intent i = next();
        assertEquals(AngentDriverAdmissionActivity.class.getName(), i.getComponent().getClassName());
        Activity a = launch(i);
        // Admitting before any query is refused with a toast. A 7-digit number is rejected as a
        // phone number. On this screen tv_cancel_input runs the query.
        click(a, R.id.tv_admission_driver);
        assertTrue(toasted("请先查询再收纳!"));
        type(a, R.id.et_declaration_unit_price, "1380000");
        click(a, R.id.tv_cancel_input);
        assertTrue(toasted("请输入正确的手机号码"));
        type(a, R.id.et_declaration_unit_price, "13800000002");
        click(a, R.id.tv_cancel_input);
        // The queried driver's details fill in asynchronously, so the test waits for the name
        // before checking status, ID number and creation date.
        await(() -> "李师傅".equals(shown(a, R.id.tv_vehicle_ascription)));
        assertEquals("空闲", shown(a, R.id.tv_driver_status));
        assertEquals("130102198001011232", shown(a, R.id.tv_driver_num));
        assertTrue(shown(a, R.id.tv_driver_create_date).startsWith("2023-"));
        click(a, R.id.tv_admission_driver);
        // The agreement text carries a ClickableSpan. Clicking the first one opens a WebView
        // screen, whose loaded HTML is checked for the broker 王经纪 as 委托人.
        TextView link = containing("委托收款协议").findViewById(R.id.tv_content);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        WebView page = launch(next()).findViewById(R.id.wv);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("委托人：王经纪"));
        // After agreeing, admission is toasted, the backend links driver 1002 to broker 2001 with
        // "1", and the still-open list shows him with his phone.
        agree("委托收款协议");
        assertTrue(toasted("收纳成功!"));
        assertEquals("1", relation("1002"));
        assertTrue(text(row(list, "李师傅")).contains("13800000002"));
    }

    @Test
    public void vehiclesAreListedSearchedSwitchedAndTheirContactCalled() {
        // Only 冀B67890 is shown as disabled. Searching "冀B" leaves that one row, and its switch
        // sets vehicle 5002's valStatus to "1", after which the row drops 已停用.
        Activity a = launch(intent(AngentMyCarActivity.class));
        assertTrue(text(row(a, "冀B67890")).contains("已停用"));
        assertFalse(text(row(a, "冀A12345")).contains("已停用"));
        type(a, R.id.et_declaration_unit_price, "冀B");
        click(a, R.id.tv_confirm_input);
        await(() -> rows(a).size() == 1);
        assertEquals(1, rows(a).size());
        rows(a).get(0).findViewById(R.id.iv_switch).performClick();
        answer("修改成功!", R.id.tv_negative);
        assertEquals("1", backend.find("vehicle", "vehicleId", "5002").get("valStatus").getAsString());
        await(() -> !text(rows(a).get(0)).contains("已停用"));
        assertFalse(text(rows(a).get(0)).contains("已停用"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        rows(a).get(0).findViewById(R.id.iv_phone).performClick();
        answer("确定拨打电话吗？", R.id.tv_negative);
        // The call goes to 13800000002, the contact shown on that vehicle's row.
        assertEquals("tel:13800000002", next().getData().toString());
    }

    /**
     * Opens the vehicle list, taps admission and asserts that the next intent targets the
     * admission screen. It launches that screen, types the plate into et_menu and searches. It
     * returns the admission screen so the caller can check the outcome of the search.
     */
    private Activity plate(String plate) {
        Activity list = launch(intent(AngentMyCarActivity.class));
        click(list, R.id.btn_dmission_vehicle);
        Intent i = next();
        assertEquals(AngentVehicleAdmissionActivity.class.getName(), i.getComponent().getClassName());
        Activity a = launch(i);
        ((TextView) a.findViewById(R.id.et_menu)).setText(plate);
        click(a, R.id.tv_menu_search);
        return a;
    }

    @Test
    public void aVehicleIsAdmittedAloneByAValidPlate() {
        // The lowercase "c" fails plate validation with a toast. The same plate in uppercase is
        // accepted and fills in the owner 李师傅.
        Activity a = plate("冀c24680");
        assertTrue(toasted("请输入正确的车牌号码!"));
        ((TextView) a.findViewById(R.id.et_menu)).setText("冀C24680");
        click(a, R.id.tv_menu_search);
        await(() -> "李师傅".equals(shown(a, R.id.tv_vehicle_ascription)));
        // The vehicle number typed as "C-7" is stored as "C7", as asserted below.
        type(a, R.id.et_vehicle_no, "C-7");
        click(a, R.id.tv_admission_vehicle);
        answer("收纳成功！", R.id.tv_negative);
        assertEquals("2001", backend.find("vehicle", "vehicleId", "5003").get("brokerId").getAsString());
        assertEquals("C7", backend.find("vehicle", "vehicleId", "5003").get("vehicleNo").getAsString());
        // Admitting the vehicle alone creates no broker link for its driver 1002, unlike admitting
        // vehicle and driver in the next test.
        assertNull(relation("1002"));
    }

    @Test
    public void aVehicleIsAdmittedWithItsDriverAfterTheAgreement() {
        // tv_admission_vehicle_to_driver needs the agreement first. containing then waits for the
        // success dialog, after which vehicle 5003 belongs to broker 2001 and driver 1002 is
        // linked with "1".
        Activity a = plate("冀C24680");
        await(() -> "冀C24680".equals(shown(a, R.id.tv_vehicle_num)));
        click(a, R.id.tv_admission_vehicle_to_driver);
        agree("委托收款协议");
        containing("收纳成功！");
        assertEquals("2001", backend.find("vehicle", "vehicleId", "5003").get("brokerId").getAsString());
        assertEquals("1", relation("1002"));
    }
}

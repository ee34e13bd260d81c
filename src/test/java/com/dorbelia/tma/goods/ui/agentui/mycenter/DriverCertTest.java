/*
 * Runs the driver-side certification screens against the backend: identity from ID-card photos,
 * the combined form, the vehicle licence, and changing vehicle. Photos come from the Pics content
 * provider, registered under the authority pics before each test, which answers every query with
 * one row whose _data column is the path of a small temp file. pick taps a picture slot, hands
 * that uri to the screen's onActivityResult by reflection, and waits for the upload to finish. The
 * tests then check the fields filled from the backend's recognition and the records it stores.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.belrovio.util.SPUtils;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.SignatureActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.CarInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.ChangeCarInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.ChangeCarSafetyVerifyActivity;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy11;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverCompleteInfoActiviy22;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.driver.newf.DriverInfoActivity;
import com.dorbelia.tma.goods.ui.dirverui.MainActivity;
import com.dorbelia.tma.goods.widget.UploadPicImageView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's identity and vehicle certification with pictures read by the backend, changing the vehicle, and the combined form. */
@RunWith(RobolectricTestRunner.class)
public class DriverCertTest extends FleetFlows {
    /**
     * Static so that the provider instance can read it; it is replaced before each test.
     */
    private static File photo;

    /** The gallery: any content://pics uri is the one test photo. */
    public static class Pics extends ContentProvider {
        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Whatever the uri, projection or selection, the answer is one row holding the current
            // photo's absolute path in _data.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{photo.getAbsolutePath()});
            return c;
        }

        /**
         * The remaining operations do nothing; onCreate returns true so the provider counts as
         * started.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void driver() throws Exception {
        // A new three-byte file for each test.
        photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowContentResolver.registerProviderInternal("pics", new Pics());
        // The default driver is user 1001, whose record me reads.
        session("13800000001", "Zs135790");
    }

    /** Taps a picture slot and hands back the gallery's photo (or, for the signature, its file), until the upload answers. */
    private static void pick(Activity a, int slot, int request, Intent data) throws Exception {
        // Taps the slot first, then delivers the result directly, because no real picker runs.
        click(a, slot);
        java.lang.reflect.Method m = a.getClass().getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // If a new dialog appears after the result, the wait is for it to close; otherwise it is
        // for the slot's status to reach ALREADY.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        m.invoke(a, request, Activity.RESULT_OK, data);
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        UploadPicImageView v = a.findViewById(slot);
        await(() -> loading != before ? !loading.isShowing() : v.getType() == UploadPicImageView.ImageStatusType.ALREADY);
    }

    private static void pick(Activity a, int slot) throws Exception {
        pick(a, slot, 1, new Intent().setData(Uri.parse("content://pics/1")));
    }

    private JsonObject me() {
        return backend.find("user", "userId", "1001");
    }

    /** 陈师傅, not yet certified, whose ID card the backend holds for recognition. */
    private JsonObject uncertified() {
        // Logs in as user 1004 and returns that user's record.
        session("13800000004", "Cs135790");
        return backend.find("user", "userId", "1004");
    }

    @Test
    public void identityReadFromCardThenSaved() throws Exception {
        JsonObject me = uncertified();
        DriverInfoActivity a = launch(intent(DriverInfoActivity.class));
        await(() -> "陈师傅".equals(shown(a, R.id.et_name)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_commit).getVisibility());
        pick(a, R.id.iv1);
        // The front photo's recognition fills in the ID number.
        await(() -> "130203199105120018".equals(shown(a, R.id.et_id_card_num)));
        pick(a, R.id.iv2);
        pick(a, R.id.iv4);
        // Three pictures without the declaration ticked are refused with the "please tick the
        // declaration" toast.
        click(a, R.id.tv_commit);
        assertTrue(toasted("请同意勾选声明"));
        // The signature slot uses request code 112 and takes a file path in PATH rather than a
        // uri.
        pick(a, R.id.iv11, 112, new Intent().putExtra("PATH", photo.getAbsolutePath()));
        ((CheckBox) a.findViewById(R.id.ck2)).setChecked(true);
        click(a, R.id.tv_commit);
        assertTrue(toasted("保存成功"));
        assertTrue(a.isFinishing());
        assertEquals("130203199105120018", me.get("idNum").getAsString());
        assertEquals("唐山市公安局路北分局", me.get("issueauthority").getAsString());
        assertEquals("1991-05-12", me.get("birthDay").getAsString());
        // After saving, the user's auditStatus reads 0.
        assertEquals("0", me.get("auditStatus").getAsString());
    }

    @Test
    public void withoutCardPicturesTheSaveIsRefused() {
        JsonObject me = uncertified();
        DriverInfoActivity a = launch(intent(DriverInfoActivity.class));
        ((CheckBox) a.findViewById(R.id.ck2)).setChecked(true);
        // With the declaration ticked but no photos, the save is refused and idNum stays empty.
        click(a, R.id.tv_commit);
        assertTrue(toasted("请上传身份证正反面"));
        assertEquals("", me.get("idNum").getAsString());
    }

    @Test
    public void unknownCardIsNotRecognised() throws Exception {
        // User 1002's card is not recognised, so a failure toast shows and no front picture is
        // stored.
        session("13800000002", "Ls135790");
        DriverInfoActivity a = launch(intent(DriverInfoActivity.class));
        pick(a, R.id.iv1);
        assertTrue(toasted("识别失败，请重新上传"));
        assertTrue(!backend.find("user", "userId", "1002").has("idFontPic"));
    }

    @Test
    public void combinedFormSavesThenSignsAndBackSavesToOverview() throws Exception {
        // Runs as the default driver 1001.
        DriverCompleteInfoActiviy22 a = launch(intent(DriverCompleteInfoActiviy22.class));
        pick(a, R.id.iv1);
        await(() -> "370102198503070011".equals(shown(a, R.id.et_id_card_num)));
        pick(a, R.id.iv2);
        ((CheckBox) a.findViewById(R.id.ck2)).setChecked(true);
        click(a, R.id.tv_commit);
        // Without the tractor's road transport number, commit is refused.
        assertTrue(toasted("请输入主车道路运输证号"));
        type(a, R.id.et_zhuche_number, "370100001111");
        type(a, R.id.et_guache_number, "370100002222");
        while (org.robolectric.Shadows.shadowOf(a.getApplication()).getNextStartedActivity() != null) ;
        click(a, R.id.tv_commit);
        // The commit saves the ID on the user record and then opens the signature screen.
        assertEquals(SignatureActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("370102198503070011", me().get("idNum").getAsString());
        // Back from this screen opens the first page of the combined form.
        a.onBackPressed();
        assertEquals(DriverCompleteInfoActiviy11.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void vehicleLicenceReadOffTheVehicleThenTransportNumbersRequired() throws Exception {
        session("13800000002", "Ls135790");
        CarInfoActivity a = launch(intent(CarInfoActivity.class));
        // The licence photo's recognition shows an alert with the plate, and vehicle 5002's
        // zcCardAuditStatus reads 0.
        pick(a, R.id.iv5);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("主车车牌号：冀B67890"));
        assertEquals("0", backend.find("vehicle", "vehicleId", "5002").get("zcCardAuditStatus").getAsString());
        // The second vehicle-licence slot stays hidden here.
        assertEquals(View.GONE, a.findViewById(R.id.iv6).getVisibility());
        click(a, R.id.tv_commit);
        assertTrue(toasted("请输入主车道路运输证号"));
        type(a, R.id.et_zhuche_number, "370100001111");
        type(a, R.id.et_guache_number, "370100002222");
        click(a, R.id.tv_commit);
        assertTrue(a.isFinishing());
    }

    /**
     * Waits for an AlertDialog and taps its positive button.
     */
    private static void confirm() {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void changeVehicleOnlyWithNoWaybillUnderWayThenAfterTheCode() {
        // Driver 1001 has an unfinished waybill, so the change is refused after confirming.
        CarInfoActivity a = launch(intent(CarInfoActivity.class));
        await(() -> a.findViewById(R.id.tv_change_car).getVisibility() == View.VISIBLE);
        click(a, R.id.tv_change_car);
        confirm();
        assertTrue(toasted("您有未完成的运单，暂不能切换车辆"));
        session("13800000005", "Zh135790"); // 周师傅, certified, with an audited vehicle and no waybill under way
        CarInfoActivity b = launch(intent(CarInfoActivity.class));
        await(() -> b.findViewById(R.id.tv_change_car).getVisibility() == View.VISIBLE);
        click(b, R.id.tv_change_car);
        confirm();
        Intent verify = next();
        assertEquals(ChangeCarSafetyVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // Stores this login as LOGIN_NAME before the verify screen launches; the code is then
        // awaited for that same number.
        SPUtils.put("LOGIN_NAME", "13800000005");
        android.app.Activity v = launch(verify);
        await(() -> backend.smsCode("13800000005") != null);
        // Typing the code alone, with no tap, moves on to the change screen.
        type(v, R.id.reset_txt_verify, backend.smsCode("13800000005"));
        Intent change = next();
        assertEquals(ChangeCarInfoActivity.class.getName(), change.getComponent().getClassName());
        android.app.Activity c = launch(change);
        // Opening the change screen removes the driver from vehicle 5004.
        await(() -> !backend.find("vehicle", "vehicleId", "5004").has("driverId"));
        assertTrue(!backend.find("vehicle", "vehicleId", "5004").has("driverId"));
        // Back from the change screen goes to the driver's main screen.
        c.onBackPressed();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}

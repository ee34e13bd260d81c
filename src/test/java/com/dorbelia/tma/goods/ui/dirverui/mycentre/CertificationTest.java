/*
 * Runs the driver's certification screens against the backend. Each test launches a screen, or
 * hosts a fragment in a bare activity, and fills forms with photo() and pickDate(). It then
 * submits and checks the toast and the stored record. Several tests depend on the order in which
 * forms validate: the photo first, then dates, then the outcome.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.GpsDeviceActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.InsuranceInvoicesActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.PoundListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentials2Activity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentials3Activity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentials4Activity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentials5Activity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentials7Activity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.UpdateCredentialsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.WeighActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckListFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.PoundQrCodeFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials2Fragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials3Fragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials4Fragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials5Fragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateCredentials7Fragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.UpdateRecordListFragment;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.WeighHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A driver's credential updates and their records, emissions, audit records, insurance, GPS, weighing. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends CertFlows {

    /**
     * Waits until both the laid-out child count and the adapter's data size equal count, so
     * getChildAt indexes below count are valid. count must be what the list shows at once, since
     * only laid-out rows are children.
     */
    private static RecyclerView rows(View root, int list, int count) {
        RecyclerView rv = root.findViewById(list);
        await(() -> rv.getChildCount() == count && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == count);
        assertEquals(count, rv.getChildCount());
        return rv;
    }

    /**
     * Returns the view only when it is VISIBLE. INVISIBLE or GONE give null, which the tests read
     * as hidden.
     */
    private static View shown(Activity screen, int id) {
        View v = screen.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? v : null;
    }

    @Test
    public void expiringCredentialIsUpdatedThenAwaitsAuditAndCanBeRevoked() throws Exception {
        // For driver 13800000001, the centre's mti_update badge is expected to count one
        // credential.
        login("13800000001", "Zs135790");
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        // MyCentreFragment is hosted in a plain AppCompatActivity under android.R.id.content.
        // commitNow adds it at once, so page() can find its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyCentreFragment()).commitNow();
        View centre = page(host, MyCentreFragment.class), badge = centre.findViewById(R.id.mti_update).findViewById(R.id.tv_red_count);
        await(() -> "1".equals(((TextView) badge).getText().toString()));
        assertEquals("1", ((TextView) badge).getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        click(centre, R.id.mti_update);
        // The click only records the intent, and launch() starts the list screen from it.
        Activity list = launch(UpdateCredentialsActivity.class, next());
        await(() -> shown(list, R.id.ll_3) != null);
        // For this driver only the ll_3 entry is visible, while ll_5 and ll_1 stay hidden.
        assertTrue(shown(list, R.id.ll_5) == null && shown(list, R.id.ll_1) == null);
        click(list.getWindow().getDecorView(), R.id.ll_3);
        Intent update = next();
        assertEquals("5001", update.getStringExtra("vehicleId"));

        Activity screen = launch(UpdateCredentials3Activity.class, update);
        View form = page(screen, UpdateCredentials3Fragment.class);
        // Submitting the empty form is refused on the missing photo first.
        click(form, R.id.tv_commit);
        assertTrue(toasted("请上传从业资格证照片"));
        photo(screen, form, R.id.iv4);
        // With the photo present, an end date of 1 January 2020 is refused as expired. 2099 then
        // passes, and the screen finishes.
        pickDate(form, R.id.tv_youxiaoqi1, 2019);
        pickDate(form, R.id.tv_youxiaoqi2, 2020);
        click(form, R.id.tv_commit);
        assertTrue(toasted("证件有效期已过，请上传有效证件"));
        pickDate(form, R.id.tv_youxiaoqi2, 2099);
        click(form, R.id.tv_commit);
        assertTrue(toasted("提交成功"));
        assertTrue(screen.isFinishing());

        // Reopening with the same intent shows the record list, where the new record is pending.
        // Revoking it sets the first cardAudit record's auditStatus to "3".
        View records = page(launch(UpdateCredentials3Activity.class, update), UpdateRecordListFragment.class);
        View row = rows(records, R.id.rv, 1).getChildAt(0);
        assertEquals("待审核", text(row, R.id.tv_status));
        click(row, R.id.bt_revocation);
        confirm();
        assertTrue(toasted("撤销成功!"));
        assertEquals("3", Backend.str(backend.records("cardAudit").get(0), "auditStatus"));
    }

    @Test
    public void electronicLicenceAsksForBothSides() {
        Activity screen = launch(UpdateCredentials2Activity.class, new Intent().putExtra("vehicleId", "5002"));
        View form = page(screen, UpdateCredentials2Fragment.class);
        // ck_driver_licence switches to the electronic licence layout. With dates set, submitting
        // then asks for the front-side photo.
        click(form, R.id.ck_driver_licence);
        assertTrue(shown(screen, R.id.ll_driver_licence2) != null && shown(screen, R.id.ll_driver_licence1) == null);
        pickDate(form, R.id.tv_youxiaoqi1, 2024);
        pickDate(form, R.id.tv_youxiaoqi2, 2030);
        click(form, R.id.tv_commit);
        assertTrue(toasted("请上传电子驾驶证正面照片"));
    }

    @Test
    public void licenceAndTransportCertificateDatesArePicked() {
        Intent vehicle = new Intent().putExtra("vehicleId", "5002");
        View form = page(launch(UpdateCredentials4Activity.class, vehicle), UpdateCredentials4Fragment.class);
        pickDate(form, R.id.tv_youxiaoqi1, 2024);
        pickDate(form, R.id.tv_youxiaoqi2, 2030);
        click(form, R.id.tv_commit);
        assertTrue(toasted("请上传主车行驶证照片"));
        // Forms 5 and 7 are only checked to see that both pickers write the chosen year into their
        // fields.
        for (View other : new View[]{page(launch(UpdateCredentials5Activity.class, vehicle), UpdateCredentials5Fragment.class),
                page(launch(UpdateCredentials7Activity.class, vehicle), UpdateCredentials7Fragment.class)}) {
            pickDate(other, R.id.tv_youxiaoqi1, 2024);
            pickDate(other, R.id.tv_youxiaoqi2, 2030);
            assertTrue(text(other, R.id.tv_youxiaoqi1).startsWith("2024") && text(other, R.id.tv_youxiaoqi2).startsWith("2030"));
        }
    }

    @Test
    public void aFormTheSystemRecreatesStillSubmitsForItsVehicle() throws Exception {
        // recreate() destroys and rebuilds the activity, as after a configuration change. The
        // newest cardAudit record must still name vehicle 5002.
        Activity screen = Robolectric.buildActivity(UpdateCredentials3Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                UpdateCredentials3Activity.class).putExtra("vehicleId", "5002")).setup().recreate().get();
        View form = page(screen, UpdateCredentials3Fragment.class);
        photo(screen, form, R.id.iv4);
        pickDate(form, R.id.tv_youxiaoqi1, 2024);
        pickDate(form, R.id.tv_youxiaoqi2, 2099);
        click(form, R.id.tv_commit);
        assertTrue(toasted("提交成功"));
        assertEquals("5002", Backend.str(backend.records("cardAudit").get(backend.records("cardAudit").size() - 1), "vehicleId"));
    }

    @Test
    public void emissionStandardNeedsAChoiceAndTheListPhoto() throws Exception {
        Activity screen = launch(VehicleEmissionsActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        click(root, R.id.btn_submit);
        assertTrue(toasted("请选择车辆排放标准!"));
        click(root, R.id.tv_vehicle_emission);
        // Confirming the picker without changing it sets the field to 其他.
        confirm();
        assertEquals("其他", text(root, R.id.tv_vehicle_emission));
        click(root, R.id.btn_submit);
        assertTrue(toasted("请上传环保信息随车清单!"));
        photo(screen, root, R.id.iv_upload_paifang);
        click(root, R.id.btn_submit);
        assertTrue(toasted("申请成功！"));
        Activity again = launch(VehicleEmissionsActivity.class, new Intent());
        // After a successful application, the reopened screen hides btn_submit and shows the saved
        // standard.
        await(() -> shown(again, R.id.btn_submit) == null);
        assertEquals("其他", text(again.getWindow().getDecorView(), R.id.tv_vehicle_emission));
    }

    @Test
    public void vehicleAuditInProgressCanBeRevoked() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CarCheckListFragment()).commitNow();
        // Of the two audits, only the first shows a revoke button. Revoking vehicleAudit 8001 sets
        // its auditStatus to "3".
        RecyclerView rv = rows(page(host, CarCheckListFragment.class), R.id.rv, 2);
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.bt_revocation).getVisibility());
        click(rv.getChildAt(0), R.id.bt_revocation);
        confirm();
        assertTrue(toasted("撤销成功!"));
        assertEquals("3", Backend.str(backend.find("vehicleAudit", "vehicleAuditId", "8001"), "auditStatus"));
    }

    @Test
    public void rejectedInsurancePolicyIsResubmittedWithAnExpiryAfterItsStart() {
        Activity screen = launch(InsuranceInvoicesActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        // The resubmit button appears for the rejected policy, and the rejection reason shows in
        // tv_bohui.
        await(() -> shown(screen, R.id.tv_submission_again) != null);
        assertEquals("审核驳回", text(root, R.id.tv_status));
        assertEquals("保单照片不清晰", text(root, R.id.tv_bohui));
        // An expiry of 1 January 2023 is refused as not later than the start. 2026 passes, and
        // auditStatus becomes "0".
        pickDate(root, R.id.tv_invalidTime, 2023);
        click(root, R.id.tv_submission_again);
        assertTrue(toasted("截止日期须晚于生效日期"));
        pickDate(root, R.id.tv_invalidTime, 2026);
        click(root, R.id.tv_submission_again);
        assertTrue(toasted("提交成功!"));
        assertEquals("0", Backend.str(backend.find("insurance", "userId", "1002"), "auditStatus"));
    }

    @Test
    public void gpsDevicesShowStatusPowerAndExpiry() {
        // Row 0 is a current device with the green status, and row 1 is an expired one whose 15%
        // power shows in the red field.
        RecyclerView rv = rows(launch(GpsDeviceActivity.class, new Intent()).getWindow().getDecorView(), R.id.rv, 2);
        assertEquals("GPS-0001", text(rv.getChildAt(0), R.id.tv_device));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.ll_status_green).getVisibility());
        assertEquals("设备已经过期", text(rv.getChildAt(1), R.id.tv_desc));
        assertEquals("15%", text(rv.getChildAt(1), R.id.tv_power_red));
    }

    @Test
    public void weighingShowsTheQrCodeAndTheHistoryWithItsDetail() {
        Activity screen = launch(WeighActivity.class, new Intent().putExtra("carNum", "冀B67890"));
        ImageView qr = page(screen, PoundQrCodeFragment.class).findViewById(R.id.img_qr_code);
        // The QR ImageView counts as ready once it holds a BitmapDrawable.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        RecyclerView rv = rows(page(screen, WeighHistoryFragment.class), R.id.rv_weigh, 1);
        assertEquals("34.10", text(rv.getChildAt(0), R.id.tv_jz));
        // Clicking a history row only records the detail intent. launch() opens it so the test can
        // read the bill number and the material of its single detail row.
        rv.getChildAt(0).performClick();
        Activity detail = launch(PoundListDetailActivity.class, next());
        assertEquals("BD20240001", text(detail.getWindow().getDecorView(), R.id.tv_thshdh));
        assertEquals("铁精粉", text(rows(detail.getWindow().getDecorView(), R.id.rv_detail, 1).getChildAt(0), R.id.tv_wlmc));
    }
}

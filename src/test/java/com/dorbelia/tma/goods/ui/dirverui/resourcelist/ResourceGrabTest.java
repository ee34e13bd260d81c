/*
 * Robolectric tests of taking a resource as a driver. They cover the detail screen and its take
 * mode, sharing a resource as a QR card, and the pre-grab checks that block a grab until identity,
 * vehicle and bank card are in order. They also cover the scan-list screens and a broker's
 * dispatch slip. The helper detail opens ResourceDetailActivity with grabBillSource "1" and waits
 * for its content. check builds on it, clearing earlier dialogs and toasts before tapping submit.
 * Several tests change backend records before a screen opens, so the screen loads the changed
 * state.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanListActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.MegerPromoteScanlistActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.launch;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A resource's detail, sharing, the pre-grab check, the scan lists, a broker's slip code. */
@RunWith(RobolectricTestRunner.class)
public class ResourceGrabTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Hall.driver();
    }

    @After
    public void tearDown() throws Exception {
        Hall.close(backend);
    }

    /**
     * Returns only once the content layout is visible, so callers can read views straight away.
     */
    private ResourceDetailActivity detail(String publishId) throws InterruptedException {
        ResourceDetailActivity detail = launch(ResourceDetailActivity.class, "PUBLISHID", publishId, "grabBillSource", "1");
        await(() -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void detailShowsTheResourceAndItsTakeMode() throws Exception {
        // Publish 6001 offers grabbing and 6002 offers number reporting, so the submit label
        // follows each resource's take mode.
        ResourceDetailActivity grab = detail("6001");
        assertEquals("LNHY20240001", text(grab.findViewById(android.R.id.content), R.id.tv_publish_no));
        assertEquals("我要抢单", text(grab.findViewById(android.R.id.content), R.id.btn_submission));
        assertEquals("我要报号", text(detail("6002").findViewById(android.R.id.content), R.id.btn_submission));
    }

    @Test
    public void aResourceThatIsGoneStillClosesByTheBackIcon() throws Exception {
        // The test treats 6999 as a resource that is gone, so the detail never fills; even so, the
        // back icon must finish the activity.
        ResourceDetailActivity gone = launch(ResourceDetailActivity.class, "PUBLISHID", "6999", "grabBillSource", "1");
        Hall.click(gone.findViewById(android.R.id.content), R.id.iv_back);
        assertTrue(gone.isFinishing());
    }

    @Test
    public void aResourceTheOwnerKeepsPrivateIsNotShared() throws Exception {
        // The record is changed before launch, so the loaded detail carries allowShareFlag "0" and
        // a share tap ends in a refusal toast instead of the card.
        Hall.record(backend, "publish", "publishId", "6001").addProperty("allowShareFlag", "0");
        ResourceDetailActivity detail = detail("6001");
        Hall.click(detail.findViewById(android.R.id.content), R.id.img_share);
        assertEquals("此货源单货主不允许分享！", Hall.toast());
    }

    @Test
    public void aResourceIsSharedAsACardWithItsQrCode() throws Exception {
        ResourceDetailActivity detail = detail("6001");
        Hall.click(detail.findViewById(android.R.id.content), R.id.img_share);
        // This replays the activity's last permission request to its callback under request code
        // 2, as if the system had answered, so sharing can go on to build the card.
        detail.onRequestPermissionsResult(2, shadowOf(detail).getLastRequestedPermission().requestedPermissions, new int[0]);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View card = sheet.getWindow().getDecorView();
        assertEquals("货源单号：LNHY20240001", text(card, R.id.tv_resid));
        ImageView qr = card.findViewById(R.id.img_qr_code);
        // The QR image arrives asynchronously, and the card counts as ready once the image view
        // holds a bitmap.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        // Choosing the weixin target must close the share sheet.
        Hall.click(card, R.id.linear_weixin);
        assertFalse(sheet.isShowing());
    }

    /** Taps 我要抢单 on a fresh detail and waits until the check has shown what it says. */
    private ResourceDetailActivity check(String says) throws InterruptedException {
        ResourceDetailActivity detail = detail("6001");
        // Resetting both shadows first stops a dialog or toast left over from an earlier check
        // from satisfying this wait.
        ShadowDialog.reset();
        ShadowToast.reset();
        Hall.click(detail.findViewById(android.R.id.content), R.id.btn_submission);
        // The message may come as a showing dialog or inside a toast, so both are accepted.
        // contains allows the toast to carry extra text around it.
        await(() -> Hall.showing(says) || Hall.toast() != null && Hall.toast().contains(says));
        return detail;
    }

    @Test
    public void thePreGrabCheckOpensTheCarriageConfirmation() throws Exception {
        // Publish 6003 passes every check, so the tap leads straight to the carriage confirmation.
        ResourceDetailActivity detail = detail("6003");
        Hall.click(detail.findViewById(android.R.id.content), R.id.btn_submission);
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the Intent it found, since a lambda cannot
        // assign a local variable.
        await(() -> (next[0] = Hall.next(detail)) != null);
        assertEquals(ResourceInfoCheckActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("6003", next[0].getStringExtra("publishId"));
        assertEquals("LNHY20240003", next[0].getStringExtra("publishNum"));
        assertEquals("1", next[0].getStringExtra("grabBillSource"));
    }

    @Test
    public void thePreGrabCheckStopsOnEachMissingRequirement() throws Exception {
        // Faults pile up, and only the emissions fault is undone at the line where lvesFlag goes
        // back to "1". Each new message therefore shows that its check runs before every check
        // still failing. The order this proves is real-name audit, then signed agreement, then
        // vehicle, then any bank card, then the default card.
        JsonObject car = Hall.record(backend, "vehicle", "vehicleId", "5001");
        car.addProperty("lvesFlag", "0");
        ResourceDetailActivity detail = check("车辆未维护排放量，不允许抢单！");
        // Pressing the dialog's maintain button must open the vehicle emissions screen.
        Hall.dialog("前去维护");
        assertEquals(VehicleEmissionsActivity.class.getName(), Hall.next(detail).getComponent().getClassName());
        car.addProperty("lvesFlag", "1");
        Hall.record(backend, "bankCard", "tblId", "9001").addProperty("defaultFlag", "0");
        check("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!");
        // Clearing the list leaves the driver with no bank card at all, not merely no default one.
        backend.records("bankCard").clear();
        check("当前未绑定银行卡,请先去维护银行卡信息!");
        backend.records("vehicle").remove(car);
        check("您还没有可用车辆，请先添加车辆");
        JsonObject me = Hall.record(backend, "user", "userId", "1001");
        me.addProperty("signatureFlag", "0");
        check("司机与经纪人签约需要签署《委托收款协议》并实名认证!");
        me.addProperty("auditStatus", "0");
        check("您尚未完成实名认证，请先实名认证后再抢单");
        // The final failure must also leave a dialog offering real-name certification, not only a
        // toast.
        assertTrue(Hall.showing("前去实名认证"));
    }

    @Test
    public void aScannedGoodsOrderListsItsResourcesToGrab() throws Exception {
        // grabBillSource "4" given to the scan list must come back unchanged in the Intent of a
        // row's grab button.
        ResourceScanninglistActivity list = launch(ResourceScanninglistActivity.class, "goodOrderId", "GO20240001", "grabBillSource", "4");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Waiting for row 1 as well as the count covers the gap between the adapter having data
        // and the row view being laid out.
        await(() -> rows.getAdapter().getItemCount() == 2 && Hall.row(rows, 1) != null);
        assertEquals("LNHY20240003", text(Hall.row(rows, 1), R.id.tv_publish_no));
        Hall.row(rows, 1).findViewById(R.id.linear_confirm_robbing).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Hall.next(list)) != null);
        assertEquals(ResourceInfoCheckActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("4", next[0].getStringExtra("grabBillSource"));
    }

    @Test
    public void aMergedPromotionCodeListsItsResourcesWithTheirShareIds() throws Exception {
        MegerPromoteScanlistActivity list = launch(MegerPromoteScanlistActivity.class, "qrcodeId", "Q100", "ScanlistType", "MergeQrcode", "grabBillSource", "9");
        RecyclerView rows = list.findViewById(R.id.rv_list_content);
        await(() -> rows.getAdapter().getItemCount() == 2);
        Hall.row(rows, 0).performClick();
        Intent next = Hall.next(list);
        assertEquals(ResourceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The share id joins the qrcode id and the publish id with a dash: Q100 and 6001 give
        // Q100-6001.
        assertEquals("Q100-6001", next.getStringExtra("publishShareId"));
        assertEquals("9", next.getStringExtra("grabBillSource"));
    }

    @Test
    public void aBrokersSlipCodeGrabsTheWeightTyped() throws Exception {
        DiaoDuHuoYuanListActivity list = launch(DiaoDuHuoYuanListActivity.class, "trans", "https://h5.example/searchList/2001");
        RecyclerView rows = list.findViewById(R.id.rv);
        // Row 0 shows the broker's name and row 2 shows slip LNYS8002, so broker headers and slips
        // share one adapter of six entries.
        await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 6);
        assertEquals("经纪人：王经纪", text(Hall.row(rows, 0), R.id.tv_name));
        View slip = Hall.row(rows, 2);
        assertEquals("LNYS8002", text(slip, R.id.tv_num_yunshudan));
        Hall.click(slip, R.id.ll_qiangdan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("30");
        Hall.click(sheet.getWindow().getDecorView(), R.id.tv_queren);
        await(list::isFinishing);
        assertEquals("抢单成功", Hall.toast());
        // After the grab, the dispatch for transId 8002 must name driver 1001 and weight 30. The
        // transport record's deliveryWeight must read 40.
        JsonObject d = Hall.record(backend, "dispatch", "transId", "8002");
        assertEquals("1001", Backend.str(d, "driverId"));
        assertEquals("30", Backend.str(d, "weight"));
        assertEquals("40", Backend.str(Hall.record(backend, "transport", "transId", "8002"), "deliveryWeight"));
    }

    @Test
    public void aSlipCodeOpensTheSlip() throws Exception {
        View slip = launch(DiaoDuHuoYuanDetailActivity.class, "transId", "8001").findViewById(android.R.id.content);
        // Waiting for any text rather than the expected value lets the next assertion report a
        // wrong number instead of timing out.
        await(() -> text(slip, R.id.tv_yunshu_num).length() > 0);
        assertEquals("LNYS8001", text(slip, R.id.tv_yunshu_num));
        assertEquals("LNHY20240001", text(slip, R.id.tv_publish_no));
    }
}

package com.dorbelia.tma.goods.ui.dirverui.resourcelist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.VehicleEmissionsActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.MegerPromoteScanlistActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.PaiDanDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceInfoCheckActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.await;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.launch;
import static com.dorbelia.tma.goods.ui.dirverui.resourcelist.Hall.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A resource's detail (B3), sharing (B5), the pre-grab check (B6), carriage confirmation (B7), the scan lists (B10, B11), the dispatch-resource detail (B15). */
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

    private ResourceDetailActivity detail(String publishId) throws InterruptedException {
        ResourceDetailActivity detail = launch(ResourceDetailActivity.class, "PUBLISHID", publishId, "grabBillSource", "1");
        await(() -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return detail;
    }

    private ResourceInfoCheckActivity confirm(String publishId, String... extras) throws InterruptedException {
        String[] all = new String[extras.length + 4];
        System.arraycopy(new String[]{"publishId", publishId, "grabBillSource", "1"}, 0, all, 0, 4);
        System.arraycopy(extras, 0, all, 4, extras.length);
        ResourceInfoCheckActivity check = launch(ResourceInfoCheckActivity.class, all);
        await(() -> check.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return check;
    }

    private JsonObject dispatchOf(String publishId, String status) {
        for (JsonObject d : backend.records("dispatch"))
            if (Backend.str(d, "publishId").equals(publishId) && Backend.str(d, "valStatus").equals(status)) return d;
        return null;
    }

    @Test
    public void detailShowsTheResourceAndItsTakeMode() throws Exception {
        ResourceDetailActivity grab = detail("6001");
        assertEquals("LNHY20240001", text(grab.findViewById(android.R.id.content), R.id.tv_publish_no));
        assertEquals("我要抢单", text(grab.findViewById(android.R.id.content), R.id.btn_submission));
        assertEquals("我要报号", text(detail("6002").findViewById(android.R.id.content), R.id.btn_submission));
    }

    @Test
    public void aResourceTheOwnerKeepsPrivateIsNotShared() throws Exception {
        Hall.record(backend, "publish", "publishId", "6001").addProperty("allowShareFlag", "0");
        ResourceDetailActivity detail = detail("6001");
        Hall.click(detail.findViewById(android.R.id.content), R.id.img_share);
        assertEquals("此货源单货主不允许分享！", Hall.toast());
    }

    /** Taps 我要抢单 on a fresh detail and waits until the check has shown what it says. */
    private ResourceDetailActivity check(String says) throws InterruptedException {
        ResourceDetailActivity detail = detail("6001");
        ShadowDialog.reset();
        ShadowToast.reset();
        Hall.click(detail.findViewById(android.R.id.content), R.id.btn_submission);
        await(() -> Hall.showing(says) || Hall.toast() != null && Hall.toast().contains(says));
        return detail;
    }

    @Test
    public void thePreGrabCheckOpensTheCarriageConfirmation() throws Exception {
        ResourceDetailActivity detail = detail("6003");
        Hall.click(detail.findViewById(android.R.id.content), R.id.btn_submission);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Hall.next(detail)) != null);
        assertEquals(ResourceInfoCheckActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("6003", next[0].getStringExtra("publishId"));
        assertEquals("LNHY20240003", next[0].getStringExtra("publishNum"));
        assertEquals("1", next[0].getStringExtra("grabBillSource"));
    }

    @Test
    public void thePreGrabCheckStopsOnEachMissingRequirement() throws Exception {
        JsonObject car = Hall.record(backend, "vehicle", "vehicleId", "5001");
        car.addProperty("lvesFlag", "0");
        ResourceDetailActivity detail = check("车辆未维护排放量，不允许抢单！");
        Hall.dialog("前去维护");
        assertEquals(VehicleEmissionsActivity.class.getName(), Hall.next(detail).getComponent().getClassName());
        car.addProperty("lvesFlag", "1");
        Hall.record(backend, "bankCard", "tblId", "9001").addProperty("defaultFlag", "0");
        check("当前未设置默认收款银行卡,请先去绑定默认收款银行卡!");
        backend.records("bankCard").clear();
        check("当前未绑定银行卡,请先去维护银行卡信息!");
        backend.records("vehicle").remove(car);
        check("您还没有可用车辆，请先添加车辆");
        JsonObject me = Hall.record(backend, "user", "userId", "1001");
        me.addProperty("signatureFlag", "0");
        check("委托收款协议");
        me.addProperty("auditStatus", "0");
        check("您尚未完成实名认证，请先实名认证后再抢单");
    }

    @Test
    public void confirmingCarriageGrabsWithTheChosenCardAndMakesTheDispatch() throws Exception {
        ResourceInfoCheckActivity check = confirm("6001", "publishNum", "LNHY20240001", "ifTaxTransport", "1");
        View screen = check.findViewById(android.R.id.content);
        assertEquals("冀A12345", text(screen, R.id.tv_car_number));
        Hall.click(screen, R.id.tv_change_bankcard);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView cards = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_detail);
        cards.performItemClick(cards.getAdapter().getView(1, null, cards), 1, 1);
        assertEquals("6228480010007654321", text(screen, R.id.tv_bank_number));
        Hall.click(screen, R.id.ll_submission);
        await(check::isFinishing);
        assertEquals("抢单成功！", Hall.toast());
        JsonObject d = dispatchOf("6001", "10");
        assertEquals("9002", Backend.str(d, "driverBankCardId"));
        assertEquals("35", Backend.str(d, "weight"));
        assertEquals("965", Backend.str(Hall.record(backend, "publish", "publishId", "6001"), "weight"));
    }

    @Test
    public void aNumberReportWaitsForTheOwner() throws Exception {
        ResourceInfoCheckActivity check = confirm("6002");
        View screen = check.findViewById(android.R.id.content);
        assertEquals("同意并报号", text(screen, R.id.tv_submission));
        Hall.click(screen, R.id.ll_submission);
        await(check::isFinishing);
        assertEquals("报号成功！", Hall.toast());
        assertTrue(dispatchOf("6002", "08") != null);
    }

    @Test
    public void aLocalOrderNeedsAFullContactPhone() throws Exception {
        Intent intent = new Intent().putExtra("publishId", "6001").putExtra("grabBillSource", "1").putExtra("BaoFengTag", true);
        ResourceInfoCheckActivity check = launch(ResourceInfoCheckActivity.class, intent);
        View screen = check.findViewById(android.R.id.content);
        await(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        EditText phone = screen.findViewById(R.id.et_baofeng_phone);
        phone.setText("1380000");
        Hall.click(screen, R.id.ll_submission);
        assertEquals("司机联系电话输入有误!", Hall.toast());
        phone.setText("13800000009");
        Hall.click(screen, R.id.ll_submission);
        await(check::isFinishing);
        assertEquals("13800000009", Backend.str(dispatchOf("6001", "10"), "driverContactMobile"));
    }

    @Test
    public void aScannedGoodsOrderListsItsResourcesToGrab() throws Exception {
        ResourceScanninglistActivity list = launch(ResourceScanninglistActivity.class, "goodOrderId", "GO20240001", "grabBillSource", "4");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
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
        assertEquals("Q100-6001", next.getStringExtra("publishShareId"));
        assertEquals("9", next.getStringExtra("grabBillSource"));
    }

    @Test
    public void theDispatchResourceDetailShowsThePublish() throws Exception {
        PaiDanDetailActivity detail = launch(PaiDanDetailActivity.class, "PUBLISHID", "6003");
        await(() -> "LNHY20240003".equals(text(detail.findViewById(android.R.id.content), R.id.tv_publish_no)));
    }
}

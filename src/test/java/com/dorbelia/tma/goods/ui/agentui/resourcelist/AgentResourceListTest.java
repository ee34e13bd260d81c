/*
 * Exercises the broker's resource list fragment and the detail, grab, promotion, quote, scan and
 * report screens reached from it. The session belongs to wangjjr against a stubs.server Backend.
 * setUp starts the backend and logs in before any screen is built, and tearDown stops it after
 * each test. Screens are built directly with Robolectric. started drains the intents a screen
 * started, click idles the main looper before each tap, and confirm answers the latest dialog.
 * Most tests assert on both screen text and the backend records the action wrote.
 */
package com.dorbelia.tma.goods.ui.agentui.resourcelist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanninglistActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.BaojiaAgentDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.PromoteAgentResourceActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.activity.ResourceAnnunciatActivity;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.fragment.ResourceListFragment;
import com.dorbelia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.LocalBackend.await;
import static com.dorbelia.tma.goods.LocalBackend.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broker's resource list (货源单), logged in as the broker wangjjr against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class AgentResourceListTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own running backend.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // toBlocking().first() waits for the login response, so the session exists before the
        // first screen loads data.
        backend = LocalBackend.start();
        Map<String, String> login = new HashMap<>();
        login.put("loginName", "wangjjr");
        login.put("password", "Wj135790");
        ApiRef.getDefault().login(CommonUtil.getRequestBody(login)).toBlocking().first();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Waits until the latest toast equals expected, then returns the latest toast. If the wait
     * gives up, the caller's assertEquals reports the toast actually shown.
     */
    private static String toast(String expected) throws InterruptedException {
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * extras are read as key and value pairs: open(X, "PUBLISHID", "6001") puts PUBLISHID=6001.
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity opened last, leaving out the system's permission requests. */
    private static Intent started(Activity screen) {
        // Drains every started intent, skipping permission requests, and returns the last one, or
        // null when none was started. Since the queue is emptied, a later call sees only screens
        // started after this one.
        Intent last = null;
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; )
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) last = i;
        return last;
    }

    private static ResourceListFragment tab(FragmentActivity host) {
        ResourceListFragment fragment = new ResourceListFragment();
        // commitNow creates the fragment's view before tab returns, so the caller can look up
        // views such as tv_scanning at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static View page(ResourceListFragment fragment, int index) {
        List<Fragment> pages = fragment.getChildFragmentManager().getFragments();
        // Returns null while the index-th child page is not yet created, so await conditions can
        // poll before the pages exist.
        return pages.size() > index ? pages.get(index).getView() : null;
    }

    /** Clicks after the main looper has run, as ButterKnife's debounce lets only one click a frame through. */
    private static void click(View v) {
        shadowOf(getMainLooper()).idle();
        v.performClick();
    }

    private static void confirm() {
        // In these dialogs tv_negative is the view that goes ahead with the action, such as
        // dialling, grabbing or quoting.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
    }

    @Test
    public void grabTabListsOpenPublishesAndQuoteTabTheQuoteOnes() throws Exception {
        // The grab page (0) lists the open publishes 0001 and 0003 but not 0004. The quote page
        // (1) lists 0004.
        ResourceListFragment list = tab(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        await(() -> text(page(list, 0)).contains("LNHY20240003") && text(page(list, 1)).contains("LNHY20240004"));
        assertTrue(text(page(list, 0)).contains("LNHY20240001"));
        assertFalse(text(page(list, 0)).contains("LNHY20240004"));
    }

    @Test
    public void filterFromTheDrawerIsCarriedByTheGrabRequest() throws Exception {
        ResourceListFragment list = tab(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        await(() -> text(page(list, 0)).contains("LNHY20240001"));
        // A Bundle with goodOrderId 20240003 is posted on the drawer's callback event. The grab
        // page must then reload to show only LNHY20240003.
        Bundle filter = new Bundle();
        filter.putString("goodOrderId", "20240003");
        RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_CALLBACK", filter);
        await(() -> text(page(list, 0)).contains("LNHY20240003") && !text(page(list, 0)).contains("LNHY20240001"));
        assertEquals("LNHY20240003", ((TextView) page(list, 0).findViewById(R.id.tv_publish_no)).getText().toString());
        assertFalse(text(page(list, 0)).contains("LNHY20240001"));
    }

    @Test
    public void detailCallsTheShipperSharesAndOpensTheRoute() throws Exception {
        ResourceAgentDetailActivity detail = open(ResourceAgentDetailActivity.class, "PUBLISHID", "6001");
        await(() -> text(detail.findViewById(R.id.tv_publish_no)).contains("LNHY20240001"));
        // The dial tap asks for CALL_PHONE, and the test answers request code 1 as granted before
        // confirming. Share uses request code 2 with empty arrays and then shows a card holding
        // the publish number.
        click(detail.findViewById(R.id.iv_phone_dial));
        detail.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        confirm();
        assertEquals("tel:13700000001", started(detail).getDataString());
        click(detail.findViewById(R.id.img_share));
        detail.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("货源单号：LNHY20240001"));
        click(detail.findViewById(R.id.linear_see_map));
        // After share, started drains the queue again, so this is the intent from the map tap, and
        // it must open the route screen showing the destination.
        Intent route = started(detail);

        assertEquals(BaiduRoutePlanActivity.class.getName(), route.getComponent().getClassName());
        BaiduRoutePlanActivity map = Robolectric.buildActivity(BaiduRoutePlanActivity.class, route).setup().get();
        assertEquals("终：河北省唐山市曹妃甸区", ((TextView) map.findViewById(R.id.tv_place_end)).getText().toString());
    }

    @Test
    public void grabMakesATransportOrderForTheBroker() throws Exception {
        ResourceAgentDetailActivity detail = open(ResourceAgentDetailActivity.class, "PUBLISHID", "6001");
        // ll_content turning visible marks the detail as loaded, and only then is the grab
        // submitted.
        await(() -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_submission));
        confirm();
        assertEquals("抢单成功！", toast("抢单成功！"));
        // The newest transport record links publish 6001 to broker 2001. The publish's stored
        // weight is then "965", and the detail screen finishes.
        JsonObject transport = backend.records("transport").get(backend.records("transport").size() - 1);
        assertEquals("6001", Backend.str(transport, "publishId"));
        assertEquals("2001", Backend.str(transport, "brokerId"));
        assertEquals("965", Backend.str(backend.find("publish", "publishId", "6001"), "weight"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refusedGrabShowsTheBackendsMessage() throws Exception {
        // Zeroing publish 6003's weight makes the backend refuse the grab. Its message is toasted
        // and the screen stays open.
        backend.find("publish", "publishId", "6003").addProperty("weight", "0");
        ResourceAgentDetailActivity detail = open(ResourceAgentDetailActivity.class, "PUBLISHID", "6003");
        await(() -> detail.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_submission));
        confirm();
        assertEquals("货源已被抢完", toast("货源已被抢完"));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void promotionRecordsTheFeeAndOpensItsShareCard() throws Exception {
        // Submitting without a car count is refused. 2 cars at a fee of 50 shows a total of 100.
        // The time dialog is confirmed by its 确定 label, and ll_rule is tapped before the final
        // submit.
        PromoteAgentResourceActivity promote = open(PromoteAgentResourceActivity.class, "PUBLISHID", "6001", "publishNum", "LNHY20240001");
        click(promote.findViewById(R.id.tv_sure));
        assertEquals("请输入推广车数!", ShadowToast.getTextOfLatestToast());
        ((EditText) promote.findViewById(R.id.et_get_number)).setText("2");
        ((EditText) promote.findViewById(R.id.et_get_fee)).setText("50");
        assertEquals("100", ((TextView) promote.findViewById(R.id.tv_all_fee)).getText().toString());
        click(promote.findViewById(R.id.ll_time));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(promote.findViewById(R.id.ll_rule));
        click(promote.findViewById(R.id.tv_sure));
        assertEquals("推广成功！", toast("推广成功！"));
        // The stored share carries infoFeeChargeType "0", the total "100" and driverGrabFlag "1",
        // and a share card with the publish number is shown.
        JsonObject share = backend.records("publishShare").get(0);
        assertEquals("0", Backend.str(share, "infoFeeChargeType"));
        assertEquals("100", Backend.str(share, "totalInfoFeeAmount"));
        assertEquals("1", Backend.str(share, "driverGrabFlag"));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("货源单号：LNHY20240001"));
    }

    /**
     * Searches the view tree depth-first and clicks the first TextView whose text equals label. It
     * returns the result of performClick, or false when no view matches.
     */
    private static boolean clickText(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (clickText(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    @Test
    public void quoteNeedsAPriceAndIsRecorded() throws Exception {
        // An empty price is refused with a toast. A price of 88 shows a total of 2816, which is 88
        // × 32.
        BaojiaAgentDetailActivity quote = open(BaojiaAgentDetailActivity.class, "PUBLISHID", "6004");
        await(() -> text(quote.findViewById(R.id.tv_publish_no)).contains("LNHY20240004"));
        click(quote.findViewById(R.id.btn_submission));
        assertEquals("上报单价，不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) quote.findViewById(R.id.et_declaration_unit_price)).setText("88");
        assertEquals("2816", ((TextView) quote.findViewById(R.id.tv_total_price_of_quotation)).getText().toString());
        click(quote.findViewById(R.id.btn_submission));
        confirm();
        // Waits for the quote record and then for the success dialog before checking the stored
        // quotePrice "88".
        await(() -> !backend.records("quote").isEmpty());
        await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功"));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功"));
        assertEquals("88", Backend.str(backend.records("quote").get(0), "quotePrice"));
    }

    @Test
    public void scannedQueryCodeListsThatOrdersPublishes() throws Exception {
        // Camera permission is granted on the host, so the scan tab starts CaptureActivity with
        // type "resources".
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host).grantPermissions(Manifest.permission.CAMERA);
        click(tab(host).getView().findViewById(R.id.tv_scanning));
        Intent scanner = started(host);
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals("resources", scanner.getStringExtra("type"));
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        ((ZXingView) capture.findViewById(R.id.zxingview)).handResult("https://stub/publish/query/GO20240001");
        shadowOf(getMainLooper()).idle();
        Intent found = started(host);
        assertEquals(AgentResourceScanninglistActivity.class.getName(), found.getComponent().getClassName());
        AgentResourceScanninglistActivity scan = Robolectric.buildActivity(AgentResourceScanninglistActivity.class, found).setup().get();
        RecyclerView rows = scan.findViewById(R.id.recyclerview);
        await(() -> text(rows).contains("LNHY20240001"));
        // That order's list is expected to hold exactly 2 publishes, LNHY20240001 among them.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void reportNumberPublishOpensTheReportAndSendsTheTickedVehicle() throws Exception {
        // Publish 6002 offers 我要报号 instead of a grab, and its tap opens the report screen.
        ResourceAgentDetailActivity detail = open(ResourceAgentDetailActivity.class, "PUBLISHID", "6002");
        await(() -> "我要报号".equals(((TextView) detail.findViewById(R.id.tv_submission)).getText().toString()));
        click(detail.findViewById(R.id.tv_submission));
        Intent next = started(detail);
        ResourceAnnunciatActivity report = Robolectric.buildActivity(ResourceAnnunciatActivity.class, next).setup().get();
        // Waits for both the vehicle list and the car count tv_che_shu to fill before submitting.
        await(() -> text(report.findViewById(R.id.rv)).contains("冀A12345") && ((TextView) report.findViewById(R.id.tv_che_shu)).length() > 0);
        click(report.findViewById(R.id.tv_submission));
        // Submitting with no vehicle ticked is refused. After ticking the first row, the newest
        // dispatch holds vehicle 5001, driver 张师傅 13800000001 and valStatus "08".
        assertEquals("请至少选择一辆车!", ShadowToast.getTextOfLatestToast());
        click(((ViewGroup) report.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.cb_select));
        click(report.findViewById(R.id.tv_submission));
        assertEquals("报号成功！", toast("报号成功！"));
        JsonObject dispatch = backend.records("dispatch").get(backend.records("dispatch").size() - 1);
        assertEquals("5001", Backend.str(dispatch, "vehicleId"));
        assertEquals("张师傅 13800000001", Backend.str(dispatch, "driverName") + " " + Backend.str(dispatch, "driverPhone"));
        assertEquals("08", Backend.str(dispatch, "valStatus"));
    }
}

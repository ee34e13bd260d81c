/*
 * Drives the broker's dispatch-order screens under Robolectric against a stub backend that each
 * test starts fresh, and checks both what the screens show and the backend record each action
 * changes. A test opens either the list fragment in a bare host activity or the detail activity
 * directly, then clicks views and dialog buttons, running the main looper around each click.
 * Robolectric does not launch started activities, so the test reads the intent a screen started
 * and opens that screen itself. Every screen opened this way is kept in a shared static list so
 * tearDown can end it before the backend stops. Server replies arrive asynchronously, so checks
 * wait with LocalBackend.await on a condition before asserting.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JDispatchMapActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JFenRunFangShiActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JShangChuanHuiDaiActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.activity.JYunFeiDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YunShuXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.unload_QRcode_Activity;
import com.dorbelia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.LocalBackend.await;
import static com.dorbelia.tma.goods.LocalBackend.login;
import static com.dorbelia.tma.goods.LocalBackend.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broker's dispatch orders (调度单), logged in as the broker zhaojjr (wangjjr where a test logs him in) against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h20000dp")
public class DispatchListTest {
    /**
     * Replaced in every setUp and stopped in tearDown; record, awaitField and the refund test read
     * dispatch and bill records from it.
     */
    private Backend backend;
    /** Every screen a test opens, ended afterwards so that none keeps listening on RxBus. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The backend is started first. Login, the USER_TYPE preference and the static tab index
        // are then set, so every test begins as the same broker on the first tab. The tab index is
        // static, so without the reset it would carry over from the previous test.
        backend = LocalBackend.start();
        login("zhaojjr", "Zj135790");
        SPUtils.put("USER_TYPE", "JJR");
        DispatchListFragment.tabPosition_ddd_j = 0;
    }

    @After
    public void tearDown() throws Exception {
        // Only screens that are not already finishing are paused, stopped and destroyed. A screen
        // that finished itself, such as the filter panel after confirm, is left alone.
        for (ActivityController<?> c : screens) if (!c.get().isFinishing()) c.pause().stop().destroy();
        // The list is static and so outlives a test instance; clearing it stops the next test from
        // tearing down these screens a second time.
        screens.clear();
        backend.stop();
    }

    private static void toast(String expected) throws InterruptedException {
        // Waits until the most recent toast has exactly this text. The assertion then repeats the
        // check after the wait.
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private JsonObject record(String id) {
        // The returned JsonObject is the backend's record, so aMoveOnAStaleStatusIsRefused can
        // change backend state by writing to it directly.
        return backend.find("dispatch", "deliveryId", id);
    }

    private void awaitField(String id, String field, String value) throws InterruptedException {
        // Looks the record up again on every poll rather than holding one reference, so it also
        // sees a record the backend has replaced.
        await(() -> value.equals(Backend.str(record(id), field)));
        assertEquals(value, Backend.str(record(id), field));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The activity class comes from the intent's component name, so the intent must be
        // explicit. The controller is stored before setup, so tearDown can still reach a screen
        // whose setup threw.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        screens.add(c);
        return c.setup().get();
    }

    /** The detail screen as a row tap opens it, once its dispatch has arrived. */
    private JDispatchListDetailActivity detail(String id) throws Exception {
        // Opens the detail screen with the same deliveryId extra that a row tap sends.
        JDispatchListDetailActivity d = open(new Intent(RuntimeEnvironment.getApplication(), JDispatchListDetailActivity.class).putExtra("deliveryId", id));
        // The number view shows the full dispatch number, so the short id is enough to match:
        // "7301" is found inside "LNDD20247301".
        await(() -> text(d.findViewById(R.id.tv_diaodudan_num)).contains(id));
        return d;
    }

    private static Intent started(Activity screen) {
        Intent last = null;
        // Drains every intent the screen has started and skips permission requests, such as the
        // camera grant in the photo tests. It returns the last remaining intent, or null if there
        // is none. Because the queue is drained, a second call only sees activities started after
        // the first.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; )
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) last = i;
        return last;
    }

    private static void click(Activity a, int id) {
        // Runs pending main-looper work first, so the view's click handlers and bound data are in
        // place.
        shadowOf(getMainLooper()).idle();
        a.findViewById(id).performClick();
        // Runs the work the click posted, such as showing a dialog or starting a request, before
        // the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    private static void dialogClick(int id) throws InterruptedException {
        // Waits until the latest dialog contains the button. An older dialog that lacks it keeps
        // the wait going until the new one appears.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static DispatchListFragment list() throws Exception {
        // A bare FragmentActivity hosts the fragment. commitNow attaches it synchronously, so its
        // view and child fragment manager exist when this returns.
        FragmentActivity host = open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        DispatchListFragment fragment = new DispatchListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static View page(DispatchListFragment f, int index) {
        List<Fragment> pages = f.getChildFragmentManager().getFragments();
        // The child fragments are the status tabs, in manager order. Null means that page has not
        // been created yet.
        return pages.size() > index ? pages.get(index).getView() : null;
    }

    /** The row of a dispatch on a page, by its number. */
    private static View row(DispatchListFragment f, int index, String id) {
        // The first tab uses a different RecyclerView id from the other tabs. Only laid-out
        // children are searched, and the very tall screen from the class's qualifier lets every
        // row be laid out as a child.
        ViewGroup rv = page(f, index).findViewById(index == 0 ? R.id.recycler_view : R.id.mRecyclerView);
        // Rows are matched by their full number, built as "LNDD2024" plus the short id, so "7309"
        // looks for "LNDD20247309".
        for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i)).contains("LNDD2024" + id)) return rv.getChildAt(i);
        throw new AssertionError("no row " + id);
    }

    private static void tap(View v) {
        shadowOf(getMainLooper()).idle();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tabsListTheBrokersDispatchesByStatusAndARowOpensItsDetail() throws Exception {
        DispatchListFragment f = list();
        // Waits on the last tab only and then reads the other tabs without waiting, so this relies
        // on the pages loading no later than page 3.
        await(() -> text(page(f, 3)).contains("LNDD20247307"));
        assertTrue(text(page(f, 0)).contains("LNDD20247309"));
        // Each tab must hold its own status and leave out the others: 7301 is on tab 1 and not tab
        // 2, and 7304 is on tab 2 and on neither tab 1 nor tab 3.
        assertTrue(text(page(f, 1)).contains("LNDD20247301") && !text(page(f, 1)).contains("LNDD20247304"));
        assertTrue(text(page(f, 2)).contains("LNDD20247304") && !text(page(f, 2)).contains("LNDD20247301"));
        assertTrue(text(page(f, 3)).contains("LNDD20247305") && !text(page(f, 3)).contains("LNDD20247304"));
        tap(row(f, 0, "7309"));
        // The row tap starts its activity from the fragment's host, so the intent is read from
        // there.
        Intent next = started(f.getActivity());
        assertEquals(JDispatchListDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7309", next.getStringExtra("deliveryId"));
    }

    @Test
    public void filterByDispatchIdNarrowsTheShownTab() throws Exception {
        DispatchListFragment f = list();
        await(() -> text(page(f, 0)).contains("LNDD20247302"));
        tap(f.getView().findViewById(R.id.ll_select));
        Intent select = started(f.getActivity());
        assertEquals(JDispatchSelectActivity.class.getName(), select.getComponent().getClassName());
        // The filter panel is opened from the intent the list started, so it keeps whatever extras
        // the list put on it.
        Activity s = open(select);
        ((EditText) s.findViewById(R.id.et_ddd_id)).setText("7301");
        click(s, R.id.tv_ddd_sure);
        // Waits for 7302 to disappear, which shows the filtered result has replaced the unfiltered
        // rows.
        await(() -> !text(page(f, 0)).contains("LNDD20247302"));
        assertTrue(text(page(f, 0)).contains("LNDD20247301"));
        // Confirming the filter also finishes the panel.
        assertTrue(s.isFinishing());
    }

    /** The filter as its panel sends it, over the range at this spinner position (0: 3 months, 1: 6). */
    private static void filterSince(DispatchListFragment f, int range) throws Exception {
        tap(f.getView().findViewById(R.id.ll_select));
        // started can return null if the list launched nothing, and open would then fail on the
        // missing component.
        Activity s = open(started(f.getActivity()));
        ((Spinner) s.findViewById(R.id.spinner_chaxunfanwei)).setSelection(range);
        click(s, R.id.tv_ddd_sure);
    }

    @Test
    public void theDateRangeListsOnlyDispatchesCreatedWithinIt() throws Exception {
        DispatchListFragment f = list();
        await(() -> text(page(f, 0)).contains("LNDD20247302"));
        // The three-month range keeps 7301 and 7309 but drops 7302.
        filterSince(f, 0);
        await(() -> !text(page(f, 0)).contains("LNDD20247302"));
        assertTrue(text(page(f, 0)).contains("LNDD20247301") && text(page(f, 0)).contains("LNDD20247309") && !text(page(f, 0)).contains("LNDD20247302"));
        // The six-month range brings 7302 back but still leaves out 7303.
        filterSince(f, 1);
        await(() -> text(page(f, 0)).contains("LNDD20247302"));
        assertTrue(text(page(f, 0)).contains("LNDD20247302") && text(page(f, 0)).contains("LNDD20247301") && !text(page(f, 0)).contains("LNDD20247303"));
    }

    @Test
    public void theFilterOffersTheOwnershipCompanies() throws Exception {
        DispatchListFragment f = list();
        tap(f.getView().findViewById(R.id.ll_select));
        Activity s = open(started(f.getActivity()));
        android.support.v7.widget.RecyclerView names = s.findViewById(R.id.rv_screen_name);
        await(() -> {
            // The click is repeated on each poll, so the company list is requested again until the
            // adapter holds the two companies.
            click(s, R.id.ll_company);
            return names.getAdapter().getItemCount() == 2;
        });
        assertEquals(2, names.getAdapter().getItemCount());
    }

    @Test
    public void confirmPickupMovesAWaitingDispatchOn() throws Exception {
        JDispatchListDetailActivity d = detail("7301");
        // Status 10 shows the waiting label. After the pickup is confirmed the backend holds "20"
        // and the label changes.
        assertEquals("待取单", ((TextView) d.findViewById(R.id.tv_status_dis)).getText().toString());
        click(d, R.id.tv_ensure_order);
        dialogClick(R.id.tv_agree);
        awaitField("7301", "valStatus", "20");
        await(() -> "待装货".equals(((TextView) d.findViewById(R.id.tv_status_dis)).getText().toString()));
        toast("已确认取单!");
    }

    @Test
    public void eachStatusShowsOnlyItsOwnActions() throws Exception {
        // text joins the texts of a view tree with '|'. Splitting on it gives one entry per label,
        // so contains checks whole labels rather than substrings.
        List<String> at10 = Arrays.asList(text(detail("7301").getWindow().getDecorView()).split("\\|"));
        assertTrue(at10.contains("确认取单") && at10.contains("撤销调度单"));
        assertFalse(at10.contains("上传回单"));
        List<String> at20 = Arrays.asList(text(detail("7302").getWindow().getDecorView()).split("\\|"));
        for (String other : new String[]{"确认取单", "撤销调度单", "确认卸货"}) assertFalse(other, at20.contains(other));
        List<String> at30 = Arrays.asList(text(detail("7303").getWindow().getDecorView()).split("\\|"));
        // At status 30 the receipt-upload label must appear exactly once, not once per layout
        // section.
        assertEquals(1, at30.stream().filter("上传回单"::equals).count());
        for (String other : new String[]{"确认取单", "撤销调度单", "确认装货"}) assertFalse(other, at30.contains(other));
    }

    @Test
    public void aMoveOnAStaleStatusIsRefused() throws Exception {
        JDispatchListDetailActivity d = detail("7301");
        // Moves the backend record to "30" after the screen has loaded status 10. The confirm then
        // sends a move from a status that is no longer current.
        record("7301").addProperty("valStatus", "30");
        click(d, R.id.tv_ensure_order);
        dialogClick(R.id.tv_agree);
        toast("调度单状态已变更，请刷新后重试");
        // The refused move leaves the record at the status written above.
        assertEquals("30", Backend.str(record("7301"), "valStatus"));
    }

    @Test
    public void preDispatchIsCancelled() throws Exception {
        JDispatchListDetailActivity d = detail("7306");
        // 7306 is a pre-dispatch. Its cancel dialog confirms through the negative button, and the
        // record ends at "00".
        click(d, R.id.ll_status_08);
        dialogClick(R.id.tv_negative);
        awaitField("7306", "valStatus", "00");
        toast("撤单成功！");
    }

    @Test
    public void unpaidInfoFeeDispatchIsCancelledAndPayingNeedsWeChat() throws Exception {
        DispatchListFragment f = list();
        await(() -> text(page(f, 3)).contains("LNDD20247307"));
        // The row of an unpaid info fee offers payment of 20 and a cancel link.
        assertTrue(text(row(f, 3, "7307")).contains("去支付20元费用>"));
        tap(row(f, 3, "7307").findViewById(R.id.tv_pay_02));
        // The test environment has no WeChat app, so paying stops at this toast and changes
        // nothing.
        toast("该操作需要进行微信支付，请先安装微信app！");
        tap(row(f, 3, "7307").findViewById(R.id.ll_xinxifei_cexiao));
        awaitField("7307", "valStatus", "00");
        toast("取消订单成功！");
        // Once cancelled at "00", the dispatch leaves the unpaid tab.
        await(() -> !text(page(f, 3)).contains("LNDD20247307"));
    }

    @Test
    public void receiptPhotosAreUploadedFromTheRow() throws Exception {
        // Grants the camera up front so the upload flow is not held at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DispatchListFragment f = list();
        await(() -> text(page(f, 2)).contains("LNDD20247304"));
        assertTrue(text(row(f, 2, "7304")).contains("上传回单"));
        tap(row(f, 2, "7304").findViewById(R.id.ll_huidan_or_yunfei));
        Intent upload = started(f.getActivity());
        // The upload screen is started with title "0".
        assertEquals("0", upload.getStringExtra("title"));
        commitPhoto(open(upload));
        // The committed photo shows up as one URL in picUrlList, and its name ends in ".jpg".
        await(() -> record("7304").getAsJsonArray("picUrlList").size() == 1);
        toast("回单已上传");
        assertTrue(record("7304").getAsJsonArray("picUrlList").get(0).getAsString().endsWith(".jpg"));
    }

    /** Picks one photo from the gallery on the upload screen and commits it. */
    private static void commitPhoto(JShangChuanHuiDaiActivity s) throws Exception {
        click(s, R.id.tv_add_pic);
        // Adding a picture starts the gallery for a result, which the test answers below instead
        // of showing it.
        Intent gallery = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // A three-byte temp file with a .jpg suffix is the picked photo; only its path and name
        // matter to the flow.
        File photo = File.createTempFile("receipt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Returns the path list under the "path" extra with RESULT_OK, as if the gallery had
        // answered.
        shadowOf(s).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("path", paths));
        click(s, R.id.btn_commit);
    }

    @Test
    public void wangjjrsRowNamesItsDriverAndTakesAReceiptWhileUnloading() throws Exception {
        // Replaces the login made in setUp, so this test sees the other broker's dispatches.
        login("wangjjr", "Wj135790");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DispatchListFragment f = list();
        await(() -> text(page(f, 1)).contains("LNDD20240104"));
        // The row names the dispatch's driver.
        assertEquals("张师傅", ((TextView) row(f, 1, "0104").findViewById(R.id.tv_driver)).getText().toString());
        tap(row(f, 1, "0104"));
        JDispatchListDetailActivity d = open(started(f.getActivity()));
        // This dispatch shows the number ending "0104", but its backend record has deliveryId
        // "7104", which the check below uses.
        await(() -> text(d.findViewById(R.id.tv_diaodudan_num)).contains("0104"));
        click(d, R.id.tv_shangchuanhuidan_30);
        // The upload button on the detail screen starts the same upload screen as the row, so
        // commitPhoto drives it too.
        commitPhoto(open(started(d)));
        await(() -> record("7104").getAsJsonArray("picUrlList").size() == 1);
        toast("回单已上传");
    }

    @Test
    public void receiptAndPoundPhotosAreShown() throws Exception {
        JDispatchListDetailActivity d = detail("7305");
        click(d, R.id.tv_chakanhuidan_1);
        // Each view button shows its photos in a dialog. The first one is dismissed, so the latest
        // dialog after the second click is the new one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(d, R.id.tv_Jchakanbangdan);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freightSheetLeadsToTheFreightDetail() throws Exception {
        JDispatchListDetailActivity d = detail("7305");
        click(d, R.id.tv_offer);
        // The freight dialog loads its amount asynchronously, so the wait is for the amount of
        // 1566 rather than only for the dialog to appear.
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1566"));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("待支付"));
        dialogClick(R.id.tv_yunfeixiangqing);
        // The freight-detail button starts the freight detail screen, which lists the payable
        // freight as a label and value pair.
        Activity detail = open(started(d));
        assertTrue(detail instanceof JYunFeiDetailActivity);
        assertTrue(text(detail.getWindow().getDecorView()).contains("应付运费|1566"));
    }

    @Test
    public void unsettledDispatchHasNoFreightYet() throws Exception {
        // 7304 has not been settled, so asking for its freight only gives a toast and no dialog.
        click(detail("7304"), R.id.tv_offer);
        toast("暂无相关信息");
    }

    @Test
    public void feeDetailListsTheBillsAmounts() throws Exception {
        click(detail("7305"), R.id.tv_fee_detail);
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("运费"));
        // The fee dialog shows 1566.00 with the received status, and the create time has been
        // filled in rather than left as "--".
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1566.00"));
        assertEquals("已收货", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_status)).getText().toString());
        assertFalse("--".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_crete_time)).getText().toString()));
    }

    @Test
    public void refundNeedsAReasonAndIsThenRequested() throws Exception {
        JDispatchListDetailActivity d = detail("7305");
        click(d, R.id.tv_tuikuan);
        // The refund dialog is captured straight after the click so the reason can be typed before
        // agree is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_record_reason)).setText("重复支付");
        dialogClick(R.id.tv_agree);
        // The refund changes the payment bill linked to the dispatch, found by socialBillDId.
        JsonObject bill = backend.find("payRecord", "socialBillDId", "SB7305");
        await(() -> "4".equals(Backend.str(bill, "appPayedStatus")));
        assertEquals("4", Backend.str(bill, "appPayedStatus"));
        // After the request, the bill is at status "4" and the dispatch's refundButtonFlag is "0".
        assertEquals("0", Backend.str(record("7305"), "refundButtonFlag"));
        // A freshly opened detail screen still shows the received status in the fee dialog after
        // the refund request.
        click(detail("7305"), R.id.tv_fee_detail);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_status) != null);
        assertEquals("已收货", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void wangjjrs7001ShowsTheFeesItsPaymentHolds() throws Exception {
        login("wangjjr", "Wj135790");
        // Opened directly rather than through detail, because this dispatch's shown number ends
        // "0001" and does not contain its id "7001".
        JDispatchListDetailActivity d = open(new Intent(RuntimeEnvironment.getApplication(), JDispatchListDetailActivity.class).putExtra("deliveryId", "7001"));
        await(() -> text(d.findViewById(R.id.tv_diaodudan_num)).contains("0001"));
        click(d, R.id.tv_fee_detail);
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("运费"));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("信息费|支出|20.00"));
        // The total of 1575.00 differs from the freight alone; the info fee line shows an expense
        // of 20.00.
        assertEquals("1575.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_amount)).getText().toString());
        String created = text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_crete_time)), paid = text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_time));
        // Both times use the same text format starting with a four-digit year, so string
        // comparison puts the pay time after the create time.
        assertTrue(created + " before " + paid, created.matches("\\d{4}-.*") && paid.compareTo(created) > 0);
        ShadowDialog.getLatestDialog().dismiss();
        click(d, R.id.tv_chajia);
        // For this dispatch the price-difference dialog asks for a top-up of 5.00.
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需补差价5.00元"));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需补差价5.00元"));
    }

    @Test
    public void priceDifferenceIsConfirmedAndPaidInWeChat() throws Exception {
        JDispatchListDetailActivity d = detail("7305");
        click(d, R.id.tv_chajia);
        // 7305 needs a top-up of 30.00. The negative button confirms it, and supplementStatus
        // becomes "10" before payment stops at the missing WeChat app.
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需补差价30.00元"));
        dialogClick(R.id.tv_negative);
        awaitField("7305", "supplementStatus", "10");
        toast("该操作需要进行微信支付，请先安装微信app！");
    }

    @Test
    public void weightsAreEditedWithinRange() throws Exception {
        JDispatchListDetailActivity d = detail("7304");
        ((EditText) d.findViewById(R.id.et_weight_shouhuo)).setText("60");
        click(d, R.id.tv_weight_change);
        toast("修改失败");
        ((EditText) d.findViewById(R.id.et_weight_shouhuo)).setText("33.9");
        click(d, R.id.tv_weight_change);
        awaitField("7304", "takeDeliveryWeight", "33.9");
        toast("修改成功！");
    }

    @Test
    public void quotedPriceChangeIsSent() throws Exception {
        JDispatchListDetailActivity d = detail("7308");
        // The first click makes the price editable and the second one submits it. The new price is
        // stored only after the dialog's agree.
        click(d, R.id.ll_xiugaijiage);
        ((EditText) d.findViewById(R.id.et_pirce_debang)).setText("48");
        click(d, R.id.ll_xiugaijiage);
        dialogClick(R.id.tv_agree);
        awaitField("7308", "price", "48");
        toast("修改成功！");
    }

    @Test
    public void feeSplitIsChangedToARatio() throws Exception {
        JDispatchListDetailActivity d = detail("7304");
        click(d, R.id.ll_fenrun_xiugai);
        Intent intent = started(d);
        // The split screen is started with num1 "2".
        assertEquals("2", intent.getStringExtra("num1"));
        JFenRunFangShiActivity s = open(intent);
        click(s, R.id.rb_bili);
        ((EditText) s.findViewById(R.id.et_fenrun_num)).setText("150");
        click(s, R.id.tv_fenrun_sure);
        toast("分润比例不能超过100%");
        ((EditText) s.findViewById(R.id.et_fenrun_num)).setText("5");
        click(s, R.id.tv_fenrun_sure);
        // The 5 typed as a percentage is stored as 0.05, with brokerTollType "2" for the ratio
        // mode.
        awaitField("7304", "brokerTollRatio", "0.05");
        assertEquals("2", Backend.str(record("7304"), "brokerTollType"));
    }

    @Test
    public void agreementQrCodeAndMapOpenForTheDispatch() throws Exception {
        JDispatchListDetailActivity d = detail("7305");
        click(d, R.id.tv_yunshuxieyi);
        assertEquals(YunShuXieYiActivity.class.getName(), started(d).getComponent().getClassName());
        click(d, R.id.tv_unload_QRcode);
        Intent qr = started(d);
        assertEquals(unload_QRcode_Activity.class.getName(), qr.getComponent().getClassName());
        // The QR screen receives the full dispatch number, and its image is drawn asynchronously
        // as a BitmapDrawable.
        assertEquals("LNDD20247305", qr.getStringExtra("deliveryNum"));
        android.widget.ImageView code = open(qr).findViewById(R.id.iv_qr);
        await(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        click(d, R.id.tv_show_all_map);
        JDispatchMapActivity map = open(started(d));
        await(() -> text(map.findViewById(R.id.tv_route)).contains("曹妃甸"));
        // After the route text loads, the map holds four overlays.
        assertEquals(4, ((MapView) map.findViewById(R.id.map_view)).getMap().getOverlays().size());
    }

    @Test
    public void partiesAreCalledFromTheRowAndTheDetail() throws Exception {
        DispatchListFragment f = list();
        await(() -> text(page(f, 0)).contains("LNDD20247301"));
        // The row's phone button asks in a dialog first. The negative button goes ahead and starts
        // a tel: intent for the party's number.
        tap(row(f, 0, "7301").findViewById(R.id.tv_phone));
        await(() -> ShadowDialog.getLatestDialog() != null);
        dialogClick(R.id.tv_negative);
        assertEquals("tel:13800000003", started(f.getActivity()).getDataString());
        JDispatchListDetailActivity d = detail("7301");
        click(d, R.id.iv_receiver);
        dialogClick(R.id.tv_negative);
        Intent dial = started(d);
        // On the detail screen the receiver button also asks first, then starts ACTION_DIAL with
        // the receiver's number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000002", dial.getDataString());
    }
}

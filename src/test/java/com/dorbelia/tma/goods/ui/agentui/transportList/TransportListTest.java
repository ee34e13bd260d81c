/*
 * Robolectric tests that drive the broker's transport list, its dispatch screens, the QR share
 * dialog and the driver chooser against an in-process stub backend. Each test starts the backend
 * and logs in during setUp, builds the screens it needs, and clicks through them. Intents that one
 * screen starts are popped with next, and the next screen is built from that intent with open.
 * Results are checked in the views, in toasts, or in the backend's own records. Every controller
 * that open builds is kept so that tearDown can destroy it before the backend stops.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.constant.SPConstant;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.DriverChooseActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.RemarkActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.SearchDriverChooseActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportSelectActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TruckChooseActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.fragment.TransportListFragment;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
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

/** The broker's transport list (运输单) and dispatching, logged in as wangjjr against stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h8000dp")
public class TransportListTest {
    /**
     * Stub server for one test: started fresh in setUp, stopped in tearDown, and read directly to
     * check what the screens sent.
     */
    private Backend backend;
    /**
     * Activity that list builds to hold the transport list fragment; page reads from it, so page
     * only works after list has run.
     */
    private FragmentActivity host;
    /**
     * Every controller built through open, kept so that tearDown can destroy each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The backend must be up before the blocking login below, since the login goes through the
        // same API client that the screens use.
        backend = LocalBackend.start();
        Map<String, String> login = new HashMap<>();
        login.put("loginName", "wangjjr");
        login.put("password", "Wj135790");
        // first() on the blocking observable waits for the login reply, so the session exists
        // before any screen sends a request.
        ApiRef.getDefault().login(CommonUtil.getRequestBody(login)).toBlocking().first();
        SPUtils.put(SPConstant.USER_TYPE, "JJR");
        // A static field keeps its value across tests run in the same JVM, so it is reset here so
        // each test starts on the first tab.
        TransportListFragment.tab_Transport = 0;
    }

    @After
    public void tearDown() throws Exception {
        // Screens are destroyed in the order they were opened, and only after that is the backend
        // stopped.
        for (ActivityController<?> screen : screens) screen.destroy();
        backend.stop();
    }

    /**
     * Waits for the toast first and then asserts it, so a timeout fails with the expected text as
     * the message.
     */
    private static void toast(String expected) throws InterruptedException {
        await(() -> ShadowToast.showedToast(expected));
        assertTrue(expected, ShadowToast.showedToast(expected));
    }

    /** Clicks past ButterKnife's one-click-a-frame debounce, whose reset a finished test may have left queued. */
    private static void click(View v) throws Exception {
        // Running the main looper's queued tasks first lets any pending debounce reset run before
        // the flag is forced below.
        shadowOf(getMainLooper()).idle();
        // The static enabled flag is set through reflection so that performClick is not swallowed
        // when the last click happened in the same frame.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        v.performClick();
    }

    /** The transport list tab in a host, showing page 0 (all) or 1 (waiting) once its rows are in. */
    private View list(int page) throws InterruptedException {
        // A bare FragmentActivity is enough as a host, because the fragment is added straight into
        // android.R.id.content.
        host = open(Robolectric.buildActivity(FragmentActivity.class));
        TransportListFragment fragment = new TransportListFragment();
        // commitNow attaches the fragment synchronously, so its child fragments can be counted
        // right away in the wait below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Two child fragments are the all and waiting pages. LNYS8002 appears on both pages, so it
        // serves as the marker that either page's rows have loaded.
        await(() -> fragment.getChildFragmentManager().getFragments().size() == 2 && text(page(page)).contains("LNYS8002"));
        return page(page);
    }

    /**
     * Assumes the transport list fragment is the host's first fragment, and that the child index
     * matches the page number (0 all, 1 waiting).
     */
    private View page(int page) {
        return host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(page).getView();
    }

    /** The view of a row (found by its transport number) with the given id. */
    private static View row(View root, String transNum, int id) {
        // Starts at the TextView whose whole text matches and climbs until an ancestor holds the
        // id. If no view has the text, find returns null and this throws.
        View v = find(root, transNum);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /**
     * Climbs from the matching text to the direct child of the RecyclerView, which is the row's
     * own item view, the one that takes the row click.
     */
    private static View item(View root, String transNum) {
        View v = find(root, transNum);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first search for a TextView whose entire text equals the argument, so a partial match
     * is not found. The looper is idled on every call, so pending layout and binding are done
     * before the children are read.
     */
    private static View find(View v, String text) {
        shadowOf(getMainLooper()).idle();
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * peek leaves the intent queued while waiting, and getNextStartedActivity then removes it, so
     * the next call sees the next started activity.
     */
    private static Intent next(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // Fails at once if the popped intent targets another activity than the one the test
        // expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T a = open(Robolectric.buildActivity(screen, intent));
        // Waits until the most recent dialog is no longer showing, so the screen has finished the
        // work it began on opening before the test touches it.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /**
     * setup runs the full create, start, resume and visible sequence, and the controller is
     * recorded for tearDown.
     */
    private <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Reads the stub record with the given transId, in the state it is in now, after whatever the
     * screens have changed.
     */
    private JsonObject transport(String id) {
        return backend.find("transport", "transId", id);
    }

    @Test
    public void allTabListsTheBrokersTransportsAndWaitingTabOnlyThoseToDispatch() throws Exception {
        // LNYS8008 belongs in neither tab. LNYS8006 shows on the all tab with its route and price,
        // and the next check shows it is absent from the waiting tab.
        String all = text(list(0));
        assertTrue(all.contains("LNYS8006") && all.contains("河北省唐山市迁安市") && all.contains("45元/吨"));
        assertFalse(all.contains("LNYS8008"));
        // The waiting page is loaded on its own, so it is awaited separately instead of relying on
        // list(0)'s wait.
        View waiting = page(1);
        await(() -> text(waiting).contains("LNYS8003"));
        assertFalse(text(waiting).contains("LNYS8006"));
    }

    @Test
    public void filterScreenNarrowsTheListToTheTypedTransportNumber() throws Exception {
        View all = list(0);
        // The filter trigger sits outside the page, so it is looked up from the root view.
        click(all.getRootView().findViewById(R.id.ll_select));
        TransportSelectActivity select = open(TransportSelectActivity.class, next(host));
        ((EditText) select.findViewById(R.id.et_ddd_num)).setText("8002");
        click(select.findViewById(R.id.tv_ddd_sure));
        // The filter applies to the list behind it: the wait ends once LNYS8001 has dropped out,
        // and LNYS8002 must still be there.
        await(() -> !text(all).contains("LNYS8001"));
        assertTrue(text(all).contains("LNYS8002"));
    }

    @Test
    public void rowOpensItsDetailAndTheDetailShowsTheTransport() throws Exception {
        View all = list(0);
        // Different rows open different detail screens: LNYS8006 starts DBTransportDetailActivity,
        // and LNYS8001 below starts TransportDetailActivity.
        click(item(all, "LNYS8006"));
        assertEquals(DBTransportDetailActivity.class.getName(), next(host).getComponent().getClassName());
        click(item(all, "LNYS8001"));
        TransportDetailActivity detail = open(TransportDetailActivity.class, next(host));
        String shown = text(detail.getWindow().getDecorView());
        // The detail shows the number joined to its status, the remark and the code, and no
        // driver, since LNYS8001 has not yet been dispatched.
        assertTrue(shown.contains("LNYS8001|待调度") && shown.contains("雨天注意苫盖") && shown.contains("YJ8001"));
        assertFalse(shown.contains("孙师傅"));
    }

    @Test
    public void unpaidInfoFeeGoesToTheCashierDesk() throws Exception {
        View all = list(0);
        // On LNYS8004 the dispatch button becomes the pay button, and its text carries the fee of
        // 20.
        TextView pay = (TextView) row(all, "LNYS8004", R.id.tv_diaodu);
        assertEquals("支付信息费20元", pay.getText().toString());
        click(pay);
        Intent cashier = next(host);
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier reads the order type and the amount from the serialized extra, and these
        // must match the button: type YS, amount 20.
        CashierDeskInfo info = (CashierDeskInfo) cashier.getSerializableExtra("CASHIERDESKINFO");
        assertEquals("YS", info.getDanHaoType());
        assertEquals("20", info.getPayMoney());
        // Alipay answers unpaid: the fee's payment is asked after and stays unpaid, and the desk closes.
        CashierDeskActivity desk = open(CashierDeskActivity.class, cashier);
        click(desk.findViewById(R.id.ll_zfb));
        click(desk.findViewById(R.id.btn_pay_submit));
        await(desk::isFinishing);
        JsonObject payment = backend.find("payment", "businessNumber", "LNYS8004");
        // The payment record must show amount 20, payStatus 0 (still unpaid) and queried 1 (the
        // status was asked for).
        assertEquals("20|0|1", String.join("|", Backend.str(payment, "amount"), Backend.str(payment, "payStatus"), Backend.str(payment, "queried")));
    }

    @Test
    public void cancelEndsTheTransportWithTheRefundNoticeOnlyForAPaidFee() throws Exception {
        View all = list(0);
        // LNYS8005's fee is paid, so cancelling shows the refund notice and sets valStatus to 90.
        click(row(all, "LNYS8005", R.id.tv_cexiao));
        toast("撤销订单后，系统将在48小时内将服务费原路退回到您的账户！");
        assertEquals("90", Backend.str(transport("8005"), "valStatus"));
        // LNYS8004's fee is unpaid, so cancelling it shows only the plain success toast.
        click(row(all, "LNYS8004", R.id.tv_cexiao));
        toast("取消订单成功！");
    }

    @Test
    public void dispatchByTonnageToTheChosenTruckAndItsOwnDriver() throws Exception {
        View all = list(0);
        click(row(all, "LNYS8001", R.id.tv_diaodu));
        TransportDiaoDuActivity diaodu = open(TransportDiaoDuActivity.class, next(host));
        // Submitting before a truck is chosen stops at the toast that asks for a driver.
        click(diaodu.findViewById(R.id.tv_shengcheng_diaodudan));
        toast("请选择司机!");
        click(diaodu.findViewById(R.id.ll_truck_choose));
        Intent truck = next(diaodu);
        // isLiang is "0" for dispatching a single transport, and "1" in the combined dispatch
        // test, so the truck chooser knows which flow called it.
        assertEquals("0", truck.getStringExtra("isLiang"));
        TruckChooseActivity trucks = open(TruckChooseActivity.class, truck);
        assertFalse(text(trucks.getWindow().getDecorView()).contains("冀B67890"));
        click(item(trucks.getWindow().getDecorView(), "冀A12345"));
        // Choosing a truck fills in its own driver and the tonnage quota of 50 on the dispatch
        // screen.
        await(() -> "张师傅".equals(((TextView) diaodu.findViewById(R.id.tv_driver_name)).getText().toString()));
        assertEquals("50", ((EditText) diaodu.findViewById(R.id.et_transport_dinge)).getText().toString());
        click(diaodu.findViewById(R.id.tv_shengcheng_diaodudan));
        toast("调度成功!");
        JsonObject d = backend.records("dispatch").get(backend.records("dispatch").size() - 1);
        // The newest dispatch record carries the truck, the driver id 1001, weight 100, toll type
        // 1 with amount 50, and valStatus 10. After it, the transport's toBeDispatch drops to 0.
        assertEquals("冀A12345|1001|100|1|50|10", String.join("|", Backend.str(d, "vehicleNum"), Backend.str(d, "driverId"),
                Backend.str(d, "weight"), Backend.str(d, "brokerTollType"), Backend.str(d, "brokerTollAmount"), Backend.str(d, "valStatus")));
        assertEquals("0", Backend.str(transport("8001"), "toBeDispatch"));
        // The dispatch list's on-the-road tab shows it, priced weight × price, among his seeded rows.
        FragmentActivity tab = open(Robolectric.buildActivity(FragmentActivity.class));
        DispatchListFragment orders = new DispatchListFragment();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        // The delivery number generated by the backend is the only way to find the new row in the
        // dispatch list.
        String num = Backend.str(d, "deliveryNum");
        await(() -> orders.getChildFragmentManager().getFragments().size() > 1 && text(orders.getChildFragmentManager().getFragments().get(1).getView()).contains(num));
        View road = orders.getChildFragmentManager().getFragments().get(1).getView();
        // 4500 is the weight of 100 times a unit price of 45.
        assertEquals("4500", ((TextView) row(road, num, R.id.tv_amount)).getText().toString());
        assertTrue(text(road).contains("PD20240001") && text(road).contains("PD20240002") && text(road).contains("LNDD20249201"));
    }

    @Test
    public void priceDifferenceSplitNeedsAPositiveDifference() throws Exception {
        // The dispatch count is taken before the screens act, so the final check proves that
        // nothing was saved.
        int before = backend.records("dispatch").size();
        View all = list(0);
        click(row(all, "LNYS8001", R.id.tv_diaodu));
        TransportDiaoDuActivity diaodu = open(TransportDiaoDuActivity.class, next(host));
        click(diaodu.findViewById(R.id.ll_truck_choose));
        click(item(open(TruckChooseActivity.class, next(diaodu)).getWindow().getDecorView(), "冀A12345"));
        await(() -> ((TextView) diaodu.findViewById(R.id.tv_driver_name)).length() > 0);
        // Switches to the price-difference split. A second price of 0 must be rejected with a
        // toast before any request is sent.
        click(diaodu.findViewById(R.id.ll_dinge_chajia));
        ((EditText) diaodu.findViewById(R.id.et_chajia1)).setText("10");
        ((EditText) diaodu.findViewById(R.id.et_chajia2)).setText("0");
        click(diaodu.findViewById(R.id.tv_shengcheng_diaodudan));
        toast("价差单价必须大于0！");
        assertTrue(backend.records("dispatch").size() == before);
    }

    @Test
    public void combinedDispatchTakesTickedRowsOfOneKindWithinWhatEachHasLeft() throws Exception {
        int before = backend.records("dispatch").size();
        View waiting = list(1);
        // Pressing combined dispatch with nothing ticked shows a toast and opens nothing.
        click(waiting.findViewById(R.id.tv_diaodu_num));
        toast("请先选择运输单！");
        // LNYS8002 and LNYS8007 are of different kinds, so ticking both is refused at submit with
        // the type-mismatch toast.
        click(row(waiting, "LNYS8002", R.id.iv_check));
        click(row(waiting, "LNYS8007", R.id.iv_check));
        click(waiting.findViewById(R.id.tv_diaodu_num));
        toast("单据类型不匹配");
        // Clicking LNYS8007 again unticks it. With LNYS8003 ticked in its place, the counter reads
        // 2.
        click(row(waiting, "LNYS8007", R.id.iv_check));
        click(row(waiting, "LNYS8003", R.id.iv_check));
        assertEquals("拼单调度(2)", ((TextView) waiting.findViewById(R.id.tv_diaodu_num)).getText().toString());
        click(waiting.findViewById(R.id.tv_diaodu_num));
        TransportDiaoDuLiangActivity liang = open(TransportDiaoDuLiangActivity.class, next(host));
        click(liang.findViewById(R.id.ll_truck_choose));
        Intent truck = next(liang);
        assertEquals("1", truck.getStringExtra("isLiang"));
        click(item(open(TruckChooseActivity.class, truck).getWindow().getDecorView(), "冀A12345"));
        await(() -> ((TextView) liang.findViewById(R.id.tv_driver_name)).length() > 0);
        View rows = liang.findViewById(R.id.rv);
        ((EditText) row(rows, "LNYS8002", R.id.et_weight)).setText("35");
        ((EditText) row(rows, "LNYS8003", R.id.et_weight)).setText("40");
        click(liang.findViewById(R.id.tv_shengcheng_diaodudan));
        toast("调度量不可大于剩余可调度量!");
        ((EditText) row(rows, "LNYS8003", R.id.et_weight)).setText("33");
        click(liang.findViewById(R.id.tv_shengcheng_diaodudan));
        toast("调度成功!");
        // The combined dispatch weight is the sum of the rows: 35 + 33 = 68.
        assertEquals("68", Backend.str(backend.records("dispatch").get(before), "weight"));
        // The asserted deliveryWeight values on the two transports are 35 for 8002 and 0 for 8003.
        assertEquals("35|0", Backend.str(transport("8002"), "deliveryWeight") + "|" + Backend.str(transport("8003"), "deliveryWeight"));
    }

    @Test
    public void combinedDispatchTakesAtMostTenRows() throws Exception {
        // Adds eight copies of LNYS8002 numbered 9001 to 9008, so the waiting tab holds more rows
        // than the cap allows.
        for (int i = 9001; i <= 9008; i++) {
            JsonObject copy = transport("8002").deepCopy();
            copy.addProperty("transId", "" + i);
            copy.addProperty("transNum", "LNYS" + i);
            backend.records("transport").add(copy);
        }
        View waiting = list(1);
        // Select-all ticks the rows that are loaded so far.
        click(waiting.findViewById(R.id.iv_select_all));
        RecyclerView rows = waiting.findViewById(R.id.recycler_view);
        // A drag from y 1000 up to y 100 on the list. The test then waits for LNYS9008 to show
        // before ticking rows past the first batch.
        for (int a : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 100, a == MotionEvent.ACTION_DOWN ? 1000 : 100, 0));
        await(() -> text(waiting).contains("LNYS9008"));
        // Ticking 9005 to 9008 on top of the selection goes past the cap, so the toast appears and
        // the counter stays at 10.
        for (int i = 9005; i <= 9008; i++) click(row(waiting, "LNYS" + i, R.id.iv_check));
        toast("拼单调度不能超过10条！");
        assertEquals("拼单调度(10)", ((TextView) waiting.findViewById(R.id.tv_diaodu_num)).getText().toString());
    }

    @Test
    public void driverChooserListsTheVehiclesOwnDriverApartAndHandsTheChoiceBack() throws Exception {
        // The chooser is built from a hand-made intent that carries only the vehicle id, because
        // it is opened directly and not from a dispatch screen.
        DriverChooseActivity choose = open(DriverChooseActivity.class,
                new Intent().setClassName("com.dorbelia.tma.goods", DriverChooseActivity.class.getName()).putExtra("vehicleId", "5001"));
        // Both fragments load on their own, so the wait needs each one's expected driver before
        // any check runs.
        await(() -> choose.getSupportFragmentManager().getFragments().size() == 2
                && text(choose.getSupportFragmentManager().getFragments().get(1).getView()).contains("李师傅")
                && text(choose.getSupportFragmentManager().getFragments().get(0).getView()).contains("张师傅"));
        String about = text(choose.getSupportFragmentManager().getFragments().get(0).getView());
        // Fragment 0 shows the vehicle's own driver with the usual-driver suffix and leaves out
        // the other driver, who appears only in fragment 1.
        assertTrue(about.contains("张师傅（常用）") && !about.contains("李师傅"));
        click(choose.findViewById(R.id.tv_sousuo));
        SearchDriverChooseActivity search = open(SearchDriverChooseActivity.class, next(choose));
        ((EditText) search.findViewById(R.id.et_truck_num)).setText("李");
        click(search.findViewById(R.id.tv_sousuo));
        await(() -> text(search.getWindow().getDecorView()).contains("李师傅"));
        // Picking a search result must close both the search screen and the chooser, handing the
        // driver back past both of them.
        click(item(search.getWindow().getDecorView(), "李师傅"));
        await(choose::isFinishing);
        assertTrue(search.isFinishing() && choose.isFinishing());
    }

    @Test
    public void driverChooserTheSystemRecreatesKeepsItsVehicle() throws Exception {
        ActivityController<DriverChooseActivity> screen = Robolectric.buildActivity(DriverChooseActivity.class,
                new Intent().setClassName("com.dorbelia.tma.goods", DriverChooseActivity.class.getName()).putExtra("vehicleId", "5001"));
        open(screen);
        // recreate destroys the activity and rebuilds it from its saved state. Fragment 0 must
        // still load the driver of vehicle 5001.
        DriverChooseActivity choose = screen.recreate().get();
        await(() -> choose.getSupportFragmentManager().getFragments().size() == 2
                && text(choose.getSupportFragmentManager().getFragments().get(0).getView()).contains("张师傅（常用）"));
        assertTrue(text(choose.getSupportFragmentManager().getFragments().get(0).getView()).contains("张师傅（常用）"));
    }

    @Test
    public void qrShareChecksTheChosenFeeSplitAndKeepsItOnTheTransport() throws Exception {
        View all = list(0);
        click(row(all, "LNYS8001", R.id.tv_erweima));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rg_fangshi) != null);
        View fenRun = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // rb_2 takes a number, and 150 falls outside the 0 to 100 range that the dialog checks.
        click(fenRun.findViewById(R.id.rb_2));
        ((EditText) fenRun.findViewById(R.id.et_num)).setText("150");
        click(fenRun.findViewById(R.id.tv_queren));
        toast("分润比例需在0-100之间");
        click(row(all, "LNYS8001", R.id.tv_erweima));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rg_fangshi) != null && ShadowDialog.getLatestDialog().isShowing());
        // Reopened and confirmed with its defaults, the dialog leads to the share view, which
        // shows a broker share of 50.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_fenrun) != null);
        assertEquals("经纪人分润：50元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_fenrun)).getText().toString());
        // Confirming stores the split on the transport: toll type 1, amount 50.
        assertEquals("1|50", Backend.str(transport("8001"), "brokerTollType") + "|" + Backend.str(transport("8001"), "brokerTollAmount"));
    }

    @Test
    public void qrRemarkOpensFromTheViewedQrAndIsSaved() throws Exception {
        View all = list(0);
        click(row(all, "LNYS8005", R.id.tv_erweima));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_remark) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remark));
        Intent intent = next(host);
        // The remark screen is told it came from the all tab, through the origin extra.
        assertEquals("all", intent.getStringExtra("origin"));
        RemarkActivity remark = open(RemarkActivity.class, intent);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("到厂联系门卫");
        click(remark.findViewById(R.id.tv_confirm));
        await(remark::isFinishing);
        assertEquals("到厂联系门卫", Backend.str(transport("8005"), "qrRemark"));
    }

    @Test
    public void combinedRowsDialTheirShipperOrSayThereIsNoNumber() throws Exception {
        View all = list(0);
        // Rows are found by their shipper label. The first shipper has a number, so confirming the
        // dialog starts a dial intent with a tel: URI.
        click(row(all, "货主：周经理", R.id.ll_phone));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative));
        assertEquals("tel:13700000006", next(host).getDataString());
        // The second shipper has no number, so only a toast appears and no dialog opens.
        click(row(all, "货主：吴经理", R.id.ll_phone));
        toast("抱歉，暂无联系方式");
    }
}

/*
 * Exercises the broker's main screen and home page fragment against a fresh backend per test, with
 * the default broker logged in by setUp. Screens are built through launch so tearDown can destroy
 * them, and listeners subscribe through one RxManager that is cleared at the end. Tests steer the
 * screens through SPUtils flags, RxBus events and edits to backend records, then read dialogs,
 * bound RecyclerView rows and the next started intent. Clicks go through click(), which idles the
 * main looper and reopens Butter Knife's debounce so repeated clicks land.
 */
package com.dorbelia.tma.goods.ui.agentui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxManager;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.ui.agentui.homepage.activity.CardholderRevenueStatisticsActivity;
import com.dorbelia.tma.goods.ui.agentui.homepage.adapter.HomePageTransportAdapter;
import com.dorbelia.tma.goods.ui.agentui.homepage.fragment.HomePageFragment;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Assume;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Backend;

import static com.dorbelia.tma.goods.LocalBackend.await;
import static com.dorbelia.tma.goods.LocalBackend.next;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The broker's main screen and home page against stubs/server, as 王经纪 unless said. The
 * main screen waits outside the build for AgreementDialog: its tests are skipped until then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h8000dp")
public class AgentMainTest {
    private Backend backend;
    /**
     * Every controller built by launch is kept here so that tearDown can destroy each screen after
     * the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Holds the subscriptions that tests make; clearing it in tearDown keeps their listeners from
     * receiving the next test's events.
     */
    private final RxManager bus = new RxManager();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start();
        // Each test starts logged in as this broker; main() and banner() log in again, replacing
        // the saved session.
        login("wangjjr", "Wj135790");
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : screens) c.destroy();
        bus.clear();
        backend.stop();
    }

    private static void login(String name, String password) {
        LocalBackend.login(name, password);
    }

    private static void click(View v) throws Exception {
        // Runs work still queued from earlier steps so the click meets a settled screen.
        shadowOf(getMainLooper()).idle();
        // Butter Knife's debouncing listener turns this static flag off on each click and turns it
        // on again through a posted runnable; forcing it true lets back-to-back clicks in one test
        // register.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        v.performClick();
        // Runs whatever the click posted to the main thread before the test checks its effects.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        // An absent view reads as an empty string, so shown() can probe dialogs that have only a
        // title or only content.
        return t == null ? "" : t.getText().toString();
    }

    /** The shown dialog whose message (or title) starts so, or null. */
    private static Dialog shown(String start) {
        // Scans every dialog Robolectric recorded, skipping dismissed ones; a prefix of tv_content
        // or tv_title is enough to match.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && (text(d.getWindow().getDecorView(), R.id.tv_content).startsWith(start)
                    || text(d.getWindow().getDecorView(), R.id.tv_title).startsWith(start))) return d;
        return null;
    }

    private static Dialog dialog(String start) {
        // Waits until such a dialog shows, then looks it up again because the supplier's result is
        // not kept.
        await(() -> shown(start) != null);
        return shown(start);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // The controller is registered before setup, so a screen whose setup throws is still in
        // the list that tearDown destroys.
        screens.add(c);
        return c.setup().get();
    }

    /** AgentMainActivity opened as LoginEngine opens it, for 赵经纪 (whose dispatches have drivers to sign with). */
    private Activity main() {
        return main("zhaojjr", "Zj135790");
    }

    private Activity main(String name, String password) {
        login(name, password);
        Class<? extends Activity> type = null;
        try {
            // The class is loaded by name; if loading fails, assumeNoException throws and the test
            // is skipped, so type is never null at launch.
            type = Class.forName("com.dorbelia.tma.goods.ui.agentui.AgentMainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("AgentMainActivity waits for AgreementDialog", e);
        }
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The home page fragment in a host, once its counters are in. */
    private View home() {
        AppCompatActivity host = launch(AppCompatActivity.class, new Intent());
        Fragment f = new HomePageFragment();
        // commitNow attaches the fragment synchronously, so its view exists when the wait below
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // tv_daizhifu starts at "0", so a change means the counters' answer arrived; this relies
        // on the count being nonzero, as it is for the default broker, where it becomes "2".
        await(() -> !text(f.getView(), R.id.tv_daizhifu).equals("0"));
        return f.getView();
    }

    private static View row(View page, int list, int i) {
        return row((RecyclerView) page.findViewById(list), i);
    }

    private static View row(RecyclerView rv, int i) {
        // RecyclerView binds no rows until it is measured and laid out; the tall 1000x8000 frame,
        // like the class's h8000dp qualifier, leaves room for many rows so that index i is bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 8000);
        return rv.getChildAt(i);
    }

    /**
     * Adds one signed agreement (agmFlag "1") between broker 2002 and driver 1003; tests call it
     * so the unsigned-driver reminder stays away.
     */
    private void signAll() {
        JsonObject a = new JsonObject();
        a.addProperty("brokerId", "2002");
        a.addProperty("driverId", "1003");
        a.addProperty("agmFlag", "1");
        backend.records("agreement").add(a);
    }

    @Test
    public void brokerLandsOnTheResourceTabAndTabsMoveThePager() throws Exception {
        Activity a = main();
        ViewPager pager = a.findViewById(R.id.main_noscroll_viewpager);
        // rb_resource_list being checked means page 0; rb_diaodudan_J moves the pager to page 2,
        // and the CLICK_HOME_PAGE_DAIDIAODU event moves it to page 1 and checks rb_yunshudan_j.
        assertTrue(((CompoundButton) a.findViewById(R.id.rb_resource_list)).isChecked());
        assertEquals(0, pager.getCurrentItem());
        a.findViewById(R.id.rb_diaodudan_J).performClick();
        assertEquals(2, pager.getCurrentItem());
        RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
        await(() -> pager.getCurrentItem() == 1);
        assertTrue(((CompoundButton) a.findViewById(R.id.rb_yunshudan_j)).isChecked());
        // The first back press toasts, and a second one starts the HOME category intent that
        // leaves the app.
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        assertTrue(next().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void unsignedDriversBringTheReminderThatOpensTheAgreements() throws Exception {
        main();
        // Confirming the reminder opens the agreement management screen.
        click(dialog("根据相关规定").findViewById(R.id.tv_agree));
        assertEquals(XieYiGuanLiActivity.class.getName(), next().getComponent().getClassName());
        // Forgets the dialogs shown so far, so shown() sees only those raised by the second main
        // screen.
        ShadowDialog.reset();
        signAll();
        main();
        // A condition that never holds makes await run queued work for its whole wait, giving the
        // reminder every chance to appear before the test checks that it did not.
        await(() -> false);
        assertNull(shown("根据相关规定"));
    }

    @Test
    public void acceptingTheUpdatedAgreementPostsItAndThePromptGoes() throws Exception {
        signAll();
        // This SPUtils flag raises the updated-agreement prompt, while signAll keeps the
        // unsigned-driver reminder out of the way.
        SPUtils.put("IS_XIEYI_CHANGE", "1");
        main();
        Dialog d = dialog("委托收款协议更新提示");
        Spanned content = (Spanned) ((TextView) d.findViewById(R.id.tv_content)).getText();
        // The first clickable span in the prompt's text links to JuJianXieYiActivity, which opens
        // with brokerId "0".
        content.getSpans(0, content.length(), ClickableSpan.class)[0].onClick(d.findViewById(R.id.tv_content));
        Intent link = next();
        assertEquals(JuJianXieYiActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("0", link.getStringExtra("brokerId"));
        click(d.findViewById(R.id.tv_agree));
        await(() -> !d.isShowing());
        assertFalse(d.isShowing());
        // Agreeing sends the confirmation, and the backend then marks the broker's record with
        // consignationConfirmed "1".
        assertEquals("1", Backend.str(backend.find("user", "loginName", "zhaojjr"), "consignationConfirmed"));
    }

    @Test
    public void aCompanyGetsNoAgreementPrompts() throws Exception {
        SPUtils.put("IS_XIEYI_CHANGE", "1");
        SPUtils.put("IS_SIGNED", "1");
        // The company account gets neither dialog despite both flags, and no screen is started.
        main("hengtong", "Ht135790");
        await(() -> false);
        assertNull(shown("根据相关规定"));
        assertNull(shown("委托收款协议更新提示"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void firstRunAfterRegistrationOpensMyInfoOnTheMyTab() throws Exception {
        signAll();
        // firstRegister set to true makes the main screen pick the My tab (page 3), reset the flag
        // to false and start AgentInfoActivity.
        SPUtils.put("firstRegister", true);
        Activity a = main();
        assertTrue(((CompoundButton) a.findViewById(R.id.rb_my)).isChecked());
        assertEquals(3, ((ViewPager) a.findViewById(R.id.main_noscroll_viewpager)).getCurrentItem());
        assertEquals(false, SPUtils.get("firstRegister", true));
        assertEquals(AgentInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theFilterDrawerFillsFromTheListAndSendsBackWhatWasPicked() throws Exception {
        signAll();
        Activity a = main();
        List<Bundle> back = new ArrayList<>();
        // The drawer answers on this event with the picked filters in a Bundle.
        bus.on("AGENT_SCREEN_SUCCESS_CALLBACK", (Bundle b) -> back.add(b));
        ResoureListRequest request = new ResoureListRequest();
        request.setGoodOrderId("LNHY20240001");
        request.setPickupDetaSotr("0");
        request.setProdDesc("块煤");
        request.setProdDescId("7");
        Bundle open = new Bundle();
        open.putSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT", request);
        // Opens the drawer with a request to prefill it: pickupDetaSotr "0" shows as 正序, and the
        // order number fills et_huoyuanbianhao.
        RxBus.getInstance().post("AGENT_SHOW_SCREEN_DRAWLAYOUT", open);
        await(() -> text(a.getWindow().getDecorView(), R.id.tv_sort).equals("正序"));
        assertEquals("LNHY20240001", text(a.getWindow().getDecorView(), R.id.et_huoyuanbianhao));
        // Toggles the sort, so the answer carries pickupDetaSotr "1".
        click(a.findViewById(R.id.linear_sort_query));
        click(a.findViewById(R.id.ll_load_address));
        RecyclerView places = a.findViewById(R.id.rv_screen_address);
        // Three picks walk three levels of the address list (rows 0, 0, 1); the looper is idled
        // after each pick so the next level is bound before its row is read.
        for (int i : new int[]{0, 0, 1}) {
            row(places, i).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // The field shows all three levels joined, while startPlate in the answer leaves out the
        // first level.
        assertEquals("北京市北京市东城区", text(a.getWindow().getDecorView(), R.id.tv_load_address));
        click(a.findViewById(R.id.tv_screen_detail_sure));
        await(() -> back.size() == 1);
        assertEquals("北京市东城区", back.get(0).getString("startPlate"));
        assertEquals("LNHY20240001", back.get(0).getString("goodOrderId"));
        assertEquals("1", back.get(0).getString("pickupDetaSotr"));
        assertEquals("7", back.get(0).getString("prodDescId"));
    }

    @Test
    public void dashboardCountsListsAndTilesThatSwitchTabs() throws Exception {
        // Records which tile posted which event, in order.
        List<String> posted = new ArrayList<>();
        bus.on("CLICK_HOME_PAGE_DAIDIAODU", (String s) -> posted.add("DAIDIAODU"));
        bus.on("CLICK_HOME_PAGE_DAIZHIFU", (String s) -> posted.add("DAIZHIFU"));
        View page = home();
        // Counters and list sizes are as the backend reports them for the default broker, and
        // ll_empty is gone because the list has rows.
        assertEquals("6", text(page, R.id.tv_daidiaodu));
        assertEquals("8", text(page, R.id.tv_yunshuzhong));
        assertEquals("2", text(page, R.id.tv_daizhifu));
        assertEquals(6, ((RecyclerView) page.findViewById(R.id.lrv_yunshudan)).getAdapter().getItemCount());
        assertEquals("河北省唐山市迁安市", text(row(page, R.id.lrv_diaodudan, 0), R.id.tv_start_plate));
        assertEquals(View.GONE, page.findViewById(R.id.ll_empty).getVisibility());
        // ll_more_yunshu posts CLICK_HOME_PAGE_DAIDIAODU and the daizhifu tile posts
        // CLICK_HOME_PAGE_DAIZHIFU, in that order.
        click(page.findViewById(R.id.ll_more_yunshu));
        click(page.findViewById(R.id.daizhifu));
        await(() -> posted.size() == 2);
        assertEquals("[DAIDIAODU, DAIZHIFU]", posted.toString());
    }

    private void banner(String user, String password, String tips, Class<?> opens) throws Exception {
        // Logs in first so the new home page reads this account's state.
        login(user, password);
        View page = home();
        await(() -> text(page, R.id.tv_tips_content).length() > 0);
        assertEquals(tips, text(page, R.id.tv_tips_content));
        Spanned s = (Spanned) ((TextView) page.findViewById(R.id.tv_tips_content)).getText();
        // The first clickable span in the tip opens the screen for whatever is missing.
        s.getSpans(0, s.length(), ClickableSpan.class)[0].onClick(page);
        assertEquals(opens.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bannerTellsWhatIsMissingAndLinksToIt() throws Exception {
        banner("zhaojjr", "Zj135790", "您的认证资料未完善，请完善资料", AgentInfoActivity.class);
        // With auditStatus "1", the same broker's banner moves on to vehicle data; a company with
        // auditStatus "0" is sent to CompanyInfoActivity instead.
        backend.find("user", "loginName", "zhaojjr").addProperty("auditStatus", "1");
        banner("zhaojjr", "Zj135790", "您的车辆资料未完善，请完善资料", AngentMyCarActivity.class);
        backend.find("user", "loginName", "hengtong").addProperty("auditStatus", "0");
        banner("hengtong", "Ht135790", "您的认证资料未完善，请完善资料", CompanyInfoActivity.class);
    }

    /** Pays 王经纪's unloaded dispatch 7105 to his default card today. */
    private void paid(String amount) {
        JsonObject d = backend.find("dispatch", "deliveryId", "7105");
        // payBillStatus "20", the broker's default card number and a finishTime of now put the
        // payout in the current quarter and year.
        d.addProperty("payBillStatus", "20");
        d.addProperty("receBankNum", "6222020000001234567");
        d.addProperty("payAmount", amount);
        d.addProperty("finishTime", String.valueOf(System.currentTimeMillis()));
    }

    @Test
    public void incomeOfTheDefaultCardIsRedOverTheQuarterLimit() throws Exception {
        // With 400000 paid this quarter, the quarterly figure turns red while the annual figure
        // stays gray.
        paid("400000");
        View page = home();
        await(() -> page.findViewById(R.id.linear_revenue_statistics).getVisibility() == View.VISIBLE);
        assertEquals("王经纪", text(page, R.id.tv_payee_name));
        TextView quarter = page.findViewById(R.id.tv_quarterly_income), year = page.findViewById(R.id.tv_annual_income);
        assertEquals("400000", quarter.getText().toString());
        assertEquals(page.getResources().getColor(R.color.red), quarter.getCurrentTextColor());
        assertEquals(page.getResources().getColor(R.color.text_gray), year.getCurrentTextColor());
        // tv_view_more opens the per-card statistics screen.
        click(page.findViewById(R.id.tv_view_more));
        assertEquals(CardholderRevenueStatisticsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void revenueStatisticsListEveryCardOfTheBroker() throws Exception {
        // 1575.00 is shown as "1575" on the first card's row, and the broker's second card shows
        // "0" for the year.
        paid("1575.00");
        CardholderRevenueStatisticsActivity a = launch(CardholderRevenueStatisticsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        View first = row(a.getWindow().getDecorView(), R.id.rv, 0);
        assertEquals("1575", text(first, R.id.tv_quarterly_income));
        assertEquals("0", text(row(a.getWindow().getDecorView(), R.id.rv, 1), R.id.tv_annual_income));
    }

    @Test
    public void callingADriverDialsTheNumberTheServerGives() throws Exception {
        View page = home();
        // Row 0 shows the plate and the driver name from the dispatch record.
        assertEquals("冀A12345  张师傅", text(row(page, R.id.lrv_diaodudan, 0), R.id.tv_driver));
        row(page, R.id.lrv_diaodudan, 0).findViewById(R.id.tv_phone).performClick();
        // In this dialog tv_negative is the button that dials, and the dialed number is the one
        // the backend holds for the driver.
        click(dialog("确定拨打电话吗").findViewById(R.id.tv_negative));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    /** The home page's waiting transports in their adapter, and the row of one order. */
    private View card(String transId) {
        // Calls the home page API directly and blocks on its first emission to get the
        // awaiting-driver list.
        List<JYunShuDanContent> list = ApiRef.getDefault().homePage(CommonUtil.getRequestBody(new com.belrovio.basebean.BaseRequestBean()))
                .toBlocking().first().getData().getAwaitDriverList();
        AppCompatActivity host = launch(AppCompatActivity.class, new Intent());
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        // Binds that list in a bare RecyclerView hosted by a plain activity, then lays it out to
        // return the row whose transId matches; an absent id fails with that id as the message.
        rv.setAdapter(new HomePageTransportAdapter(host, list));
        host.setContentView(rv);
        for (int i = 0; i < list.size(); i++) if (list.get(i).getTransId().equals(transId)) return row(rv, i);
        throw new AssertionError(transId);
    }

    @Test
    public void aHomeCardDispatchesOrSendsTheUnpaidFeeToTheCashier() throws Exception {
        View unpaid = card("8004");
        // Order 8004 still owes its information fee, so its action button reads 支付信息费 and starts
        // the cashier with danHaoType "YS"; order 8001 instead starts the dispatch screen with
        // itself as mBean.
        assertTrue(text(unpaid, R.id.tv_diaodu).startsWith("支付信息费"));
        unpaid.findViewById(R.id.tv_diaodu).performClick();
        Intent cashier = next();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("YS", ((CashierDeskInfo) cashier.getSerializableExtra("CASHIERDESKINFO")).getDanHaoType());
        card("8001").findViewById(R.id.tv_diaodu).performClick();
        Intent dispatch = next();
        assertEquals(TransportDiaoDuActivity.class.getName(), dispatch.getComponent().getClassName());
        assertEquals("8001", ((JYunShuDanContent) dispatch.getSerializableExtra("mBean")).getTransId());
    }

    @Test
    public void aHomeCardOpensTheTransportDetail() throws Exception {
        card("8002").findViewById(R.id.ll_root).performClick();
        Intent detail = next();
        assertEquals(TransportDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen opens with from set to 1 and with the order's transId.
        assertEquals(1, detail.getIntExtra("from", 0));
        assertEquals("8002", detail.getStringExtra("transId"));
    }
}
